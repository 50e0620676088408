/*
 * Receives SMS Retriever broadcasts, checks that the reported status is SUCCESS, and reads the
 * message text. It then passes the first six-digit word to the callback set by setOtpCallback.
 * Missing intents, extras, status or message end the handling silently.
 */
package app.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SmsRetrieverReceiver extends BroadcastReceiver {

    private Function1<? super String, Unit> otpCallback;

    public final void setOtpCallback(Function1<? super String, Unit> callback) {
        this.otpCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;

        Bundle extras = intent.getExtras();
        if (extras == null) return;

        Status status;
        // From API 34 the typed getParcelable is used; older versions read the extra with the
        // deprecated get and cast it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            status = extras.getParcelable(
                    SmsRetriever.EXTRA_STATUS,
                    Status.class
            );
        } else {
            @SuppressWarnings("deprecation")
            Object raw = extras.get(SmsRetriever.EXTRA_STATUS);
            status = (Status) raw;
        }

        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) return;

        try {
            String message;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                message = extras.getParcelable(
                        SmsRetriever.EXTRA_SMS_MESSAGE,
                        String.class
                );
            } else {
                @SuppressWarnings("deprecation")
                Object raw = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                message = (String) raw;
            }

            if (message == null) return;

            // The first space-separated word holding exactly six digits is taken as the OTP
            for (String item : StringsKt.split(message, new String[]{" "}, false, 0)) {
                // Non-digits are stripped per word, so "Code:123456." becomes "123456" and
                // matches, while "1234567" does not.
                String numerical = new Regex("[^0-9]").replace(item, "");
                if (numerical.length() == 6) {
                    if (this.otpCallback != null) {
                        this.otpCallback.invoke(numerical);
                    }
                    // Stops after the first match, so the callback runs at most once per message.
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure while reading or parsing the message is printed and the OTP is left
            // unfilled.
            e.printStackTrace();
        }
    }
}
