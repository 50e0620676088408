/*
 * Holds one campaign enrollment record that Gson fills from snake_case JSON keys and that can be
 * passed between Android components as a Parcelable.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Missing keys keep the empty defaults, but an explicit JSON null still sets the field to null,
 * and numbers such as target and incentive stay strings.
 */
@Parcelize
data class FourStraightEnrollmentInfo(
    @SerializedName("kpi_target")
    var kpiTarget: MutableList<FourStraightKpiTargetItem>? = arrayListOf(),
    @SerializedName("tc_campaign_id")
    var tcCampaignId: String? = "",
    @SerializedName("incentive")
    var incentive: String? = "",
    @SerializedName("campaign_type")
    var campaignType: String? = "",
    @SerializedName("target_type")
    var targetType: String? = "",
    @SerializedName("target")
    var target: String? = "",
    @SerializedName("slab")
    var slab: String? = ""
) : Parcelable
