/*
 * Carries a request id and message read from JSON by Gson, and implements Parcelable by hand so
 * the pair can be passed between Android components.
 */
package bd.com.robi.redcube.model.secondary_account.secondary_recharge_otp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SecondaryRechargeOtpResult(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("message")
    val message: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SecondaryRechargeOtpResult> {
        /**
         * Reads requestId first and then message, mirroring writeToParcel; either one may come
         * back null, since null strings are written as null.
         */
        override fun createFromParcel(parcel: Parcel): SecondaryRechargeOtpResult {
            return SecondaryRechargeOtpResult(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SecondaryRechargeOtpResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondaryRechargeOtpResult> = Creator()
    }

}
