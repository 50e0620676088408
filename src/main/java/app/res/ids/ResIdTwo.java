/*
 * Holds a single integer resource identifier as a compile-time constant.
 */
package app.res.ids;

public final class ResIdTwo {
    public static final int resourceId = 2131558751;
}
