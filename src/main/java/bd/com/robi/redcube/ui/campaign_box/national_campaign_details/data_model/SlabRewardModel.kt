/*
 * Carries one reward slab's number, range, unit and amount as nullable strings.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model

data class SlabRewardModel(
    val slabNo: String?,
    val range: String?,
    val unit: String?,
    val amount: String?
)
