/*
 * Carries a phone number and an amount as strings, filled by Gson from the JSON keys "msisdn" and
 * "amount", and passable between Android components as a Parcelable.
 */
package bd.com.robi.redcube.ui.dashboard.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeDataModel(
    @SerializedName("msisdn") var msisdn: String,
    @SerializedName("amount") var amount: String
) : Parcelable {

    /**
     * Writes msisdn and then amount; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeDataModel> {
        override fun createFromParcel(parcel: Parcel): RechargeDataModel {
            // Both reads assert non-null, so a parcel holding a null string throws here.
            return RechargeDataModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RechargeDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
