/*
 * These static helpers attach an SmsRetrieverReceiver to an OtpVerificationActivity and put any
 * OTP it delivers into the activity's etOtp field. listenForOtp must run first, because
 * registering and unregistering do nothing while the activity's receiver is null. Registering and
 * unregistering both read the activity's isReceiverRegistered flag and update it, so repeated
 * calls do not register or unregister twice. startSmsRetriever asks Play services to begin
 * listening for the SMS, and it does not depend on the receiver.
 */
package app.sms.otp;

import android.content.IntentFilter;
import android.os.Build;

import bd.com.robi.redcube.ui.secondary.verify_otp.OtpVerificationActivity;

import app.binding2.VerifyOtpBinding;

import app.otp.SmsRetrieverReceiver;

import util.ToastUtils;

import kotlin.Unit;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Helpers for receiving the OTP through the SMS Retriever.
 */

public final class OtpVerificationSmsKt {

    public static final void listenForOtp(OtpVerificationActivity $this$this_listenForOtp) {
        Intrinsics.checkNotNullParameter($this$this_listenForOtp, "<this>");
        // Each call makes a new receiver and replaces the one the activity held before.
        $this$this_listenForOtp.setSmsReceiver(new SmsRetrieverReceiver());
        SmsRetrieverReceiver smsRetrieverReceiver = $this$this_listenForOtp.getSmsReceiver();
        if (smsRetrieverReceiver != null) {
            smsRetrieverReceiver.setOtpCallback(new OtpListener($this$this_listenForOtp));
        }
    }

    public static final void registerSmsReceiver(OtpVerificationActivity $this$this_registerSmsReceiver) {
        Intrinsics.checkNotNullParameter($this$this_registerSmsReceiver, "<this>");
        // Registration happens only when a receiver exists and the flag says it is not registered
        // yet.
        if ($this$this_registerSmsReceiver.getSmsReceiver() != null && !$this$this_registerSmsReceiver.isReceiverRegistered()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) the three-argument overload is used, and the value 2 is
                // Context.RECEIVER_EXPORTED.
                $this$this_registerSmsReceiver.registerReceiver($this$this_registerSmsReceiver.getSmsReceiver(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), 2);
            } else {
                $this$this_registerSmsReceiver.registerReceiver($this$this_registerSmsReceiver.getSmsReceiver(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
            }
            // The flag is set only after registerReceiver returns, so if that call throws, the
            // flag stays false.
            $this$this_registerSmsReceiver.setReceiverRegistered(true);
            ToastUtils.log$default("registered sms receiver", null, 1, null);
        }
    }

    public static final void unregisterSmsReceiver(OtpVerificationActivity $this$this_unregisterSmsReceiver) {
        Intrinsics.checkNotNullParameter($this$this_unregisterSmsReceiver, "<this>");
        // Unregistration is attempted only while the flag says the receiver is registered.
        if ($this$this_unregisterSmsReceiver.getSmsReceiver() != null && $this$this_unregisterSmsReceiver.isReceiverRegistered()) {
            try {
                $this$this_unregisterSmsReceiver.unregisterReceiver($this$this_unregisterSmsReceiver.getSmsReceiver());
                // The flag is cleared only if unregisterReceiver succeeds. If that call throws,
                // the catch prints the error and the flag stays true.
                $this$this_unregisterSmsReceiver.setReceiverRegistered(false);
                ToastUtils.log$default("unregistered sms receiver", null, 1, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final void startSmsRetriever(OtpVerificationActivity $this$startSmsRetriever) {
        Intrinsics.checkNotNullParameter($this$startSmsRetriever, "<this>");
        SmsRetrieverClient client = SmsRetriever.getClient($this$startSmsRetriever);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(this)");
        // The returned Task is not kept, so this method does not see whether starting succeeded.
        client.startSmsRetriever();
    }

    /** Puts a received OTP into the activity's OTP field. */
    private static final class OtpListener extends Lambda implements Function1 {
        private final OtpVerificationActivity activity;

        OtpListener(OtpVerificationActivity activity) {
            // The 1 is the arity of the Lambda, which takes one argument.
            super(1);
            this.activity = activity;
        }

        public final void onOtpReceived(String otp) {
            // A null otp throws here before the field is touched.
            Intrinsics.checkNotNullParameter(otp, "otp");
            ((VerifyOtpBinding) activity.getBinding()).etOtp.setText(otp);
        }

        @Override
        public Object invoke(Object o) {
            // The argument is cast to String, and a Kotlin Function1 must return Unit.INSTANCE.
            onOtpReceived((String) o);
            return Unit.INSTANCE;
        }
    }

}
