/*
 * Pairs a KPI id with its target, both kept as JSON strings, as one element of the enrollment
 * kpi_target list.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FourStraightKpiTargetItem(
    @SerializedName("kpi_id")
    var kpiId: String? = "",
    @SerializedName("target")
    var target: String? = ""
) : Parcelable
