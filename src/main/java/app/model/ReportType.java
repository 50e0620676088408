/*
 * Pairs each report kind with a label and an Android drawable resource id for its icon.
 */
package app.model;

import bd.com.robi.redcube.R;

public enum ReportType {
    CAMPAIGN_REPORT("campaign_report", null),
    DSR_STOCK_REPORT("c2c_report", R.drawable.ic_c2c_history),
    RECHARGE_REPORT("recharge_report", R.drawable.ic_recharge_history),
    COMMISSION_REPORT("commission_report", R.drawable.ic_commission_history),
    CARD_REPORT("card_report", R.drawable.ic_card_history),

    ;
    private final String label;
    private final Integer iconRes;

    ReportType (String label, Integer iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    /**
     * Returns the icon resource id, which is null for CAMPAIGN_REPORT, so callers must check it
     * before loading a drawable.
     */
    public final Integer getIconRes() {
        return iconRes;
    }
}
