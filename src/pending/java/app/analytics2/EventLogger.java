/*
 * Wraps a y2_2 instance given at construction and forwards each call to it unchanged.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.y2_2;

import app.analytics.AnalyticsListener;

public class EventLogger {
    private final y2_2 measurement;

    public EventLogger(y2_2 measurement) {
        this.measurement = measurement;
    }

    public void logEvent(String origin, String event, Bundle params) {
        measurement.G(origin, event, params);
    }

    public void registerCallback(EventCallback callback) {
        measurement.b(callback);
    }

    public void setUserProperty(String origin, String name, Object value) {
        measurement.f(origin, name, value, true);
    }

    public final void setMeasurementEnabled(boolean enabled) {
        measurement.e(enabled);
    }

    /**
     * Adds no members; it narrows registerCallback to this type while staying an
     * AnalyticsListener.
     */
    public interface EventCallback extends AnalyticsListener {
    }

}
