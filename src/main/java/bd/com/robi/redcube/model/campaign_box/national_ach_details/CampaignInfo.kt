/*
 * Describes one campaign in the national achievement details, filled from JSON by Gson and passed
 * between Android components as a Parcelable. Dates and duration stay as strings, and only optOut
 * and dateDiff are read as integers.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcelable
import bd.com.robi.redcube.model.campaign_box.six_single_data.Capping
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes regionalCapping, so Capping must be a type it can write. campaignName has
 * no SerializedName, so Gson reads the key campaignName, and as a var it can be set after parsing.
 */
@Parcelize
data class CampaignInfo(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("opt_out")
    val optOut: Int? = null,
    @SerializedName("campaign_details")
    val campaignDetails: String? = null,
    @SerializedName("date_diff")
    val dateDiff: Int? = null,
    @SerializedName("campaign_type")
    val campaignType: String? = null,
    @SerializedName("campaign_nb")
    val campaignNb: String? = null,
    @SerializedName("campaign_duration")
    val campaignDuration: String? = null,
    @SerializedName("umbrella_campaign_id")
    val umbrellaCampaignId: String? = null,
    @SerializedName("campaign_id")
    val campaignId: String? = null,
    @SerializedName("brand_id")
    val brandId: String? = null,
    @SerializedName("regional_capping")
    val regionalCapping: List<Capping>? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    var campaignName: String? = null
) : Parcelable
