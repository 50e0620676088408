/*
 * Reacts to the app's USB permission broadcast. When permission was granted, it opens the reported
 * device, runs one control transfer per interface to read a serial, and rebroadcasts the serial's
 * first word inside the app under the same action with the extra SCANNER_DEVICE_ID_RECEIVED. A
 * refused permission produces a toast and a log line, while attach, detach and any other action
 * are only logged. Because the reply reuses the permission action, the receiver can get its own
 * message back and has to tell it apart from a real denial.
 */
package feature.simsale.ui.fp_device_info

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import util.ToastUtils

open class UsbReceiver : BroadcastReceiver() {
    private val usbPermissionAction = "feature.simsale.USB_PERMISSION"
    override fun onReceive(context: Context?, intent: Intent?) {
        ToastUtils.log("intent.action: ${intent?.action}", "testDvicId")

        if (intent != null && context != null) {
            if (usbPermissionAction == intent.action) {
                // Locks on this receiver instance so that overlapping deliveries to it do not work
                // on the device at the same time.
                synchronized(this) {
                    // Android 13 and later use the typed getParcelableExtra, while earlier
                    // versions need the deprecated untyped call.
                    val usbDevice: UsbDevice? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(
                                UsbManager.EXTRA_DEVICE,
                                UsbDevice::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                        }
                    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    if (intent.getBooleanExtra(
                            UsbManager.EXTRA_PERMISSION_GRANTED,
                            false
                        )
                    ) { // when the user granted permission
                        if (usbDevice != null) {
                            // If the device cannot be opened, the method returns without any toast
                            // or log.
                            val usbConnection = usbManager.openDevice(usbDevice) ?: return
                            // sNumber keeps 15 unused trailing zero bytes, which trimEnd removes
                            // below. Both arrays are reused for every interface.
                            val buffer = ByteArray(30)
                            val sNumber = ByteArray(30)
                            // Each interface gets its own read and its own broadcast, so a device
                            // with two interfaces can send two IDs.
                            for (interfaceIndex in 0 until usbDevice.interfaceCount) {
                                val usbInterface = usbDevice.getInterface(interfaceIndex)
                                usbConnection.claimInterface(usbInterface, true)
                                // vendor request for the scanner serial number; only every second byte is used
                                usbConnection.controlTransfer(
                                    0xC0, 0x25, 0x0000, 0x0000, buffer, 0x001E, 2000
                                )
                                // Copies buffer indexes 0, 2, ..., 28 into sNumber[0..14]. For
                                // example, buffer 'A',0,'B',0 yields "AB".
                                for (i in 0 until 15) {
                                    sNumber[i] = buffer[i * 2]
                                }
                                usbConnection.releaseInterface(usbInterface)
                                val scannerId = String(sNumber, Charsets.UTF_8).trimEnd('\u0000')
                                ToastUtils.log("scannerId1: $scannerId", "testDvicId")
                                val id = if (scannerId.isEmpty()) {
                                    ToastUtils.showToast("Serial Number not found: ")
                                    ""
                                } else {
                                    val serialNumberpre = scannerId.trim()
                                    // Keeps only the first space-separated word, so "SN123 REV2"
                                    // becomes "SN123".
                                    serialNumberpre.split(" ").firstOrNull().orEmpty()
                                }
                                if (id.isNotEmpty()) {
                                    val scannerIntent = Intent(usbPermissionAction)
                                    // Setting the package keeps the ID broadcast inside this app.
                                    scannerIntent.setPackage(context.packageName)
                                    scannerIntent.putExtra(
                                        "SCANNER_DEVICE_ID_RECEIVED", id
                                    )
                                    context.sendBroadcast(scannerIntent)
                                } else ToastUtils.showToast("Serial Number not found: ")
                            }
                            usbConnection.close()
                        }
                    } else if (!intent.hasExtra("SCANNER_DEVICE_ID_RECEIVED")) {
                        ToastUtils.showToast("permission denied for device $usbDevice")
                        ToastUtils.log("permission denied for device : $usbDevice", "testDvicId")
                    }
                }
            } else {
                ToastUtils.log(
                    when (intent.action) {
                        UsbManager.ACTION_USB_DEVICE_ATTACHED -> "ACTION_USB_DEVICE_ATTACHED"
                        UsbManager.ACTION_USB_DEVICE_DETACHED -> "ACTION_USB_DEVICE_DETACHED"
                        else -> {
                            "INTENT ACTION: " + intent.action
                        }
                    }, "testDvicId"
                )
            }

        }
    }
}
