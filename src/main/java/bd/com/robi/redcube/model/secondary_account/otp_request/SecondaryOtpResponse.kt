/*
 * Carries the request id returned for an OTP request, read from the JSON key requestId and
 * parcelable as one nullable string.
 */
package bd.com.robi.redcube.model.secondary_account.otp_request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondaryOtpResponse(
    @SerializedName("requestId")
    val requestId: String? = null
): Parcelable {
    /**
     * Reads the one string that writeToParcel writes, so a null requestId comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondaryOtpResponse> {
        override fun createFromParcel(parcel: Parcel): SecondaryOtpResponse {
            return SecondaryOtpResponse(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryOtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
