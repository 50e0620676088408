/*
 * Makes the last character of the layout's hint red once, during construction, by replacing the
 * hint with a SpannableString that carries a red span over that character. A hint set later keeps
 * no red mark, and a blank or missing hint is left as it is. With a trailing space, as in "Name*
 * ", the span covers the space.
 */
package feature.simsale.custom_view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input whose hint from the layout ends in a red character, so "Name*" marks only the "*".
 */
class LastCharRedHintEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        val value = hint?.toString().orEmpty()
        if (value.trim().isNotEmpty()) {
            val highlighted = SpannableString(value)
            highlighted.setSpan(
                ForegroundColorSpan(Color.RED),
                value.length - 1,
                value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            hint = highlighted
        }
    }
}
