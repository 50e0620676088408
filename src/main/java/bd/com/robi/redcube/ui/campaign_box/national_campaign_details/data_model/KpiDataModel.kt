/*
 * Pairs a KPI name with its value, both as nullable strings.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model

data class KpiDataModel(
    val kpiName: String?,
    val kpiValue: String?,
)
