/*
 * On every broadcast it calls one of the two callbacks, chosen by the context's isConnected()
 * check; the intent's contents are not read.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkBroadcastReceiver(
    private val onConnected: () -> Unit,
    private val onDisconnected: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (context.isConnected()) onConnected() else onDisconnected()
    }
}
