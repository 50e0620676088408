/*
 * Holds a request body of four optional strings, each named by its JSON key, which can also be
 * passed through a Parcel. The Parcel constructor and writeToParcel must list the fields in the
 * same order, because nothing in the stream marks which string is which.
 */
package bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NationalEnrollOptOutCheckRequest(
        @SerializedName("el_number")
        val elNumber: String? = null,
        @SerializedName("deleted_by")
        val deletedBy: String? = null,
        @SerializedName("campaign_id")
        val campaignId: String? = null,
        @SerializedName("enrollment_id")
        val enrollmentId: String? = null
) : Parcelable {
    /**
     * Reads the four strings by position: elNumber, deletedBy, campaignId, enrollmentId. A new
     * field must be added at the same position in both places.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elNumber)
        parcel.writeString(deletedBy)
        parcel.writeString(campaignId)
        parcel.writeString(enrollmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NationalEnrollOptOutCheckRequest> {
        override fun createFromParcel(parcel: Parcel): NationalEnrollOptOutCheckRequest {
            return NationalEnrollOptOutCheckRequest(parcel)
        }

        override fun newArray(size: Int): Array<NationalEnrollOptOutCheckRequest?> {
            return arrayOfNulls(size)
        }
    }
}
