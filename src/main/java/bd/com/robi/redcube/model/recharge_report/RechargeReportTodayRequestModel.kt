/*
 * Carries a customer number and a retailer PIN, sent under the Gson keys customerMsisdn and
 * retailerPin and passed between Android components as a Parcelable. writeToParcel writes both
 * strings in that order, and Creator reads them back by position. Swapping the order on one side
 * would swap the two values without any error. Either string may be null, since writeString and
 * readString carry null through.
 */
package bd.com.robi.redcube.model.recharge_report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeReportTodayRequestModel(

        @SerializedName("customerMsisdn") val customerMsisdn: String? = null,
        @SerializedName("retailerPin") val retailerPin: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerMsisdn)
        dest.writeString(retailerPin)

    }

    class Creator : Parcelable.Creator<RechargeReportTodayRequestModel> {
        override fun createFromParcel(source: Parcel): RechargeReportTodayRequestModel {
            return RechargeReportTodayRequestModel(
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<RechargeReportTodayRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeReportTodayRequestModel> = Creator()
    }
}
