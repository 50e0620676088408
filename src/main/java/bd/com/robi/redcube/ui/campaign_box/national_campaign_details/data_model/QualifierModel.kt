/*
 * Ties a KPI name to one qualifier's name and value, all nullable.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model

data class QualifierModel(
    val kpiName: String?,
    val qualifierName: String?,
    val qualifierValue: String?,
)
