/*
 * Routes location events to a LocationListener, with a batch of fixes split into single
 * onLocationChanged calls.
 */
package app.location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

// Static helpers for LocationListener2 callbacks; only dispatchLocations does any work.
public final class LocationCallbacks {

    public static void notifyGpsStatus(LocationListener listener, int value) {

    }

    /**
     * Delivers in list order, e.g. three locations give three calls from index 0 up, and an empty
     * list calls nothing. The raw List is cast per element, so a non-Location element throws
     * ClassCastException at that point, after the earlier ones were delivered.
     */
    public static void dispatchLocations(LocationListener listener, List locs) {
        int count = locs.size();
        for (int i = 0; i < count; i++)
            listener.onLocationChanged((Location) locs.get(i));
    }

    public static void notifyProviderEnabled(LocationListener listener, String provider) {

    }

    public static void notifyProviderDisabled(LocationListener listener, String provider) {

    }

    public static void notifyStatusChanged(LocationListener listener, String provider, int status, Bundle bundle) {

    }
}
