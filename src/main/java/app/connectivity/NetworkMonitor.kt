/*
 * Turns system connectivity changes into onConnected and onDisconnected calls to every registered
 * listener. start() picks the mechanism by API level: a default-network callback from API 24, or a
 * connectivity broadcast receiver below that. Callers add listeners, call start(), and later call
 * stop(). stop() unregisters whichever mechanism was stored, then clears the listeners and both
 * references.
 */
package app.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

class NetworkMonitor(private val context: Context) {
    interface Listener {
        fun onConnected()
        fun onDisconnected()
    }

    /**
     * Listeners are public and mutable, so callers add them directly. Every event is fanned out to
     * all of them in insertion order.
     */
    val listeners = mutableListOf<Listener>()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var receiver: NetworkBroadcastReceiver? = null

    @RequiresApi(Build.VERSION_CODES.N)
    private fun registerCallbackApi24(context: Context) {
        networkCallback = object : ConnectivityManager.NetworkCallback() {

            // Network callbacks are not delivered on the main thread, so each event is posted to
            // the main looper. Listeners therefore always run on the main thread.
            private val handler = Handler(Looper.getMainLooper())

            override fun onAvailable(network: Network) {
                handler.post {
                    listeners.forEach { it.onConnected() }
                }
            }

            override fun onLost(network: Network) {
                handler.post {
                    listeners.forEach { it.onDisconnected() }
                }
            }
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the system default network is tracked. A switch from Wi-Fi to cellular can report
        // onLost for the old network and onAvailable for the new one.
        connectivityManager.registerDefaultNetworkCallback(networkCallback as ConnectivityManager.NetworkCallback)
    }

    @Suppress("DEPRECATION")
    private fun registerBroadcastReceiver(context: Context) {
        receiver = NetworkBroadcastReceiver(
            onConnected = { listeners.forEach { it.onConnected() } },
            onDisconnected = { listeners.forEach { it.onDisconnected() } }
        )

        // The receiver is registered without a handler, so its events arrive on the main thread
        // like the callback path.
        context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    fun stop() {
        // Same API split as start(): callback from N on, receiver below
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If start() was never called, the early return also skips clearing the listeners.
            val cb = networkCallback ?: return
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(cb)
        } else {
            val rcv = receiver ?: return
            // runCatching swallows the exception unregisterReceiver throws when the receiver is no
            // longer registered.
            runCatching { context.unregisterReceiver(rcv) }
        }
        listeners.clear()
        networkCallback = null
        receiver = null
    }

    fun start() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            registerCallbackApi24(context)
        }
        else -> registerBroadcastReceiver(context)
    }
}
