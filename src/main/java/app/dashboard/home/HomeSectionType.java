/*
 * Enumerates four section kinds, each carrying a fixed integer code, 0 through 3, that getValue
 * returns.
 */
package app.dashboard.home;

public enum HomeSectionType {
    RECHARGE(0),
    QUICK_LINKS(1),
    PROMOTIONAL_BANNER(2),
    FLASH_OFFERS(3);

    private final int value;

    HomeSectionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
