/*
 * Describes one entry of the reply's data list: ceiling, floor and bau_cal numbers, KPI and slab
 * descriptors, and a locally held current value.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_target

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Numbers default to 0 and strings to null when a key is absent; currentValue has no annotation,
 * so Gson uses its property name, and as a var it can be set after parsing.
 */
@Parcelize
data class CydTargetScope(
    @SerializedName("ceiling") val ceiling: Int = 0,
    @SerializedName("bau_cal") val bauCal: Int = 0,
    @SerializedName("kpi_name") val kpiName: String? = null,
    @SerializedName("kpi") val kpi: String? = null,
    @SerializedName("point_cal_type") val pointCalType: String? = null,
    @SerializedName("slab_type") val slabType: String? = null,
    @SerializedName("floor") val floor: Int = 0,
    @SerializedName("kpi_bangla_name") val kpiBanglaName: String? = null,
    var currentValue: String = ""
) : Parcelable
