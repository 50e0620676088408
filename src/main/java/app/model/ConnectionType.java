/*
 * Ties two connection kinds to snake_case labels, so DIRECT_DIAL reports direct_dial through
 * getLabel.
 */
package app.model;

public enum  ConnectionType {
    PROVISION("provision"),
    DIRECT_DIAL("direct_dial");

    private final String label;

    ConnectionType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
