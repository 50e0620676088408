/*
 * Describes one KPI's share of an incentive: its id, Bangla label, achievement requirement and
 * weightage percent, each kept as a raw JSON string.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a missing key leaves it null, and percentages need parsing
 * before any arithmetic.
 */
@Parcelize
data class IncentiveWeightageItem(
    @SerializedName("ach_requirement")
    val achRequirement: String? = null,
    @SerializedName("kpi_id")
    val kpiId: String? = null,
    @SerializedName("kpi_bangla")
    val kpiBangla: String? = null,
    @SerializedName("weightage_percent")
    val weightagePercent: String? = null
) : Parcelable
