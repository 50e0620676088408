/*
 * Holds the request id, OTP and elPin sent to verify an OTP, with JSON keys set by SerializedName
 * and Parcel support for passing the values between Android components.
 */
package bd.com.robi.redcube.model.secondary_account.otp_verify

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondaryOtpSubmitModel(
    @SerializedName("requestId")
    var requestId: String,
    @SerializedName("otp")
    var otp: String,
    @SerializedName("elPin")
    var elPin: String,
): Parcelable {
    /**
     * Strings are read in the order writeToParcel writes them: requestId, then otp, then elPin.
     * Changing the order on only one side would shift values between fields, and each !! throws if
     * a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(otp)
        parcel.writeString(elPin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondaryOtpSubmitModel> {
        override fun createFromParcel(parcel: Parcel): SecondaryOtpSubmitModel {
            return SecondaryOtpSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryOtpSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
