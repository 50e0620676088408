/*
 * Every text this view is given, from the layout or from code, is rebuilt as a SpannableString
 * whose final character carries a red span. Because the span always lands on the last character,
 * "Name* " with a trailing space colours the space and not the star. Only the string value is
 * copied, so any spans in the given text are dropped.
 */
package feature.simsale.custom_view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Label whose last character shows in red, so "Name*" marks only the "*" of a mandatory field.
 */
class LastCharRedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        val value = text?.toString().orEmpty()
        // Blank text has no last character worth marking and is set as given.
        if (value.trim().isEmpty()) {
            super.setText(text, type)
            return
        }
        val highlighted = SpannableString(value)
        highlighted.setSpan(
            ForegroundColorSpan(Color.RED),
            value.length - 1,
            value.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.setText(highlighted, BufferType.SPANNABLE)
    }
}
