/*
 * Holds one dated, named achievement value, each field nullable text.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_achievement_details

data class KpiAchievementDataModel(
    val date: String?,
    val name: String?,
    val achievement: String?
)
