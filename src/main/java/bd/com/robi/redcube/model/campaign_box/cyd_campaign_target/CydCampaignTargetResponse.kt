/*
 * Holds a decoded reply: a list of CydTargetScope entries together with the reply's errors, code,
 * status and message fields.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_target

import android.os.Parcelable

import bd.com.robi.redcube.model.campaign_box.status_data.StatusData

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers must null-check data before use; the JSON key
 * "errors" is read into statusData.
 */
@Parcelize
data class CydCampaignTargetResponse(
    @SerializedName("data") val data: List<CydTargetScope>?=null,
    @SerializedName("errors") val statusData: StatusData?=null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable
