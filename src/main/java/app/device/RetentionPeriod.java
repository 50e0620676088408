/*
 * Three retention choices, whose getDays values are 1, 7 and 30.
 */
package app.device;

public enum RetentionPeriod {
    ONE(1),
    SEVEN(7),
    THIRTY(30);

    private final int days;

    RetentionPeriod(int days) {
        this.days = days;
    }

    public final int getDays() {
        return days;
    }
}
