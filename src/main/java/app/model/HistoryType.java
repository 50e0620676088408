/*
 * Maps each of six history kinds to a short code read through getLabel, such as RECHARGE_HISTORY
 * to RECH or EASY_PLAN_HISTORY to EPH.
 */
package app.model;

public enum HistoryType {
    RECHARGE_HISTORY("RECH"), C2C_HISTORY("C2CH"), COMMISSION_HISTORY("COMMH"),
    CAMPAIGN_HISTORY("CAMPH"), ESC_TRANSACTION_HISTORY("ESCH"), EASY_PLAN_HISTORY("EPH");

    private final String label;

    HistoryType(String label) {
        this.label = label;
    }

    public final String getLabel(){
        return this.label;
    }
}
