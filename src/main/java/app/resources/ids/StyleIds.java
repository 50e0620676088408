/*
 * Holds one resource id as an int constant inlined at compile time.
 */
package app.resources.ids;

public final class StyleIds {
  public static final int resId = 2132017455;
}
