/*
 * Groups a section title with its item models; both default to empty.
 */
package bd.com.robi.redcube.ui.dashboard.others

data class OthersDataModel(
    var title: String = "",
    var items: List<OthersItemDataModel> = listOf()
)
