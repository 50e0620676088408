/*
 * Wires SMS Retriever OTP autofill into DeviceRemoveActivity. setupOtpListener creates the
 * receiver, stores it on the activity through setDialog and makes it write each received OTP into
 * the otpInput field. registerSmsReceiver and unregisterSmsReceiver use the activity's otpSent
 * flag as a registered marker, so repeated calls do not register or unregister twice; both do
 * nothing until setupOtpListener has stored a receiver. startSmsRetriever asks Play services to
 * begin listening for the SMS.
 */
package app.sms;

import android.content.IntentFilter;
import android.os.Build;

import bd.com.robi.redcube.ui.device_management.device_remove.DeviceRemoveActivity;

import kotlin.Unit;

import app.binding2.ActivityDeviceRemoveBinding;

import app.otp.SmsRetrieverReceiver;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import util.ToastUtils;

public final class DeviceRemoveSmsKt {

    /**
     * Sets up the OTP auto retrieval listener
     */
    public static final void setupOtpListener(DeviceRemoveActivity activity) {
        SmsRetrieverReceiver newReceiver = new SmsRetrieverReceiver();
        activity.setDialog(newReceiver);
        // Reads the receiver back from the activity, so the callback is set on whatever the
        // activity now holds.
        SmsRetrieverReceiver receiver = activity.getDialog();
        if (receiver != null) {
            receiver.setOtpCallback(otp -> {
                ((ActivityDeviceRemoveBinding) activity.getBinding()).otpInput.setText((String) otp);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Registers the SMS receiver
     */
    public static final void registerSmsReceiver(DeviceRemoveActivity activity) {
        if (activity.getDialog() != null && !activity.isOtpSent()) {
            // Android 13 and later require an explicit export flag; in both branches only senders
            // holding the Play services SEND permission can deliver the broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 2 = Context.RECEIVER_EXPORTED
                activity.registerReceiver(activity.getDialog(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
            } else {
                activity.registerReceiver(activity.getDialog(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
            }
            // Marks the receiver as registered, which blocks a second registration and enables
            // unregistering.
            activity.setOtpSent(true);
            ToastUtils.log$default("registered sms receiver", null, 1, null);
        }
    }

    /**
     * Starts the SMS retriever client
     */
    public static final void startSmsRetriever(DeviceRemoveActivity activity) {
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        client.startSmsRetriever();
    }

    /**
     * Unregisters the SMS receiver
     */
    public static final void unregisterSmsReceiver(DeviceRemoveActivity activity) {
        if (activity.getDialog() != null && activity.isOtpSent()) {
            // If unregistering throws, the exception is printed and otpSent stays true.
            try {
                activity.unregisterReceiver(activity.getDialog());
                activity.setOtpSent(false);
                ToastUtils.log$default("unregistered sms receiver", null, 1, null);
            } catch (Exception e) {
                Throwable throwable = e;
                throwable.printStackTrace();
            }
        }
    }
}
