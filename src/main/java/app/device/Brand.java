/*
 * Lists two brands; getValue gives a capitalised display name, not the constant name.
 */
package app.device;

public enum Brand {
    ROBI("Robi"),
    AIRTEL("Airtel");

    private final String value;

    Brand(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
