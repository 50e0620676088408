/*
 * Two sale kinds with short lowercase labels, cyd and tc.
 */
package app.model;

public enum SaleType {
    CYD("cyd"), TRADE("tc");

    private final String label;

    SaleType(String label) {
        this.label = label;
    }

    public final String getLabel(){
        return this.label;
    }
}
