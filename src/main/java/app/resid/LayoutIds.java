/*
 * Exposes one fixed int constant, assigned once in its static block.
 */
package app.resid;

public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131558769;
    }
}
