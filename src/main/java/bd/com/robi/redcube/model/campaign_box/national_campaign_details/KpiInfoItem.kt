/*
 * Holds a KPI's id, name and Bangla label, parsed from JSON by Gson into nullable strings. The
 * Creator rebuilds it from a Parcel by reading the strings in the order writeToParcel wrote them.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KpiInfoItem(
    @SerializedName("cyd_kpi_id") val cydKpiId: String? = null,
    @SerializedName("cyd_kpi_name") val cydKpiName: String? = null,
    @SerializedName("kpi_bangla") val kpiBangla: String? = null
) : Parcelable {
    /**
     * Write order is id, name, label; createFromParcel reads positionally, so both must change
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(cydKpiId)
        out.writeString(cydKpiName)
        out.writeString(kpiBangla)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KpiInfoItem> {
        override fun createFromParcel(parcel: Parcel): KpiInfoItem {
            return KpiInfoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KpiInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpiInfoItem> = Creator()
    }
}
