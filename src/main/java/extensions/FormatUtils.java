package extensions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FormatUtils {

    public static final String formatAmount(double amount) {
        // Thousands are grouped and at most two decimals are kept, without trailing zeros: 1500.0
        // gives "1,500" and 72.456 gives "72.46".
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }
}
