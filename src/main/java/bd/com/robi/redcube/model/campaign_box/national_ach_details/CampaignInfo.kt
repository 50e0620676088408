package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcelable
import bd.com.robi.redcube.model.campaign_box.six_single_data.Capping
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so each consumer must handle absent keys. campaignName has no
 * serialized name, so it is set after parsing rather than read from the payload. The dates stay
 * raw strings, while optOut and dateDiff are already integers. regionalCapping may be null, which
 * differs from an empty list.
 */
@Parcelize
data class CampaignInfo(
    @c_2("end_date")
    val endDate: String? = null,
    @c_2("opt_out")
    val optOut: Int? = null,
    @c_2("campaign_details")
    val campaignDetails: String? = null,
    @c_2("date_diff")
    val dateDiff: Int? = null,
    @c_2("campaign_type")
    val campaignType: String? = null,
    @c_2("campaign_nb")
    val campaignNb: String? = null,
    @c_2("campaign_duration")
    val campaignDuration: String? = null,
    @c_2("umbrella_campaign_id")
    val umbrellaCampaignId: String? = null,
    @c_2("campaign_id")
    val campaignId: String? = null,
    @c_2("brand_id")
    val brandId: String? = null,
    @c_2("regional_capping")
    val regionalCapping: List<Capping>? = null,
    @c_2("start_date")
    val startDate: String? = null,
    var campaignName: String? = null
) : Parcelable
