/*
 * Each preference key type exposes its stored key string through this.
 */
package app.device;

/**
 * A key of the SIM-sale module's preferences.
 */
public interface PreferenceKey {
   String getKey();
}
