/*
 * Reports facts about the device and the user's number through the application context from
 * AppManager. It maps a number prefix to a carrier, and reads the Android ID, screen width,
 * location provider state and the Wi-Fi MAC address. Two checks keep state: a 500 ms repeat guard
 * holds its timestamp in memory in this singleton, and the once-a-day check keeps today's date in
 * the preference store, overwriting it on every call.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import bd.com.robi.redcube.application.AppManager
import app.model.Operator
import util.ToastUtils
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

object DeviceInfo {
    /**
     * Makes the object a static field, so Java callers can write DeviceInfo.instance.
     */
    @JvmField
    val instance = this

    /**
     * Starts at the time the object loads, so a call within 500 ms of first use already counts as
     * a repeat.
     */
    private var lastCallTime = System.currentTimeMillis()

    fun detectCarrier(phoneNumber: String?): Operator {
        if (phoneNumber != null) {
            // Accepts the local form, the form with country code 88, and the form without the
            // leading zero. For example, "8801612345678" gives AIRTEL, "01812345678" gives ROBI,
            // and null or "017…" gives OTHERS.
            if (phoneNumber.startsWith("016") ||
                phoneNumber.startsWith("88016") ||
                phoneNumber.startsWith("16")
            ) {
                return Operator.AIRTEL
            } else if (phoneNumber.startsWith("018") ||
                phoneNumber.startsWith("88018") ||
                phoneNumber.startsWith("18")
            ) {
                return Operator.ROBI
            }
        }
        return Operator.OTHERS
    }


    @SuppressLint("HardwareIds")
    fun getAndroidId(): String = try {
        // Any exception is printed and turned into an empty string.
        Settings.Secure.getString(AppManager.getAppManager().contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    fun getScreenWidth(): Int {
        val windowManager =
            AppManager.getAppManager().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display: Display = windowManager.defaultDisplay

        val displayMetrics = DisplayMetrics()
        // getMetrics fills the passed object in place, and widthPixels follows the current
        // orientation.
        display.getMetrics(displayMetrics)

        return displayMetrics.widthPixels
    }

    fun isLocationEnabled(): Boolean {
        val locationManager =
            AppManager.getAppManager().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when either the GPS or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun getDeviceId(): String {
        // Delegates to getAndroidId, so it shares its empty-string result on failure.
        return getAndroidId()
    }

    fun getWifiMacAddress(): String {
        try {
            val interfaceName = "wlan0"
            val interfaces: List<NetworkInterface?> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                // Only the interface named wlan0 is used, compared without regard to case.
                if (!intf!!.getName().equals(interfaceName, ignoreCase = true)) continue
                // Returns an empty string when wlan0 has no hardware address; the all-zero
                // fallback below covers other cases.
                val mac: ByteArray = intf.getHardwareAddress() ?: return ""
                val buf = StringBuilder()
                // Each byte becomes two uppercase hex digits and a colon, and the trailing colon
                // is then removed. For example, bytes 0x0A and 0xFF give "0A:FF".
                for (aMac in mac) buf.append(String.format("%02X:", aMac))
                if (buf.length > 0) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
        // Reached when no wlan0 interface exists or the lookup throws.
        return "00:00:00:00:00:00"
    }

    fun isRapidRepeat(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A repeated call does not move the reference time forward
        if ((currentTime - lastCallTime) < 500) {
            return true
        }

        lastCallTime = currentTime

        return false
    }

    fun wasAccessedToday(): Boolean {
        // Set desired format
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        // Current date
        val currentDate: String = dateFormat.format(Date())
        ToastUtils.log("currentDate: $currentDate", "locationAccess")

        // last time date
        val lastAccessDate: String? = AppManager.getPreferenceStore()?.getLocationAccessCount()
        ToastUtils.log("lastAccessDate: $lastAccessDate", "locationAccess")

        // Dates are yyyyMMdd strings in the default locale and time zone. If the preference store
        // is null, lastAccessDate is null and this is always false.
        val alreadyAccessed = lastAccessDate == currentDate

        // Store today's date as the last access date
        AppManager.getPreferenceStore()?.setLocationAccessCount(currentDate)

        ToastUtils.log("lastAccessDate: $alreadyAccessed", "locationAccess")
        return alreadyAccessed
    }
}
