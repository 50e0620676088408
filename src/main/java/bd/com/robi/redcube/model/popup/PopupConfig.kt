/*
 * Mutable popup settings: two call times, a delay defaulting to 60000, a login flag and an image
 * list.
 */
package bd.com.robi.redcube.model.popup

data class PopupConfig(
        var lastApiCallTime: Long = 0,
        var latestApiCallTime: Long = 0,
        var advertisementDelayDuration: Int = 60000,
        var shouldShowAdvertisementForLogin: Boolean = false,
        var advertisementList: List<PopupImages>? =null
)
