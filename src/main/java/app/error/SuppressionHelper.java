/*
 * Attaches a suppressed exception by calling Throwable.addSuppressed when the Android SDK level is
 * at least 19 or cannot be read, and otherwise falls back to the PlatformImplementations base
 * method. The SDK level is read once, by reflection, in the nested holder's static initializer,
 * and every call reuses it.
 */
package app.error;

import java.lang.reflect.Field;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressionHelper extends PlatformImplementations {
    private final boolean isSdkAtLeast(int level) {
        Integer sdkInt = SdkVersionHolder.sdkInt;
        // A null level means the read failed or was not positive, and it counts as meeting any
        // level.
        return sdkInt == null || sdkInt >= level;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    private static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object obj = field.get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            // A missing class, a non-Integer value or a level of zero or below all become null.
            // For example, SDK_INT 18 gives false for 19, so the base method is used.
            sdkInt = (num != null && num.intValue() > 0) ? num : null;
        }
    }
}
