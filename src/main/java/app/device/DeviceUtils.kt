/*
 * A process-wide object holding helpers plus two pieces of throttling state. isDoubleClick and
 * isApiCallAllowed keep their last accepted times in fields here, and every caller in the process
 * shares them. The fingerprint helpers find the capture app through an intent query, and the USB
 * helpers read the first attached device. The remaining functions build device identifiers, a
 * postcode lookup, and date strings and comparisons.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build
import android.provider.Settings
import feature.simsale.model.svs_district.District
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Device, scanner and date helpers of the SIM-sale flows.
 */
object DeviceUtils {
    private const val FINGERPRINT_CAPTURE_ACTION = "com.tcap.action.FINGERPRINT_CAPTURE"

    /**
     * Starts at 0, so the first call is always accepted because the current time minus 0 is far
     * above 500 ms.
     */
    private var lastClickTime = 0L
    /**
     * Keyed per RequestType, so each API is throttled on its own. Entries are overwritten but
     * never removed.
     */
    private val lastApiCallTimes = HashMap<RequestType, Long>()

    /**
     * True when called again within 500 ms of the last accepted call; a repeat does not move the
     * reference time.
     */
    @JvmStatic
    fun isDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        // Example: with calls at 1000, 1300 and 1600 ms, the call at 1300 is rejected, and the
        // call at 1600 is accepted because the reference time is still 1000 (a gap of 600 ms).
        if (now - lastClickTime < 500) return true
        lastClickTime = now
        return false
    }

    /**
     * True when [api] was not called within the last [delaySeconds] seconds; an allowed call is
     * recorded.
     */
    @JvmStatic
    fun isApiCallAllowed(api: RequestType, delaySeconds: Int): Boolean {
        val now = System.currentTimeMillis()
        val last = lastApiCallTimes[api]
        // The multiply is done as Long, so a large delaySeconds cannot overflow Int. A delay of 0
        // or less allows every call. Example: with a delay of 5 and the last call at 10000 ms, a
        // call at 14000 is refused and a call at 15000 is allowed.
        if (last != null && now - last < delaySeconds * 1000L) return false
        lastApiCallTimes[api] = now
        return true
    }

    /**
     * Maps the scanner's finger position (ISO: 1 right thumb, 2 right index, 6 left thumb,
     * 7 left index) to the FingerprintCache slot: 1 left thumb, 2 left index, 3 right thumb,
     * 4 right index.
     */
    @JvmStatic
    fun mapTypeCode(fingerId: Int): Int = when (fingerId) {
        // Ids other than these four are returned unchanged.
        6 -> 1
        7 -> 2
        1 -> 3
        2 -> 4
        else -> fingerId
    }

    /**
     * Any activity from any package that answers the capture action counts as installed.
     */
    @JvmStatic
    fun isFingerprintInstalled(context: Context): Boolean =
        context.packageManager.queryIntentActivities(Intent(FINGERPRINT_CAPTURE_ACTION), 0).isNotEmpty()

    /**
     * Version code of the fingerprint capture app; 0 when it is not installed.
     */
    @JvmStatic
    fun getFingerprintVersionCode(context: Context): Long {
        // When several activities answer, only the first one's package is read. No match returns 0
        // at once.
        val packageName = context.packageManager
            .queryIntentActivities(Intent(FINGERPRINT_CAPTURE_ACTION), 0)
            .firstOrNull()?.activityInfo?.packageName ?: return 0L
        return try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists from P onward; older releases have only the int versionCode,
            // which is widened here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
            else @Suppress("DEPRECATION") info.versionCode.toLong()
        } catch (e: Exception) {
            // Any lookup failure, such as the package being gone, gives 0, the same result as not
            // installed.
            0L
        }
    }

    /**
     * Vendor id of the first attached USB device, or -1 when none is attached.
     */
    @JvmStatic
    fun getUsbVendorId(context: Context): Int {
        // A missing service returns -1. deviceList is a HashMap, so "first" follows its iteration
        // order, not the order devices were attached.
        val usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return -1
        return usbManager.deviceList.values.firstOrNull()?.vendorId ?: -1
    }

    @JvmStatic
    fun getVendorName(vendorId: Int): String = when (vendorId) {
        0x1162 -> "SECUGEN"
        0x2C0F -> "MANTRA"
        0x079B -> "MORPHO"
        0x0BCA -> "STARTEK"
        else -> "UNKNOWN"
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String = try {
        // A null result or any exception both give an empty string, so callers always get a
        // non-null value.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Returns exactly the same value as getAndroidId.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String = getAndroidId(context)

    /**
     * MAC address of wlan0 as "AA:BB:…", or "00:00:00:00:00:00" when it can't be read.
     */
    @JvmStatic
    fun getMacAddress(): String {
        try {
            for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read, matched without regard to case.
                if (!intf.name.equals("wlan0", ignoreCase = true)) continue
                val mac = intf.hardwareAddress ?: return ""
                // Each byte becomes two uppercase hex digits, and negative bytes print unsigned,
                // so -1 becomes FF.
                return mac.joinToString(":") { String.format("%02X", it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "00:00:00:00:00:00"
    }

    /**
     * Timestamp saved with the last SIM-sale configuration; 0 when none was saved.
     */
    @JvmStatic
    fun getSavedTimestamp(context: Context): Long =
        context.getSharedPreferences("svs_preferences", Context.MODE_PRIVATE).getLong("svs_timestamp", 0L)

    /**
     * Postcode to "district,thana" for every thana of every district.
     */
    @JvmStatic
    fun buildPostCodeMap(districts: List<District>): HashMap<String, String> {
        // Null thana or postcode lists are skipped. A postcode found under two thanas keeps the
        // later one. Example: district D with thana T and postcode P gives map[P] = "D,T".
        val map = HashMap<String, String>()
        for (district in districts) {
            for (thana in district.thanaList.orEmpty()) {
                for (postCode in thana.postCodeList.orEmpty()) {
                    map[postCode] = "${district.districtName},${thana.thanaName}"
                }
            }
        }
        return map
    }

    /**
     * Uses the device's default locale, so the month abbreviation follows the device language.
     */
    @JvmStatic
    fun formatCurrentDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())

    @JvmStatic
    fun formatCurrentTime(): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())

    /**
     * Whole years from [from] to [to]; negative when [from] is later.
     */
    @JvmStatic
    fun yearsBetween(from: Date, to: Date): Int {
        // Swapping the dates and negating the result keeps the month and day comparison below
        // always running forward.
        if (from.after(to)) return -yearsBetween(to, from)
        val start = Calendar.getInstance().apply { time = from }
        val end = Calendar.getInstance().apply { time = to }
        // Starts from the difference in calendar years and subtracts one if the end's month and
        // day fall before the start's; time of day is ignored. Example: 15 Mar 2000 to 14 Mar 2020
        // gives 19, and to 15 Mar 2020 gives 20.
        var years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)
        if (end.get(Calendar.MONTH) < start.get(Calendar.MONTH) ||
            (end.get(Calendar.MONTH) == start.get(Calendar.MONTH) &&
                    end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH))
        ) years--
        return years
    }

    /**
     * Strictly later than now, so the current instant itself is not in the future.
     */
    @JvmStatic
    fun isFutureDate(date: Date): Boolean = date.after(Date())
}
