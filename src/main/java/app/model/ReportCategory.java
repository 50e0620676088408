/*
 * Lists report kinds with snake_case labels; most echo the constant name, but DSR_STOCK_REPORT
 * reports c2c_report, and CARD and CARD_REPORT stay separate entries.
 */
package app.model;

public enum ReportCategory {
    CAMPAIGN_REPORT("campaign_report"),
    DSR_STOCK_REPORT("c2c_report"),
    RECHARGE_REPORT("recharge_report"),
    COMMISSION_REPORT("commission_report"),
    CARD_REPORT("card_report"),
    CARD("card"),
    ;

    private final String label;

    ReportCategory(String label) {
        this.label = label;
    }

    public final String getLabel(){
        return this.label;
    }
}
