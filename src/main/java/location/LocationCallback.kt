/*
 * onError is called when permission or the location setting blocks the request; otherwise the
 * result comes through onLocation, which gets null on failure.
 */
package location

import android.location.Location
import app.location.LocationBlockReason

/**
 * Receives the result of [LocationHelper.Locations.lastLocation]: a location (null when none is
 * known) or the reason none can be had.
 */
interface LocationCallback {
    fun onLocation(location: Location?)
    fun onError(locationError: LocationBlockReason)
}
