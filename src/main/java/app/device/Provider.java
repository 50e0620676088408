/*
 * Three providers; getValue returns each constant's own name as a string.
 */
package app.device;

public enum Provider {
    GRAMEEN_PHONE("GRAMEEN_PHONE"),
    BANGLALINK("BANGLALINK"),
    TELETALK("TELETALK");

    private final String value;

    Provider(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
