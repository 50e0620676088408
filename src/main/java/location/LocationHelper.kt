/*
 * Wraps app.device.LocationHelper in one cached instance built from the application context, so
 * holding it does not keep an activity alive. lastLocation returns a Request that does nothing
 * until addCallback is called. addCallback checks permission first, then the location setting, and
 * only then asks for a location. A failed lookup reaches the callback as onLocation(null). stop
 * ends updates on the shared helper.
 */
package location

import android.content.Context
import app.location.LocationBlockReason

/**
 * Per-application entry to the device location: get(context).locations().lastLocation()
 * .addCallback(callback), and locations().stop().
 */
class LocationHelper private constructor(context: Context) {
    private val locations = Locations(app.device.LocationHelper(context))

    fun locations(): Locations = locations

    class Locations internal constructor(private val helper: app.device.LocationHelper) {
        fun lastLocation(): Request = Request(helper)

        fun stop() {
            helper.stopLocationUpdates()
        }
    }

    class Request internal constructor(private val helper: app.device.LocationHelper) {
        /**
         * Reports NO_PERMISSION or NOT_ENABLED through onError, else the first location found.
         */
        fun addCallback(callback: LocationCallback) {
            when {
                !helper.hasLocationPermission() -> callback.onError(LocationBlockReason.NO_PERMISSION)
                !helper.isLocationEnabled() -> callback.onError(LocationBlockReason.NOT_ENABLED)
                else -> helper.requestLocation({ callback.onLocation(it) }, { callback.onLocation(null) })
            }
        }
    }

    companion object {
        private var instance: LocationHelper? = null

        /**
         * Later calls ignore their context and return the instance built on the first call.
         */
        @JvmStatic
        fun get(context: Context): LocationHelper =
            instance ?: LocationHelper(context.applicationContext).also { instance = it }
    }
}
