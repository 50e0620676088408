/*
 * Launches an external fingerprint capture screen once a scanner has been chosen.
 * startFingerprintCapture rejects devices whose fingerprint version code is 0 and asks buildConfig
 * for a scanner id and access token. It then clears the shared FingerprintCache lists and starts
 * the capture activity with request code 1, so the result arrives in the activity's
 * onActivityResult.
 */
package fingerprint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build
import android.widget.Toast
import bd.com.robi.redcube.R.string as StringIds
import app.device.DeviceUtils
import app.device.FingerprintCache
import app.device.SimSaleState

object FingerprintLauncher {

    /**
     * Only version 13 picks a specific scanner. Two manufacturer strings map to one id and a third
     * maps to its own; any other device uses the vendor name of the attached USB device. Every
     * path that yields a null scanner id has already shown a toast. Other versions ask for
     * auto-detection.
     */
    private fun buildConfig(context: Context): ScannerConfig {
        val version = DeviceUtils.getFingerprintVersionCode(context)

        val scannerId = when {
            version == 13L -> when {
                Build.MANUFACTURER == "Econnect BH71" ||
                        Build.MANUFACTURER == "Econnect HM71" -> "TAZPAD"

                Build.MANUFACTURER == "abetree" -> "ABETREE"

                else -> {
                    // The vendor id is read before the device list is checked, but it is used only
                    // when at least one USB device is attached.
                    val vendorId = DeviceUtils.getUsbVendorId(context)
                    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    val deviceList = usbManager.deviceList

                    when {
                        deviceList.isEmpty() -> {
                            Toast.makeText(
                                context,
                                context.getString(StringIds.no_scanner_connected),
                                Toast.LENGTH_LONG
                            ).show()
                            null
                        }

                        else -> {
                            val vendorName = DeviceUtils.getVendorName(vendorId)
                            // A vendor name of UNKNOWN is treated as an unsupported scanner, so a
                            // toast is shown and the capture is abandoned.
                            if (vendorName == "UNKNOWN") {
                                Toast.makeText(
                                    context,
                                    StringIds.unsupported_scanner,
                                    Toast.LENGTH_LONG
                                ).show()
                                null
                            } else {
                                vendorName
                            }
                        }
                    }
                }
            }

            else -> "AUTO_DETECT"
        }

        // The token depends only on the version code: one for 13, one shared by 10 and 11, and a
        // default for every other version.
        val accessToken = when (version) {
            13L -> "<ACCESS_TOKEN_V13>"
            10L,
            11L -> "<ACCESS_TOKEN_V10_V11>"

            else -> "<ACCESS_TOKEN_DEFAULT>"
        }

        return ScannerConfig(scannerId, accessToken)
    }

    private val Context.isUnsupported
        get() = DeviceUtils.getFingerprintVersionCode(this) == 0L

    fun startFingerprintCapture(activity: Activity) {
        if (activity.isUnsupported) {
            Toast.makeText(
                activity,
                StringIds.fingerprint_unsupported,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val config = buildConfig(activity)
        val (scannerID, accessToken) = config
        // A null scanner id stops here without another message, because buildConfig has already
        // shown a toast.
        if (scannerID == null) return

        // Both cache lists are emptied before launch, so entries from an earlier capture are gone
        // when the new result comes in.
        FingerprintCache.INSTANCE.templates.clear()
        FingerprintCache.INSTANCE.qualities.clear()

        val qualityScore = SimSaleState.INSTANCE.timeoutMillis
        val lang = activity.resources.configuration.locale.language

        // The capture screen is found by this action string and set up by these extras; lang is
        // the locale's language code, such as en.
        Intent("com.tcap.action.FINGERPRINT_CAPTURE").apply {
            putExtra("ACCESS_TOKEN", accessToken)
            putExtra("SCANNER_ID", scannerID)
            putExtra("MIN_QUALITY_SCORE", qualityScore)
            putExtra("MIN_ATTEMPT", 5)
            putExtra("LANGUAGE", lang)
        }.also {
            activity.startActivityForResult(it, 1)
        }
    }
}
