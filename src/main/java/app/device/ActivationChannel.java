/*
 * Names two activation channels; getValue returns each constant's own name as a string.
 */
package app.device;

public enum ActivationChannel {
    DIGITAL_ACQUISITION("DIGITAL_ACQUISITION"),
    COUNTER_ATTACK("COUNTER_ATTACK");

    private final String value;

    ActivationChannel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
