/*
 * Holds nullable target, unit and prize text, without an example field.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model

data class KpiNonClubDataModel (
    val target: String?,
    val unit: String?,
    val prize: String?
)
