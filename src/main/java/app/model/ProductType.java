/*
 * Four product kinds whose labels match their constant names exactly, as returned by getLabel.
 */
package app.model;

public enum ProductType {
    G_STORE("G_STORE"),
    RECHARGE("RECHARGE"),
    CARD("CARD"),
    EASY_PLAN("EASY_PLAN"),
    ;

    private final String label;

    ProductType (String label) {
        this.label = label;
    }

    public final String getLabel(){
        return this.label;
    }
}
