/*
 * Pairs a distributor code with an elNumber under the JSON keys Gson uses, and @Parcelize
 * generates its Parcel code.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CydCampaignListSubmitModel(
    @SerializedName("distributor_code")
    var distributorCode: String,
    @SerializedName("el_number")
    var elNumber: String
) : Parcelable
