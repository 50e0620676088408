/*
 * Holds an error message and a status string decoded by Gson, and parcels them by writing both
 * strings in a fixed order.
 */
package bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * Reads message and then status, the same order writeToParcel uses. Both are strings, so
     * swapping either pair would quietly exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Errors> {
        override fun createFromParcel(parcel: Parcel): Errors {
            return Errors(parcel)
        }

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }
}
