/*
 * Three transaction states; getValue returns each constant's own name as a string.
 */
package app.device;

public enum TransactionStatus {
    SUCCESSFUL("SUCCESSFUL"),
    FAILED("FAILED"),
    PENDING("PENDING");

    private final String value;

    TransactionStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
