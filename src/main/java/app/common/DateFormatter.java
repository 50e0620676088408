/*
 * Converts a date string from one SimpleDateFormat pattern to another and returns null rather than
 * throwing when the conversion fails.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    // Falls back to Locale.US when bit 8 of the mask is set.
    public static String convertDateFormatDefault (DateFormatter instance, String dateString, String inFormatterString, String outFormatterString, Locale locale, int i, Object other) {
        // Only this bit of i is tested, e.g. i = 12 switches the locale and i = 4 keeps the one
        // passed in; other is never read.
        if ((i & 8) != 0) {
            locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
        }

        return instance.convertDateFormat(dateString, inFormatterString, outFormatterString, locale);
    }

    public final String convertDateFormat(String dateString, String inFormatterString, String outFormatterString, Locale locale) {
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        Intrinsics.checkNotNullParameter(inFormatterString, "inFormatterString");
        Intrinsics.checkNotNullParameter(outFormatterString, "outFormatterString");
        Intrinsics.checkNotNullParameter(locale, "locale");

        String string = null;
        try {
            // New formatters are built on every call. Text that does not fit inFormatterString
            // throws ParseException, and a bad pattern throws IllegalArgumentException; both are
            // caught below, leaving null as the result.
            Date date = new SimpleDateFormat(inFormatterString, locale).parse(dateString);
            string = date == null ? null : new SimpleDateFormat(outFormatterString, locale).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }


    private DateFormatter() {

    }
}
