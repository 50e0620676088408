/*
 * Wraps a single KPI id, read from the JSON key kpi_id and parcelable between components.
 */
package bd.com.robi.redcube.model.campaign_box.master_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FocusKpiData(
    @SerializedName("kpi_id")
    val kpiId: String? = null
):Parcelable
