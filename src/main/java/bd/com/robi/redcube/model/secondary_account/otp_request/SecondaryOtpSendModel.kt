/*
 * Wraps the number an OTP is sent to, serialized under msisdn and parcelable as a single string.
 */
package bd.com.robi.redcube.model.secondary_account.otp_request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondaryOtpSendModel(
    @SerializedName("msisdn")
    var msisdn: String
): Parcelable {
    /**
     * The !! throws if the parcel holds a null string; writeToParcel writes the non-null msisdn,
     * so a parcel written by this class reads back without throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondaryOtpSendModel> {
        override fun createFromParcel(parcel: Parcel): SecondaryOtpSendModel {
            return SecondaryOtpSendModel(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryOtpSendModel?> {
            return arrayOfNulls(size)
        }
    }
}
