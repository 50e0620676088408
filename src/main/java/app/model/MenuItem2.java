/*
 * Lists seven menu entries as plain constants with no attached data.
 */
package app.model;

public enum MenuItem2 {
    EL_PIN,
    CALL,
    FAQ,
    DEVICE_SUITE,
    DSR_RATING,
    PROFILE,
    LOGOUT,
}
