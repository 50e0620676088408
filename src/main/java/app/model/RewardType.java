/*
 * Three reward kinds with capitalized labels, so MULTIPLE reports Multiple.
 */
package app.model;

public enum RewardType {
    CASH("Cash"), GIFT("Gift"), MULTIPLE("Multiple");

    private final String label;

    RewardType(String label) {
        this.label = label;
    }

    public final String getLabel(){
        return this.label;
    }
}
