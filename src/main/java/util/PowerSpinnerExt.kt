/*
 * JvmName gives Java callers the PowerSpinnerExt class for this extension.
 */
@file:JvmName("PowerSpinnerExt")

package util

import com.skydoves.powerspinner.PowerSpinnerView

/**
 * Tells [onChange] when the spinner's popup opens (true) and closes (false). PowerSpinner reports
 * only the closing, so the opening is read from the spinner's own click.
 */
fun PowerSpinnerView.setOnPopupVisibilityChange(onChange: (Boolean) -> Unit) {
    setOnSpinnerDismissListener { onChange(false) }
    setOnClickListener {
        // This listener takes the click, so it toggles the popup itself; isShowing is read after
        // the toggle and reports the new state.
        showOrDismiss()
        onChange(isShowing)
    }
}
