/*
 * Static Java-facing wrappers over ToastUtils and the Kotlin MSISDN check.
 */
package utils;

import app.utils.MsisdnKt;
import util.ToastUtils;

public final class AppUtils {

    private AppUtils() {
    }

    public static void showToast(String message) {
        ToastUtils.showShortToast(message);
    }

    public static boolean isValidMsisdn(String msisdn) {
        // Null is rejected here, before the non-null Kotlin check runs.
        return msisdn != null && MsisdnKt.isValidMsisdn(msisdn);
    }
}
