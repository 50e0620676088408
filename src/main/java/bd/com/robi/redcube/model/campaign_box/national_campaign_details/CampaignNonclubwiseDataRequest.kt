/*
 * Holds campaign, distributor, scope and MSISDN identifiers under snake_case JSON keys for Gson,
 * and is Parcelable so it can travel in Android bundles.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The four identifiers default to null, so callers set only what they need, while hitPoint stays
 * non-null and is "redcube" unless overridden.
 */
@Parcelize
data class CampaignNonclubwiseDataRequest(
    @SerializedName("tc_campaign_id")
    val tcCampaignId: String? = null,
    @SerializedName("distributor_code")
    val distributorCode: String? = null,
    @SerializedName("scope_id")
    val scopeId: String? = null,
    @SerializedName("msisdn_number")
    val msisdnNumber: String? = null,
    @SerializedName("hit_point")
    val hitPoint: String = "redcube"
) : Parcelable
