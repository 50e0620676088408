/*
 * Numbers the three periods 1 to 3 in declaration order, read back through getCode.
 */
package app.model;

public enum MonthRange {
    THIS_MONTH(1),
    LAST_MONTH(2),
    LAST_THREE_MONTH(3);

    private final int code;

    MonthRange(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
