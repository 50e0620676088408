/*
 * Holds static helpers for short and long toasts, tagged logging, red highlighting of a string's
 * last character, normalizing a mobile number to 11 digits with a leading 0, and showing digits in
 * Bangla. The toast helpers without a Context take one from SessionManager or AppManager. Many
 * public names are plain aliases that delegate to a single implementation.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import app.device.SessionManager;

import bd.com.robi.redcube.application.AppManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Locale;

public final class ToastUtils {

    public static final void showShortToastIn(String message, Context mContext) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showShortToast(String message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        // No toast is shown when SessionManager holds no context.
        Context context = SessionManager.INSTANCE.getContext();
        if (context != null) {
            showShortToastIn(message, context);
        }
    }

    public static final void showToast(String message) {
        // Takes the Context from AppManager instead of SessionManager; show below does the same.
        showShortToastIn(message, AppManager.Companion.getAppManager());
    }

    public static final void show(String message) {
        showShortToastIn(message, AppManager.Companion.getAppManager());
    }

    public static final SpannableString highlightLastChar(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        // Trimming only decides whether to color anything. The span index comes from the untrimmed
        // input, so for "Name* " the trailing space is colored.
        String trimmed = StringsKt.trim(input).toString();
        // The input is returned without a span when the trimmed text is empty.
        if (trimmed.length() == 0) {
            SpannableString plainText = SpannableString.valueOf(input);
            Intrinsics.checkNotNullExpressionValue(plainText, "valueOf(this)");
            return plainText;
        }
        SpannableString result = new SpannableString(input);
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
        if (context != null) {
            showLongToastIn(message, context);
        }
    }

    /**
     * log, i and logInfo all end up here, and this method checks both arguments for null.
     */
    public static final void logDebug(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    public static final void log(String message, String tag) {
        logDebug(message, tag);
    }

    public static void log$default(String message, String tag, int mask, Object handler) {
        // When bit 0 of mask is set, the caller left out tag and "SimSale-Module" is used; other
        // bits are ignored.
        if ((mask & 1) != 0) {
            tag = "SimSale-Module";
        }
        log(message, tag);
    }

    public static final void i(String message, String tag) {
        log(message, tag);
    }

    public static final void logInfo(String message, String tag) {
        log(message, tag);
    }

    public static final void logError(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Only logError and its default variant write to Logcat.
        Log.e(tag, message);
    }

    public static void logError$default(String message, String tag, int mask, Object handler) {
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
        if ((mask & 1) != 0) {
            tag = "SimSale-Module";
        }
        logWarning(message, tag);
    }

    public static final String formatMsisdn(String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "<this>");
        // "+880 1812-345678", "8801812345678", "01812345678" and "1812345678" all give
        // "01812345678"; anything that is not a 10-digit local number then gives null.
        String digits = msisdn.replaceAll("[^0-9]", "");
        // Strips one leading "88" and then one leading "0", in that order. "8801812345678" becomes
        // "01812345678" and then "1812345678"; with the order swapped, the 0 after 88 would stay.
        digits = StringsKt.removePrefix(StringsKt.removePrefix(digits, "88"), "0");
        // Exactly 10 digits must remain; "01812" leaves 4 and gives null.
        if (digits.length() != 10) {
            return null;
        }
        return "0" + digits;
    }

    /**
     * formatPhoneNumber, normalize, formatNumber and formatValue all return formatMsisdn's result
     * unchanged, null included.
     */
    public static final String formatPhoneNumber(String msisdn) {
        return formatMsisdn(msisdn);
    }

    public static final String normalize(String msisdn) {
        return formatMsisdn(msisdn);
    }

    public static final String formatNumber(String msisdn) {
        return formatMsisdn(msisdn);
    }

    public static final String formatValue(String msisdn) {
        return formatMsisdn(msisdn);
    }

    public static final String toLocalizedDigits(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // In Bangla the digits 0-9 are shown as ০-৯; other characters are kept.
        if (!Locale.getDefault().getLanguage().equals("bn")) {
            return text;
        }
        StringBuilder localized = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            // Bangla zero is U+09E6 and the other digits follow in order, so '7' becomes U+09ED.
            localized.append(c >= '0' && c <= '9' ? (char) ('\u09E6' + (c - '0')) : c);
        }
        return localized.toString();
    }
}
