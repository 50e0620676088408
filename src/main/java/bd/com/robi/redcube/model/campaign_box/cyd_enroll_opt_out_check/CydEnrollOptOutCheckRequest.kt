/*
 * Holds the six optional string fields of an enrolment opt-out check request. Gson maps them to
 * the snake_case keys, and Parcelable lets the request pass between Android components.
 * writeToParcel writes the fields in declaration order, and CREATOR rebuilds the request by
 * reading them back in that same order.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydEnrollOptOutCheckRequest(
    @SerializedName("el_number")
    val elNumber: String? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("dh_code")
    val dhCode: String? = null,
    @SerializedName("enrolment_id")
    val enrolmentId: String? = null,
    @SerializedName("deleted_by")
    val deletedBy: String? = null,
    @SerializedName("campaign_id")
    val campaignId: String? = null
) : Parcelable {

    /**
     * The write order here is the parcel layout. writeString accepts null, so a missing field
     * comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elNumber)
        parcel.writeString(scope)
        parcel.writeString(dhCode)
        parcel.writeString(enrolmentId)
        parcel.writeString(deletedBy)
        parcel.writeString(campaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydEnrollOptOutCheckRequest> {
        override fun createFromParcel(parcel: Parcel): CydEnrollOptOutCheckRequest {
            // Arguments are positional, so each read must match its write in writeToParcel.
            // Reordering either side would shift values into the wrong fields.
            return CydEnrollOptOutCheckRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CydEnrollOptOutCheckRequest?> {
            return arrayOfNulls(size)
        }
    }
}
