/*
 * Holds the code, request id and message from a PIN-reset OTP response, mapped from JSON by Gson
 * and passed through a Parcel as three strings.
 */
package bd.com.robi.redcube.model.el_pin_reset.pin_reset_otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PinResetOtpResult(
    @SerializedName("code") var code: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("message") val message: String? = null,
) : Parcelable {
    /**
     * readString returns null where writeString wrote null, so no presence markers are needed. The
     * order must still match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.code)
        out.writeString(this.requestId)
        out.writeString(this.message)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PinResetOtpResult> {
        override fun createFromParcel(parcel: Parcel): PinResetOtpResult {
            return PinResetOtpResult(parcel)
        }

        override fun newArray(size: Int): Array<PinResetOtpResult?> {
            return arrayOfNulls(size)
        }
    }
}
