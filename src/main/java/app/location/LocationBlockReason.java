/*
 * Two reasons location access can be blocked: not enabled, or no permission.
 */
package app.location;

public enum LocationBlockReason {
    NOT_ENABLED,
    NO_PERMISSION
}
