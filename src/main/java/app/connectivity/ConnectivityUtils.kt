/*
 * Reports whether the device has a network that can carry traffic. From API 24 it reads the
 * capabilities of the active network and accepts only Wi-Fi, cellular or Ethernet transport. Older
 * releases fall back to the deprecated active network info.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

fun Context.isConnected(): Boolean = checkConnected()

private fun Context.checkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // With no active network, or no capabilities for it, the Elvis return gives false before
        // any transport is checked.
        val cap = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return cap.hasInternetTransport()
    }

    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected ?: false
}

@RequiresApi(Build.VERSION_CODES.M)
private fun NetworkCapabilities.hasInternetTransport() =
    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
