/*
 * Static helpers that hang a SmsRetrieverReceiver on a DeviceAddActivity and put each OTP it
 * delivers into the OTP field. The receiver and its registered flag live on the activity, so the
 * calls have an order: attachOtpListener first, since the others do nothing without a receiver,
 * then registerSmsReceiver and startSmsRetriever, and unregisterSmsReceiver when the screen goes
 * away. The flag keeps register and unregister from running twice.
 */
package otp;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.otp.SmsRetrieverReceiver;
import bd.com.robi.redcube.ui.auth.device_registration.DeviceAddActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import kotlin.Unit;

import util.ToastUtils;

/**
 * Helpers that wire SMS Retriever OTP delivery into DeviceAddActivity, as app.otp does for
 * PasswordVerificationActivity.
 */
public final class DeviceAddSmsExtensionsKt {
    private static final String SMS_RETRIEVER_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private DeviceAddSmsExtensionsKt() {}

    public static void attachOtpListener(DeviceAddActivity activity) {
        activity.setSmsReceiver(new SmsRetrieverReceiver());
        // The callback writes the OTP straight into etOtp and returns Unit.INSTANCE because the
        // callback is a Kotlin function type.
        activity.getSmsReceiver().setOtpCallback(otp -> {
            activity.getBinding().etOtp.setText(otp);
            return Unit.INSTANCE;
        });
    }

    public static void registerSmsReceiver(DeviceAddActivity activity) {
        if (activity.getSmsReceiver() != null && !activity.isSmsReceiverRegistered()) {
            // From API 33 registerReceiver needs an export flag, and exported is needed because
            // the broadcast comes from Google Play services. The SEND permission limits senders to
            // apps that hold it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(activity.getSmsReceiver(), new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SMS_RETRIEVER_SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                activity.registerReceiver(activity.getSmsReceiver(), new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SMS_RETRIEVER_SEND_PERMISSION, null);
            }
            activity.setSmsReceiverRegistered(true);
            ToastUtils.log("registered sms receiver", "SmsReceiver");
        }
    }

    public static void startSmsRetriever(DeviceAddActivity activity) {
        SmsRetriever.getClient(activity).startSmsRetriever();
    }

    public static void unregisterSmsReceiver(DeviceAddActivity activity) {
        if (activity.getSmsReceiver() != null && activity.isSmsReceiverRegistered()) {
            try {
                activity.unregisterReceiver(activity.getSmsReceiver());
                // The flag is cleared only after a successful unregister; if the call throws, the
                // flag stays true.
                activity.setSmsReceiverRegistered(false);
                ToastUtils.log("unregistered sms receiver", "SmsReceiver");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
