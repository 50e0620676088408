/*
 * Converts dp to pixels by multiplying by display density. The Int form uses the system density
 * and rounds, so 3 dp at density 1.5 gives 4.5, which rounds to 5. The Float form keeps the
 * fraction.
 */
package util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object DimensionUtils {
    /**
     * Pixels for [dp] at the device's display density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Pixels for [dp] at the density of [context]'s display.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
