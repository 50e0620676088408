/*
 * Links four offer kinds to their text labels; only REGULAR is abbreviated, reporting RC.
 */
package app.model;

public enum OfferType {
    REGULAR("RC"), DATA("Data"), VOICE("Voice"), BUNDLE("Bundle");

    private final String label;

    OfferType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
