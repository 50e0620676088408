/*
 * Describes the OTP-send request for the corporate-to-individual flow, sent under the Gson keys
 * msisdn, menuCode and IsManagerOTP. Its Parcelable support lets it be passed in Bundles or
 * Intents.
 */
package feature.simsale.model.svs_corporate_to_individual

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest

import com.google.gson.annotations.SerializedName

data class SvsSendOtpSubmitModel(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("menuCode")
    val menuCode: String,
    @SerializedName("IsManagerOTP")
    val isManagerOtp: Boolean,
) : BaseSvsRequest() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(menuCode)
        // The flag is written as 1 or 0, and createFromParcel turns any non-zero value back into
        // true.
        parcel.writeInt(if (isManagerOtp) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SvsSendOtpSubmitModel> {
        override fun createFromParcel(parcel: Parcel): SvsSendOtpSubmitModel {
            return SvsSendOtpSubmitModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SvsSendOtpSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
