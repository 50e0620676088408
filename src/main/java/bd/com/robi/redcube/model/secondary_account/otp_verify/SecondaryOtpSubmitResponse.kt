/*
 * Holds the message, heading, status and code returned after OTP verification, all nullable
 * strings from JSON, and can travel inside an Android Parcel.
 */
package bd.com.robi.redcube.model.secondary_account.otp_verify

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondaryOtpSubmitResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("code")
    val code: String? = null,
): Parcelable {
    /**
     * Reads four strings in the same order that writeToParcel writes them: message, heading,
     * status, code. A null field comes back as null because readString is used without !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(heading)
        parcel.writeString(status)
        parcel.writeString(code)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondaryOtpSubmitResponse> {
        override fun createFromParcel(parcel: Parcel): SecondaryOtpSubmitResponse {
            return SecondaryOtpSubmitResponse(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryOtpSubmitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
