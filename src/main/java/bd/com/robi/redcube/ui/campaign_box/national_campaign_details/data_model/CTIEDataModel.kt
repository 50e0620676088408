/*
 * Holds one row of target, unit, prize and example text, each nullable.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model

data class CTIEDataModel(
    val target: String?,
    val unit: String?,
    val prize: String?,
    val example: String?,
)
