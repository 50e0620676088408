/*
 * Extension helpers for activities, contexts and fragments: hiding the soft keyboard, checking for
 * an active network, and launching another activity. The launch helpers copy a Bundle into intent
 * extras value by value and set either new-task-plus-clear-task or clear-top flags. They swallow
 * any exception raised while building or starting the intent. The fragment form delegates to the
 * context form.
 */
@file:JvmName("ActivityNavigator")

package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Does nothing when no view has focus or when the focused view is not attached to a window.
 */
fun Activity.hideKeyboard() {
    val view = currentFocus
    if (view != null) {
        val windowToken = view.windowToken
        if (windowToken != null) {
            (getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * On API 23 and later, returns true when the active network lists any of the five transports; this
 * checks the transport type, not whether the internet is actually reachable. Older versions use
 * isConnectedOrConnecting. With no active network the result is false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.getNetworkCapabilities(cm.activeNetwork)
        if (network != null) {
            if (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || network.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                || network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || network.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            ) {
                return true
            }
        }
    } else {
        if (cm.activeNetworkInfo != null) {
            if (cm.activeNetworkInfo!!.isConnectedOrConnecting) {
                return true
            }
        }
    }
    return false
}

fun <T : Activity> Activity.startActivityFromActivity(
    targetActivityClass: Class<out T>,
    bundle: Bundle? = null,
    clearTask: Boolean = false
) {
    try {
        val intent = Intent(this, targetActivityClass).apply {
            bundle?.let {
                // Only String, Boolean, Int, Double, Float, Parcelable and ArrayList values are
                // copied; values of any other type, or null, are dropped without notice. An
                // ArrayList is stored as a Serializable extra.
                for (key in it.keySet()) {
                    when (val value = it[key]) {
                        is String -> putExtra(key, value)
                        is Boolean -> putExtra(key, value)
                        is Int -> putExtra(key, value)
                        is Double -> putExtra(key, value)
                        is Float -> putExtra(key, value)
                        is Parcelable -> putExtra(key, value)
                        is ArrayList<*> -> putExtra(
                            key,
                            value as Serializable
                        )
                    }
                }
            }
            // Assigning flags replaces any earlier flags. With clearTask, the target starts a
            // fresh task with the old task cleared; otherwise CLEAR_TOP removes the activities
            // above an existing instance of the target.
            flags = if (clearTask) {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else {
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
        startActivity(intent)
    } catch (ex: Exception) {
        // a failed launch is ignored
    }
}

fun <T : Activity> Context.startActivityFromContext(
    targetActivityClass: Class<T>,
    bundle: Bundle? = null,
    clearTask: Boolean = false
) {
    // This form works from any Context. When the context is not an Activity and clearTask is
    // false, the intent lacks FLAG_ACTIVITY_NEW_TASK, so Android may refuse the launch, and the
    // catch below hides that failure.
    try {
        val intent = Intent(this, targetActivityClass).apply {
            bundle?.let {
                for (key in it.keySet()) {
                    when (val value = it[key]) {
                        is String -> putExtra(key, value)
                        is Boolean -> putExtra(key, value)
                        is Int -> putExtra(key, value)
                        is Double -> putExtra(key, value)
                        is Float -> putExtra(key, value)
                        is Parcelable -> putExtra(key, value)
                        is ArrayList<*> -> putExtra(
                            key,
                            value as Serializable
                        )
                    }
                }
            }
            flags = if (clearTask) {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else {
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
        startActivity(intent)
    } catch (ex: Exception) {
        // a failed launch is ignored
    }
}

/**
 * requireContext runs before the protected launch code, so calling this on a fragment that is not
 * attached throws instead of being ignored.
 */
fun <T : Activity> Fragment.startActivityFromFragment(
    targetActivityClass: Class<T>,
    bundle: Bundle? = null,
    clearTask: Boolean = false
) = requireContext().startActivityFromContext(targetActivityClass, bundle, clearTask)
