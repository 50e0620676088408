/*
 * Holds one KPI's name, target and achievement, all as nullable strings.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_achievement.model

data class NationalKpiAchievementModel(
    val kpiName: String?,
    val kpiTarget: String?,
    val kpiAch: String?
)
