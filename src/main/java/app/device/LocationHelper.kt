/*
 * Gives a one-shot location through the platform LocationManager. requestLocation checks
 * permission and then the enabled providers. If a last-known fix exists it answers at once with
 * the newest one; otherwise it registers one listener on every enabled provider and removes it on
 * the first fix. The listener field holds the only registration, and each request clears any
 * earlier one first. requestLocationSettings opens the system location screen, either through the
 * caller's launcher or as a plain activity start.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat

/**
 * One-shot device location through the platform LocationManager. The settings launcher, when
 * given, receives the location settings screen so its result comes back to the caller.
 */
class LocationHelper @JvmOverloads constructor(
    private val context: Context,
    private val settingsLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
) {
    /**
     * The cast is non-null, so construction needs a location service on the device.
     */
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * The registration awaiting a fix; null when no updates are pending.
     */
    private var listener: LocationListener? = null

    /**
     * Either fine or coarse permission is enough.
     */
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Only GPS and network count; other providers such as passive are not checked.
     */
    fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * Delivers the first fix (or a last known location) once, then stops. Without permission or
     * with location off, [onError] gets the reason; with [showDialog] location off also opens the
     * location settings.
     */
    @SuppressLint("MissingPermission")
    @JvmOverloads
    fun requestLocation(
        onLocation: (Location) -> Unit,
        onError: (String) -> Unit,
        showDialog: Boolean = false
    ) {
        if (!hasLocationPermission()) {
            onError("Location permission is not granted")
            return
        }
        if (!isLocationEnabled()) {
            if (showDialog) requestLocationSettings()
            onError("Location is not enabled")
            return
        }
        // Dropping any earlier listener means two requests can never both call back.
        stopLocationUpdates()
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        // Among the enabled providers, the fix with the largest time wins. For example, GPS at
        // t=100 and network at t=200 gives the network fix. Its age is not checked.
        val lastKnown = providers.mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (lastKnown != null) {
            onLocation(lastKnown)
            return
        }
        val newListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Updates are removed before the callback, so only one fix is delivered even
                // though the listener is registered with up to two providers.
                stopLocationUpdates()
                onLocation(location)
            }

            // Empty bodies are needed on releases where the platform declares these methods
            // abstract.
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        listener = newListener
        try {
            for (provider in providers) {
                // minTime 0 and minDistance 0 take fixes as soon as the provider has them, and
                // callbacks run on the main looper.
                locationManager.requestLocationUpdates(provider, 0L, 0f, newListener, Looper.getMainLooper())
            }
        } catch (e: Exception) {
            // A failed registration, for example a SecurityException, first removes any provider
            // already registered and then reports the message.
            stopLocationUpdates()
            onError(e.message ?: "Location request failed")
        }
    }

    /**
     * One removeUpdates call detaches the listener from every provider it was registered with.
     */
    fun stopLocationUpdates() {
        listener?.let { locationManager.removeUpdates(it) }
        listener = null
    }

    /**
     * Opens the location settings: always when [shouldDirectlyRequest], otherwise only while
     * location is off. With [withoutlocationCallback] (or no launcher) the screen is started
     * plainly and no result comes back.
     */
    @JvmOverloads
    fun requestLocationSettings(shouldDirectlyRequest: Boolean = true, withoutlocationCallback: Boolean = false) {
        // With shouldDirectlyRequest false and location already on, nothing is opened.
        if (!shouldDirectlyRequest && isLocationEnabled()) return
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        val launcher = settingsLauncher
        if (launcher == null || withoutlocationCallback) {
            // NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        // The settings intent is wrapped in an immutable PendingIntent so the launcher can start
        // it through IntentSenderRequest and receive the result.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        launcher.launch(IntentSenderRequest.Builder(pendingIntent).build())
    }
}
