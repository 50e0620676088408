/*
 * Two billing kinds, each carrying a display label that getLabel returns unchanged.
 */
package app.device;

/**
 * Billing / payment type.
 */
public enum BillingType {

    PREPAID("Prepaid"),
    POSTPAID("Postpaid");

    private final String label;

    BillingType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
