/*
 * A Parcelable request model whose six string values Gson writes to JSON under the snake_case keys
 * named in each annotation.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_target

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is a non-null var, so all six values must be supplied at construction, and any
 * can be reassigned before the object is sent or parcelled.
 */
@Parcelize
data class CydCampaignTargetRequest(
    @SerializedName("campaign_id")
    var campaignId: String,
    @SerializedName("target_scope")
    var targetScope: String,
    @SerializedName("distributor_code")
    var distributorCode: String,
    @SerializedName("msisdn_number")
    var msisdnNumber: String,
    @SerializedName("kpi")
    var kpi: String,
    @SerializedName("duration")
    var duration: String
) : Parcelable
