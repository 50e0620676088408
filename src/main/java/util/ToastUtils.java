package util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import app.device.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ToastUtils {

    public static final void showShortToastIn(String message, Context mContext) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showShortToast(String message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Context context = SessionManager.INSTANCE.getContext();
        // When SessionManager has no context, no toast is shown and nothing is reported.
        if (context != null) {
            showShortToastIn(message, context);
        }
    }

    public static final SpannableString highlightLastChar(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        String trimmed = StringsKt.trim((CharSequence) input).toString();
        // The input is returned without a span when the g_2.e0 result is empty.
        if (trimmed.length() == 0) {
            SpannableString plainText = SpannableString.valueOf(input);
            Intrinsics.checkNotNullExpressionValue(plainText, "valueOf(this)");
            return plainText;
        }
        SpannableString result = new SpannableString(input);
        // The span covers [length-1, length) of the original input, so "Name*" colors only the
        // "*".
        result.setSpan(
                new ForegroundColorSpan(Color.RED),
                input.length() - 1,
                input.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return result;
    }

    public static final void showLongToastIn(String message, Context mContext) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    public static final void showLongToast(String message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Context context = SessionManager.INSTANCE.getContext();
        // This does nothing when SessionManager has no context.
        if (context != null) {
            showLongToastIn(message, context);
        }
    }

    public static final void logDebug(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    public static final void logError(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.e(tag, message);
    }

    public static void logError$default(String message, String tag, int mask, Object handler) {
        // Bit 0 of mask marks the tag as not supplied, and the given tag is then replaced by
        // "SimSale-Module".
        if ((mask & 1) != 0) {
            tag = "SimSale-Module";
        }
        logError(message, tag);
    }

    public static final void logWarning(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    public static void logWarning$default(String message, String tag, int mask, Object handler) {
        // When bit 0 of mask is set, the given tag is ignored and "SimSale-Module" is used.
        if ((mask & 1) != 0) {
            tag = "SimSale-Module";
        }
        logWarning(message, tag);
    }


}
