/*
 * Static helpers acting on PasswordVerificationActivity that fill its OTP field from SMS Retriever
 * broadcasts. attachOtpListener stores a new receiver whose callback writes into etOtp, and
 * registerSmsReceiver registers that stored receiver. startSmsRetriever asks Play services to
 * start listening, and unregisterSmsReceiver removes the receiver. The activity's smsReceiver and
 * smsReceiverRegistered flag are the shared state that keeps registration and unregistration from
 * running twice.
 */
package app.otp;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import bd.com.robi.redcube.ui.auth.reset_password.verify_password.PasswordVerificationActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import app.binding2.PasswordVerificationActivityBinding;

import kotlin.Unit;

import util.ToastUtils;

public final class SmsRetrieverExtensionsKt {
    /**
     * Passed as the broadcast permission, so only senders holding it can deliver to the receiver.
     */
    private static final String SMS_RETRIEVER_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    public static final void attachOtpListener(PasswordVerificationActivity $this$attachOtpListener) {
        // Replaces any receiver the activity already held.
        $this$attachOtpListener.setSmsReceiver(new SmsRetrieverReceiver());
        SmsRetrieverReceiver v = $this$attachOtpListener.getSmsReceiver();
        if (v != null) {
            v.setOtpCallback(otp -> {
                ((PasswordVerificationActivityBinding) $this$attachOtpListener.getBinding()).etOtp.setText(otp);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void registerSmsReceiver(PasswordVerificationActivity $this$registerSmsReceiver) {
        if ($this$registerSmsReceiver.getSmsReceiver() != null && !$this$registerSmsReceiver.isSmsReceiverRegistered()) {
            // From API 33 the overload with an export flag is used; the broadcast comes from
            // another process, so the receiver is registered as exported and the permission limits
            // senders.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                $this$registerSmsReceiver.registerReceiver(
                        $this$registerSmsReceiver.getSmsReceiver(),
                        new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SMS_RETRIEVER_SEND_PERMISSION,
                        null,
                        Context.RECEIVER_EXPORTED
                );
            } else {
                $this$registerSmsReceiver.registerReceiver(
                        $this$registerSmsReceiver.getSmsReceiver(),
                        new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SMS_RETRIEVER_SEND_PERMISSION,
                        null
                );
            }
            // Set after registering so a second call does nothing until unregisterSmsReceiver
            // clears it.
            $this$registerSmsReceiver.setSmsReceiverRegistered(true);
            ToastUtils.log$default("registered sms receiver", null, 1, null);
        }
    }

    public static final void startSmsRetriever(PasswordVerificationActivity $this$startSmsRetriever) {
        SmsRetrieverClient client = SmsRetriever.getClient($this$startSmsRetriever);
        // The returned task is not observed; a retrieved message arrives only through the
        // registered receiver.
        client.startSmsRetriever();
    }

    public static final void unregisterSmsReceiver(PasswordVerificationActivity $this$unregisterSmsReceiver) {
        if ($this$unregisterSmsReceiver.getSmsReceiver() != null && $this$unregisterSmsReceiver.isSmsReceiverRegistered()) {
            // If unregistering throws, the exception is printed and the registered flag stays
            // true.
            try {
                $this$unregisterSmsReceiver.unregisterReceiver($this$unregisterSmsReceiver.getSmsReceiver());
                $this$unregisterSmsReceiver.setSmsReceiverRegistered(false);
                ToastUtils.log$default("unregistered sms receiver", null, 1, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
