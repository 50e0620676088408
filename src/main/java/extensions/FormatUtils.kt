package extensions

import java.text.DecimalFormat

/**
 * Formats amounts for display. DecimalFormat uses the default locale's symbols, so the separators
 * follow the device's locale.
 */
object FormatUtils {
    /**
     * An amount with thousands separators and at most two decimals: 1234.5 gives "1,234.5".
     */
    @JvmStatic
    fun formatAmount(amount: Double): String = DecimalFormat("#,##0.##").format(amount)
}
