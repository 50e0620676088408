package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Model for one KPI target row, deserialized by the key names in SerializedName and passed between components
 * as a Parcelable. Every field is nullable and defaults to null when the key is absent.
 */
data class OneSlabKpiWiseTargetItem(

    @SerializedName("kpi")
    val kpi: String? = null,

    @SerializedName("kpi_bangla")
    val kpiBangla: String? = null,

    @SerializedName("minimum_target")
    val minimumTarget: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel, since parcel fields are
        // positional.
        parcel.writeString(kpi)
        parcel.writeString(kpiBangla)
        parcel.writeString(minimumTarget)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OneSlabKpiWiseTargetItem> {
        override fun createFromParcel(parcel: Parcel): OneSlabKpiWiseTargetItem {
            return OneSlabKpiWiseTargetItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OneSlabKpiWiseTargetItem?> {
            return arrayOfNulls(size)
        }
    }
}
