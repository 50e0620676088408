/*
 * Carries one bonus row's club, KPI, unit, bonus and max values as nullable strings.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model

data class QuarterlyBonusModel(
    val clubName: String?,
    val kpiName: String?,
    val unit: String?,
    val bonus: String?,
    val maxData: String?
)
