/*
 * Holds one resource id as an int constant inlined at compile time.
 */
package app.resources.ids;

public final class AttrIds {
  public static final int resId = 2130968732;
}
