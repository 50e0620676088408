/*
 * A single static helper so Java callers render HTML markup into a TextView in one call, using the
 * legacy fromHtml mode.
 */
package util

import android.text.Html
import android.widget.TextView

object HtmlUtils {
    /**
     * Shows [html] in [textView] with its tags (b, br, …) rendered.
     */
    @JvmStatic
    fun setHtml(textView: TextView, html: String) {
        textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
