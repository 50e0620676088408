/*
 * Holds the interaction values and units for campaign and other KPIs, parsed from JSON by Gson,
 * and passes them between components as a Parcel. Its writeToParcel and createFromParcel handle
 * the four strings by position, in constructor order.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InteractionData(
    @SerializedName("campaign_kpi_unit") val campaignKpiUnit: String? = null,
    @SerializedName("campaign_kpi") val campaignKpi: String? = null,
    @SerializedName("others_kpi_unit") val othersKpiUnit: String? = null,
    @SerializedName("others_kpi") val othersKpi: String? = null
) : Parcelable {
    /**
     * Each unit is written just before its value, and createFromParcel relies on that pairing and
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(campaignKpiUnit)
        out.writeString(campaignKpi)
        out.writeString(othersKpiUnit)
        out.writeString(othersKpi)
    }

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InteractionData> {
        override fun createFromParcel(parcel: Parcel): InteractionData {
            return InteractionData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InteractionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractionData> = Creator()
    }
}
