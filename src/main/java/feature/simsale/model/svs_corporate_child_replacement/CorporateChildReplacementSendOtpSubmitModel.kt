/*
 * Carries the request for sending an OTP during corporate child replacement, which Gson serializes
 * under the keys msisdn, menucode and IsManagerOTP. writeToParcel and createFromParcel let the
 * object cross Android component boundaries as a Parcel, and both must handle the fields in the
 * same order: msisdn, menuCode, then the flag.
 */
package feature.simsale.model.svs_corporate_child_replacement

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest

import com.google.gson.annotations.SerializedName

data class CorporateChildReplacementSendOtpSubmitModel(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("menucode")
    val menuCode: String,
    @SerializedName("IsManagerOTP")
    val isManagerOtp: Boolean,
) : BaseSvsRequest() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(menuCode)
        // The Boolean travels as an int: true writes 1, and on reading any non-zero value maps
        // back to true.
        parcel.writeInt(if (isManagerOtp)1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CorporateChildReplacementSendOtpSubmitModel> {
        override fun createFromParcel(parcel: Parcel): CorporateChildReplacementSendOtpSubmitModel {
            return CorporateChildReplacementSendOtpSubmitModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CorporateChildReplacementSendOtpSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
