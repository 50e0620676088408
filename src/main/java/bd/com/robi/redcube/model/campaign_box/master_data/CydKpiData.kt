/*
 * Holds one KPI entry from campaign master data. Gson fills it from JSON, and it is passed between
 * Android components as a Parcelable.
 */
package bd.com.robi.redcube.model.campaign_box.master_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected has no SerializedName, so Gson matches the key isSelected. As a var it can be toggled
 * after parsing, and it is written into the parcel too.
 */
@Parcelize
data class CydKpiData(
    @SerializedName("cyd_kpi_id")
    val cydKpiId: String? = null,
    @SerializedName("cyd_kpi_name")
    val cydKpiName: String? = null,
    @SerializedName("kpi")
    val kpi: String? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("kpi_bangla")
    val kpiBangla: String? = null,
    var isSelected: Boolean = false
) :
    Parcelable
