/*
 * Builds the intent filter the receiver registers with and sends a permission request for each
 * attached USB device. Every request carries the same broadcast PendingIntent.
 */
package app.scanner

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build

/**
 * Asks USB permission for each attached fingerprint scanner; the permission broadcast (on
 * [USB_PERMISSION_ACTION]) is answered by the screens' UsbReceiver, which reads the scanner id.
 */
class ScannerDeviceInfo(private val context: Context) {

    fun intentFilter(): IntentFilter = IntentFilter().apply {
        addAction(USB_PERMISSION_ACTION)
        addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
    }

    /**
     * Uses the context passed in here, not the one given to the constructor.
     */
    fun requestDeviceId(context: Context) {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // setPackage keeps the permission broadcast inside this app.
        val intent = Intent(USB_PERMISSION_ACTION).setPackage(context.packageName)
        // From S onward the PendingIntent must be mutable so the system can add the device and
        // grant extras; earlier releases need no flag.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        val permissionIntent = PendingIntent.getBroadcast(context, 0, intent, flags)
        // Every attached device is asked, whatever its vendor; with none attached nothing is sent.
        for (device in usbManager.deviceList.values) {
            usbManager.requestPermission(device, permissionIntent)
        }
    }

    companion object {
        const val USB_PERMISSION_ACTION = "feature.simsale.USB_PERMISSION"
    }
}
