/*
 * Holds the corporate child replacement submission, which Gson serializes under the keys imsi,
 * msisdn, otp and isManagerOTP. writeToParcel and createFromParcel walk the fields in one fixed
 * order, so reordering only one side would put values into the wrong fields.
 */
package feature.simsale.model.svs_corporate_child_replacement

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest

import com.google.gson.annotations.SerializedName

data class CorporateChildReplacementSubmitModel(
    @SerializedName("imsi")
    val imsi: String,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("isManagerOTP")
    val ismanagerotp: Boolean,
) : BaseSvsRequest() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imsi)
        parcel.writeString(msisdn)
        parcel.writeString(otp)
        parcel.writeInt(if (ismanagerotp)1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CorporateChildReplacementSubmitModel> {
        override fun createFromParcel(parcel: Parcel): CorporateChildReplacementSubmitModel {
            // Each readString()!! throws if the parcel holds null at that position, and the flag
            // comes back true for any non-zero int.
            return CorporateChildReplacementSubmitModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CorporateChildReplacementSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
