/*
 * Plain holder for a primary and a secondary access token and distributor code, all empty strings
 * by default, with no JSON keys or parcel support.
 */
package bd.com.robi.redcube.model.campaign_box_login

data class CampaignAuthData(
    var accessToken: String = "",
    var distributorCode: String = "",
    var secondaryAccessToken: String = "",
    var secondaryDistributorCode: String = ""
) {
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + distributorCode.hashCode()
        result = 31 * result + secondaryAccessToken.hashCode()
        result = 31 * result + secondaryDistributorCode.hashCode()
        return result
    }
}
