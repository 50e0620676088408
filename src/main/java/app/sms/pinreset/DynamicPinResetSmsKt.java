/*
 * These static helpers attach an SmsRetrieverReceiver to a DynamicPinResetWithDSRActivity and put
 * any OTP it delivers into the activity's etOtp field. The receiver is stored through the
 * activity's dsrSession accessors, and the dsrVerified flag records whether it is registered.
 * listenForOtp must run first, because registering and unregistering do nothing while
 * getDsrSession returns null. Because the flag is checked before each registration and
 * unregistration, repeated calls do not register or unregister twice. startSmsRetriever asks Play
 * services to begin listening for the SMS, and it does not depend on the receiver.
 */
package app.sms.pinreset;

import android.content.IntentFilter;
import android.os.Build;

import bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_reset.DynamicPinResetWithDSRActivity;

import app.binding2.DynamicPinResetWithDsrBinding;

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

public final class DynamicPinResetSmsKt {

    public static final void listenForOtp(DynamicPinResetWithDSRActivity $this$this_listenForOtp) {
        Intrinsics.checkNotNullParameter($this$this_listenForOtp, "<this>");
        // Each call makes a new receiver and replaces the one held in dsrSession before.
        $this$this_listenForOtp.setDsrSession(new SmsRetrieverReceiver());
        SmsRetrieverReceiver smsRetrieverReceiver = $this$this_listenForOtp.getDsrSession();
        if (smsRetrieverReceiver != null) {
            smsRetrieverReceiver.setOtpCallback(new OtpListener($this$this_listenForOtp));
        }
    }

    public static final void registerSmsReceiver(DynamicPinResetWithDSRActivity $this$this_registerSmsReceiver) {
        Intrinsics.checkNotNullParameter($this$this_registerSmsReceiver, "<this>");
        // Registration happens only when a receiver exists and dsrVerified is false.
        if ($this$this_registerSmsReceiver.getDsrSession() != null && !$this$this_registerSmsReceiver.getDsrVerified()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) the three-argument overload is used, and the value 2 is
                // Context.RECEIVER_EXPORTED.
                $this$this_registerSmsReceiver.registerReceiver($this$this_registerSmsReceiver.getDsrSession(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), 2);
            } else {
                $this$this_registerSmsReceiver.registerReceiver($this$this_registerSmsReceiver.getDsrSession(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
            }
            // dsrVerified becomes true only after registerReceiver returns, so if that call
            // throws, it stays false.
            $this$this_registerSmsReceiver.setDsrVerified(true);
            ToastUtils.log$default("registered sms receiver", null, 1, null);
        }
    }

    public static final void unregisterSmsReceiver(DynamicPinResetWithDSRActivity $this$this_unregisterSmsReceiver) {
        Intrinsics.checkNotNullParameter($this$this_unregisterSmsReceiver, "<this>");
        // Unregistration is attempted only while dsrVerified is true.
        if ($this$this_unregisterSmsReceiver.getDsrSession() != null && $this$this_unregisterSmsReceiver.getDsrVerified()) {
            try {
                $this$this_unregisterSmsReceiver.unregisterReceiver($this$this_unregisterSmsReceiver.getDsrSession());
                // dsrVerified is cleared only if unregisterReceiver succeeds. If that call throws,
                // the catch prints the error and the flag stays true.
                $this$this_unregisterSmsReceiver.setDsrVerified(false);
                ToastUtils.log$default("unregistered sms receiver", null, 1, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final void startSmsRetriever(DynamicPinResetWithDSRActivity $this$startSmsRetriever) {
        Intrinsics.checkNotNullParameter($this$startSmsRetriever, "<this>");
        SmsRetrieverClient client = SmsRetriever.getClient($this$startSmsRetriever);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(this)");
        // The returned Task is not kept, so this method does not see whether starting succeeded.
        client.startSmsRetriever();
    }

    /** Puts a received OTP into the activity's OTP field. */
    private static final class OtpListener extends Lambda implements Function1 {
        private final DynamicPinResetWithDSRActivity activity;

        OtpListener(DynamicPinResetWithDSRActivity activity) {
            // The 1 is the arity of the Lambda, which takes one argument.
            super(1);
            this.activity = activity;
        }

        public final void onOtpReceived(String otp) {
            // A null otp throws here before the field is touched.
            Intrinsics.checkNotNullParameter(otp, "otp");
            ((DynamicPinResetWithDsrBinding) activity.getBinding()).etOtp.setText(otp);
        }

        @Override
        public Object invoke(Object o) {
            // The argument is cast to String, and a Kotlin Function1 must return Unit.INSTANCE.
            onOtpReceived((String) o);
            return Unit.INSTANCE;
        }
    }

}
