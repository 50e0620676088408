/*
 * Groups one-slab enrollment data: current club info plus the per-KPI target and incentive
 * weightage lists, all Parcelable so the whole object can travel in a Bundle.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null rather than an empty list, so callers must null-check before
 * iterating.
 */
@Parcelize
data class OneSlabEnrollData(
    @SerializedName("current_club_info")
    var currentClubInfo: CurrentClubInfo? = null,
    @SerializedName("kpi_wise_target")
    var kpiWiseTarget: MutableList<OneSlabKpiWiseTargetItem>? = null,
    @SerializedName("incentive_weightage")
    var incentiveWeightage: MutableList<IncentiveWeightageItem>? = null
) : Parcelable
