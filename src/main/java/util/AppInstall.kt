/*
 * Tries the market: scheme first, which a store app on the device handles.
 * ActivityNotFoundException means nothing handles that scheme, and the same id is then opened as
 * an https store page, usually in a browser.
 */
package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the store page of [packageName] so the latest build can be installed; the web page is
 * the fallback when no store app is there.
 */
fun installApk(activity: Activity, packageName: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
