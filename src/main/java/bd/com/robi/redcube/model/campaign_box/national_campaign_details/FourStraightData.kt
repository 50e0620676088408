/*
 * Carries campaign detail data that nests CampaignConfig and TargetConfig, decoded by Gson and
 * made Parcelable by Parcelize.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields without SerializedName are matched by their property names; nested types must be
 * Parcelable for Parcelize to compile.
 */
@Parcelize
data class FourStraightData(

	@field:SerializedName("retail_brand")
	val retailBrand: String? = null,

	@field:SerializedName("campaign_config")
	val campaignConfig: CampaignConfig? = null,

	val kpiInteractionData: Boolean? = null,

	val airtelQualifier: List<String>? = null,

	@field:SerializedName("target_config")
	val targetConfig: TargetConfig? = null,

	@field:SerializedName("enrollment_status")
	val enrollmentStatus: Int? = null,

	val robiQualifier: List<String>? = null,

	@field:SerializedName("regional_capping")
	val regionalCapping: String? = null
) : Parcelable
