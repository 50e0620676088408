/*
 * The extension form of ViewUtils.setBackgroundCompat, so Kotlin code calls it on the view.
 */
package util

import android.view.View

fun View.setBackgroundCompat(drawableResId: Int) = ViewUtils.setBackgroundCompat(this, drawableResId)
