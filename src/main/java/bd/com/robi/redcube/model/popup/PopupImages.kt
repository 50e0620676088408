/*
 * Pairs an optional icon string with an optional action link for one popup image.
 */
package bd.com.robi.redcube.model.popup

data class PopupImages(
        var icon: String? = null,
        var  actionLink:String? = null
)
