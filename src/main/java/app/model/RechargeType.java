/*
 * Two recharge kinds whose labels repeat their constant names, so getLabel equals name() for each.
 */
package app.model;

public enum RechargeType {
    DIRECT_RECHARGE("DIRECT_RECHARGE"),
    FLASH_OFFER_RECHARGE("FLASH_OFFER_RECHARGE"),
    ;
    private final String label;

    RechargeType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
