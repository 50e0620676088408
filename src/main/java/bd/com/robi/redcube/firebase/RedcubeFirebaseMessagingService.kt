/*
 * Turns incoming FCM data messages into system notifications, but only when the app holds the
 * post-notifications permission. onMessageReceived reads the title and message from the data
 * payload and shows the raw payload as a toast on the main thread. It then bumps a stored
 * notification counter in the background and posts the notification, through a channel on Android
 * O and later or through the compat builder on older releases. On O and later, tapping the
 * notification opens SplashActivity with its parent back stack via createContentIntent. Each
 * handled message ends with a NotificationReloadEvent on the default EventBus so subscribers can
 * refresh.
 */
package bd.com.robi.redcube.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.splash.SplashActivity
import app.events.NotificationReloadEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import util.ToastUtils
import kotlin.random.Random

class RedcubeFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Scope owned by the service and cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Default)

    /**
     * Builds the tap action. It launches SplashActivity with IS_FROM_NOTIFICATION set to true so
     * that screen can tell where it was opened from, and addNextIntentWithParentStack adds the
     * manifest-declared parents so Back has somewhere to go. Request code 0 is the same on every
     * call, so with FLAG_UPDATE_CURRENT each new notification reuses and refreshes a single
     * PendingIntent.
     */
    private fun createContentIntent(): PendingIntent {
        val appIntent = Intent(this, SplashActivity::class.java).apply {
            putExtra("IS_FROM_NOTIFICATION", true)
        }
        return TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(appIntent)
            // The flags depend on the API level: 34 and up take the first branch, 31 to 33 the
            // second, and anything older only updates the current intent. From API 31 a
            // PendingIntent must state whether it is mutable or immutable.
            val flag = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                }
                else -> {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            }
            getPendingIntent(0, flag)
        }
    }

    /**
     * Read-then-write increment on an IO coroutine, for example a stored 4 becomes 5. If
     * getPreferenceStore returns null, the safe-call assignment writes nothing.
     */
    private fun updateNotificationCount() {
        CoroutineScope(Dispatchers.IO).launch {
            val value = AppManager.getPreferenceStore()?.notificationCount ?: 0
            AppManager.getPreferenceStore()?.notificationCount = value + 1
        }
    }


    /**
     * Handle new FCM message
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val context: Context = this@RedcubeFirebaseMessagingService
        // Without the permission it returns at once, so the toast, the counter and the reload
        // event are also skipped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Extract title and message
        val title = message.data["title"] ?: ""
        // A missing "title" or "message" key becomes an empty string, so the notification still
        // posts with blank text.
        val body = message.data["message"] ?: ""


        // FCM calls this on its own thread, which has no looper for a toast.
        Handler(Looper.getMainLooper()).post { ToastUtils.show(message.data.toString()) }
        // The counter is incremented before the notification is built, whichever API branch runs.
        updateNotificationCount()

        // Build and send notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every message; registering an existing channel ID again
            // does not create a duplicate. IMPORTANCE_HIGH allows heads-up display.
            val channelId = "my_channel_id"
            val channelName = "My Channel Name"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)

            // Register the channel with NotificationManager
            val notificationManager = this.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)

            val builder = Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(createContentIntent())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)

            // A random ID makes each message a separate notification instead of replacing the
            // previous one.
            notificationManager.notify(Random.nextInt(), builder.build())
        } else {
            val builder = NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)

            val notificationManager = NotificationManagerCompat.from(context)
            // On older devices the fixed ID 0 means each new message replaces the last
            // notification.
            notificationManager.notify(0, builder.build())
        }
        // Notify app


        EventBus.getDefault().post(NotificationReloadEvent(true))
    }

    /**
     * Called when FCM token is refreshed
     */
    override fun onNewToken(token: String) {
    }

    /**
     * Cancel coroutine scope when service is destroyed
     */
    override fun onDestroy() {
        super.onDestroy()
        // This cancels only serviceScope; the coroutine from updateNotificationCount runs in its
        // own separately created scope.
        serviceScope.cancel()
    }
}
