/*
 * Stand-in for a USB fingerprint scanner plugged into the phone (a device: there is none here). Robolectric's USB
 * manager lets a test attach a UsbDevice (ShadowUsbManager.addOrUpdateUsbDevice); these two shadows play the rest of
 * the device and the system around it, and are registered for every run in src/test/resources/robolectric.properties:
 * - Manager: the system's answer to UsbManager.requestPermission, the permission broadcast (EXTRA_DEVICE,
 *   EXTRA_PERMISSION_GRANTED: whether the app may use the device) sent through the app's PendingIntent;
 * - Connection: the scanner's answer to the vendor request 0x25 (its serial number, one character in every second byte).
 */
package runner;

import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;

public final class UsbScanner {
    /** SecuGen's USB vendor id, one the app knows (DeviceUtils.getVendorName). */
    public static final int VENDOR_ID = 0x1162;
    private static final int SERIAL_REQUEST = 0x25;

    private static final Map<String, String> serials = new ConcurrentHashMap<>();
    private static final Map<UsbDeviceConnection, String> opened = new WeakHashMap<>();

    private UsbScanner() {}

    /** The scanner with this serial number, as the USB host sees it: one configuration with one interface. */
    public static UsbDevice device(String serial) {
        String name = "/dev/bus/usb/001/" + Math.abs(serial.hashCode() % 1000);
        serials.put(name, serial);
        UsbInterface usbInterface = new UsbInterface(0, 0, "Fingerprint", 255, 0, 0);
        usbInterface.setEndpoints(new Parcelable[0]);
        UsbConfiguration configuration = new UsbConfiguration(1, "Scanner", 0x80, 250);
        configuration.setInterfaces(new Parcelable[] {usbInterface});
        return new UsbDevice.Builder(name, VENDOR_ID, 0x2201, 0, 0, 0, "SecuGen", "Fingerprint scanner", "1.0",
                new UsbConfiguration[] {configuration}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
    }

    @Implements(UsbManager.class)
    public static class Manager extends ShadowUsbManager {
        /** The system answers at once: the app may use a device it was allowed to use when it was plugged in. */
        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent pi) {
            // Android asks the user in a dialog and grants the permission if they accept; this
            // stub answers at once with the device's current permission and never grants one.
            Intent answer = new Intent()
                    .putExtra(UsbManager.EXTRA_DEVICE, device)
                    .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, hasPermission(device));
            try {
                pi.send(RuntimeEnvironment.getApplication(), 0, answer);
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        @Implementation
        protected UsbDeviceConnection openDevice(UsbDevice device) {
            UsbDeviceConnection connection = super.openDevice(device);
            synchronized (opened) {
                opened.put(connection, serials.getOrDefault(device.getDeviceName(), ""));
            }
            return connection;
        }
    }

    @Implements(UsbDeviceConnection.class)
    public static class Connection extends ShadowUsbDeviceConnection {
        @RealObject
        private UsbDeviceConnection connection;

        @Override
        @Implementation
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            String serial;
            synchronized (opened) {
                serial = opened.getOrDefault(connection, "");
            }
            if (request == SERIAL_REQUEST && buffer != null) {
                byte[] chars = serial.getBytes(StandardCharsets.US_ASCII);
                for (int i = 0; i < chars.length && i * 2 < Math.min(length, buffer.length); i++) buffer[i * 2] = chars[i];
            }
            // A real transfer returns the bytes actually moved, or a negative value on failure;
            // this stub always returns length and ignores requestType, value, index and timeout.
            // Only request 0x25 writes, into the even bytes of buffer, leaving the odd bytes as
            // they were: serial "AB" with length 4 sets buffer[0]='A' and buffer[2]='B'.
            return length;
        }
    }
}
