/*
 * Holds one nullable link URL for a home promotional item.
 */
package bd.com.robi.redcube.ui.dashboard.home

data class PromotionalDataModel(
    val linkUrl: String?
)
