/*
 * Holds one dashboard menu entry: a key plus an optional title and drawable resource.
 */
package feature.simsale.model

data class DashboardMenu(
    val key: String,
    var title: String = "",
    var imageDrawable: Int? = null
)
