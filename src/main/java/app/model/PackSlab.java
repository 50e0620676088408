/*
 * Names four pack slab layouts, each labelled by a digit string from getLabel, so SIX_SINGLE
 * reports 6.
 */
package app.model;

public enum PackSlab {
    ONE_SLAB("1"),
    TWO_SLAB("2"),
    FOUR_STRAIGHT("4"),
    SIX_SINGLE("6"),
    ;

    private final String label;

    PackSlab(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
