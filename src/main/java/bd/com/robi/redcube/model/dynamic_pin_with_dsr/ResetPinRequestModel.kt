/*
 * Holds the fields of a PIN reset request. Gson maps each property to the JSON key in its
 * annotation, and the class implements Parcelable so it can be written to and rebuilt from a
 * Parcel. writeToParcel writes the five strings in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two lists must change together.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResetPinRequestModel(
    @SerializedName("msisdn")
    val msisdn: String? = null,

    @SerializedName("otp")
    val otp: String? = null,

    @SerializedName("temporary_pin")
    val temporaryPin: String? = null,

    @SerializedName("new_pin")
    val newPin: String? = null,

    @SerializedName("confirm_pin")
    val confirmPin: String? = null
) : Parcelable {
    /**
     * Reads strings by position only, msisdn first and confirmPin last. A null written by
     * writeString comes back as null, so absent fields stay null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(otp)
        parcel.writeString(temporaryPin)
        parcel.writeString(newPin)
        parcel.writeString(confirmPin)
    }

    companion object CREATOR : Parcelable.Creator<ResetPinRequestModel> {
        override fun createFromParcel(parcel: Parcel): ResetPinRequestModel {
            return ResetPinRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<ResetPinRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
