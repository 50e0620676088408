/*
 * Holds three resource ids as int constants inlined at compile time.
 */
package app.resources.viewids;

public final class ViewIds {
  public static final int firstViewId = 2131362400;

  public static final int secondViewId = 2131362998;

  public static final int thirdViewId = 2131363410;
}
