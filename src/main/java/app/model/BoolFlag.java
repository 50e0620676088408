/*
 * Pairs true and false with the lowercase text each one reports through getLabel.
 */
package app.model;

public enum BoolFlag {
    TRUE("true"),
    FALSE("false"),
    ;

    private final String label;

    BoolFlag (String label) {
        this.label = label;
    }

    public final String getLabel(){
        return this.label;
    }
}
