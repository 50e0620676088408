/*
 * Menu ids for the five bottom navigation tabs, matched in the dashboard's tab click handler.
 */
package app.dashboard;

public enum NavTab {

    HOME(1),
    CAMPAIGN(2),
    SIM(3),
    REPORTS(4),
    OTHERS(5);

    private final int value;

    NavTab(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
