package app.device

import java.util.Calendar
import java.util.Date

/**
 * Date checks of the SIM-sale forms.
 */
object DeviceUtils {

    /**
     * Whole years from [from] to [to]: a birthday not yet reached in the year of [to] does not
     * count. Negative when [from] is after [to].
     */
    @JvmStatic
    fun yearsBetween(from: Date, to: Date): Int {
        val start = Calendar.getInstance().apply { time = from }
        val end = Calendar.getInstance().apply { time = to }
        var years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)
        if (end.get(Calendar.DAY_OF_YEAR) < start.get(Calendar.DAY_OF_YEAR)) {
            years--
        }
        return years
    }

    @JvmStatic
    fun isFutureDate(date: Date): Boolean = date.after(Date())
}
