/*
 * Exposes two fixed int constants, assigned once in the static block.
 */
package app.resid;

public final class ViewIds {
    public static final int firstViewId;
    public static final int secondViewId;

    static {
        firstViewId = 2131362684;
        secondViewId = 2131362934;
    }
}
