/*
 * View-type ids for AccountListAdapter: account rows, the action row and the remove row.
 */
package app.dashboard;

public enum RowType {
    ACCOUNT(0),
    SECONDARY_ACTION(1),
    REMOVE_PARENT(2);

    private final int value;

    RowType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
