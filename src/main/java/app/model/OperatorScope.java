package app.model;

/**
 * Says which operator an item belongs to, ROBI, AIRTEL, BOTH or GENERAL, each with a lowercase
 * label.
 */
public enum OperatorScope {
    ROBI("robi"),
    AIRTEL("airtel"),
    BOTH("both"),
    GENERAL("general"),
    ;

    private final String label;

    OperatorScope(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
