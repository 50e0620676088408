/*
 * Holds a single integer resource identifier as a compile-time constant.
 */
package app.res.ids;

public final class ResIdThree {
    public static final int resourceId = 2131952154;
}
