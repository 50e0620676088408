package sdk.compat;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class VersionGatedProvider extends JDK7PlatformImplementations {
  // Resolve Build.VERSION.SDK_INT reflectively so it won't crash if Build.* is missing.
  private static final class SdkVersion {
    public static final SdkVersion INSTANCE = new SdkVersion();
    public static final Integer sdkInt;
    static {
      Integer v = null;
      try {
        Class<?> buildClass = Class.forName("android.os.Build$VERSION");
        Object val = buildClass.getField("SDK_INT").get(null);
        if (val instanceof Integer) v = (Integer) val;
      } catch (Throwable ignored) {
      }
      sdkInt = (v != null && v > 0) ? v : null;
    }
  }

  /**
   * Returns true when the level is unknown, so the newer implementation is chosen whenever
   * detection fails.
   */
  private boolean isAtLeast(int apiLevel) {
    Integer v = SdkVersion.sdkInt;
    return v == null || v >= apiLevel; // an unknown version counts as new enough
  }

  // Picks the implementation by the runtime API level.
  @Override
  public Random defaultPlatformRandom() {
    // From API 34 upward, or when the level is unknown, returns b_2; below that it returns the
    // parent's choice.
    return isAtLeast(34) ? new PlatformThreadLocalRandom() : super.defaultPlatformRandom();
  }

}
