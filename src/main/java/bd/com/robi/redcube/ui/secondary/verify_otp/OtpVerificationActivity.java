/*
 * Verifies the OTP sent for a secondary account, together with a 4-digit PIN, and closes the whole
 * add-account flow on success. initObservers copies the msisdn and request id from the intent, and
 * initListeners sets up SMS OTP listening, turns off autofill and wires the confirm and back
 * buttons. submitOtp checks the input lengths before calling the view model; results come back
 * through verifyObserver into handleVerifyResult, which shows a success dialog or hands errors to
 * handleApiError. The dialog's action flags the account data for reload, posts ActivityFinishEvent
 * so the number-entry screen finishes, and finishes this screen. The SMS receiver is registered in
 * onResume and unregistered in onPause.
 */
package bd.com.robi.redcube.ui.secondary.verify_otp;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.ui.base.BaseWithBackActivity;
import app.ui.base.BaseActivity;
import app.common.ActivityFinishEvent;
import app.binding2.VerifyOtpBinding;
import app.network.DataResource;
import app.network.Status2;
import app.otp.SmsRetrieverReceiver;
import app.sms.otp.OtpVerificationSmsKt;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.secondary_account.otp_verify.SecondaryOtpSubmitResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtils;
import util.ViewUtils;

public final class OtpVerificationActivity extends BaseWithBackActivity<OtpVerificationViewModel, VerifyOtpBinding> {

    /**
     * Exposed through public accessors for outside code; this class only clears it in onDestroy.
     */
    private SmsRetrieverReceiver smsReceiver;
    private String msisdn = "";
    /**
     * Filled from the intent in initObservers and sent unchanged with the OTP and PIN; an empty
     * string when the extra is absent.
     */
    private String requestId = "";
    private final Observer<DataResource<?>> verifyObserver;
    /**
     * Read and written only through isReceiverRegistered and setReceiverRegistered; nothing in
     * this class assigns it, so it stays false unless outside code sets it.
     */
    private boolean otpVerified;

    private void disableAutofill() {
        // Excludes the whole window and its children from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setImportantForAutofill exists only from API 26, hence the version guard; older
            // devices skip this step.
            getWindow().getDecorView().setImportantForAutofill(8);
        }
    }

    public final SmsRetrieverReceiver getSmsReceiver() {
        return this.smsReceiver;
    }

    public final boolean isReceiverRegistered() {
        return this.otpVerified;
    }

    @Override
    public VerifyOtpBinding createBinding() {
        VerifyOtpBinding inflate = VerifyOtpBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void bindTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        String title = getString(R.string.secondary_account);

        titleView.setText(title);
    }

    public final void setSmsReceiver(SmsRetrieverReceiver receiver) {
        this.smsReceiver = receiver;
    }

    public final void setReceiverRegistered(boolean verified) {
        this.otpVerified = verified;
    }

    private static void onVerifyClick(OtpVerificationActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitOtp();
    }

    private static void onCancelClick(OtpVerificationActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        AppCompatEditText pin = getBinding().etPin;
        Intrinsics.checkNotNullExpressionValue(pin, "binding.etPin");
        ViewUtils.applyBackground(pin, R.drawable.bg_edit_text);

        AppCompatEditText otp = getBinding().etOtp;
        Intrinsics.checkNotNullExpressionValue(otp, "binding.etOtp");
        ViewUtils.applyBackground(otp, R.drawable.bg_edit_text);

        // The SMS helpers are set up once here, while the receiver itself follows the resume and
        // pause cycle below.
        OtpVerificationSmsKt.listenForOtp(this);
        OtpVerificationSmsKt.startSmsRetriever(this);
        disableAutofill();

        // Confirm only triggers validation in submitOtp; nothing is sent when a length check
        // fails.
        getBinding().btnConfirm.setOnClickListener((v) -> onVerifyClick(this, v));


        // Back closes this screen without submitting; the number-entry screen stays open
        // underneath.
        getBinding().btnBack.setOnClickListener((v) -> onCancelClick(this, v));

    }

    @Override
    protected void initObservers() {
        // getIntent is guarded against null and a missing extra becomes an empty string, so later
        // code never sees null for msisdn or requestId.
        String msisdnExtra = getIntent() != null ? getIntent().getStringExtra("bundleKeyMsisdn") : null;

        if (msisdnExtra == null) {
            msisdnExtra = "";
        }

        msisdn = msisdnExtra;
        String requestIdExtra = getIntent() != null ? getIntent().getStringExtra("requestId") : null;

        if (requestIdExtra == null) {
            requestIdExtra = "";
        }

        requestId = requestIdExtra;
    }

    @Override
    protected void initViews() {
        // Lifecycle-bound observation: results reach handleVerifyResult only while the screen is
        // started.
        getViewModel().getSubmitOtpResult().observe(this, verifyObserver);
    }

    /**
     * Only a SUCCESS whose result is a SecondaryOtpSubmitResponse opens the dialog; any other
     * payload just hides the loader and leaves the user on this screen.
     */
    private void handleVerifyResult(DataResource<?> result) {
        Status2 status = result.getStatus();
        switch (status) {
            case LOADING:
                showLoader(true);
                break;
            case SUCCESS:
                hideLoader();
                Object body = result.getData();

                Object responseBody = null;

                if (body instanceof BaseApiResponse) {
                    responseBody = body;
                }

                BaseApiResponse apiResponse = (BaseApiResponse) responseBody;

                Parcelable parcelable = apiResponse != null ? apiResponse.getResult() : null;

                SecondaryOtpSubmitResponse response = parcelable instanceof SecondaryOtpSubmitResponse ? (SecondaryOtpSubmitResponse) parcelable : null;

                if (response != null) {
                    showSuccessDialog();
                }
                break;
            case ERROR:
                hideLoader();
                // Mask 6 leaves the last two arguments at their defaults.
                handleApiError(result, false, null);
                break;
        }
    }

    private static void onVerifyResult(OtpVerificationActivity this$0, DataResource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.handleVerifyResult(it);
    }

    private void showSuccessDialog() {
        // Wraps the dialog's button action as a Function0 so the base showSuccessDialog can call
        // it; invoke runs onInvoke and returns Unit.
        final class BackToHomeAction extends Lambda implements Function0 {

            BackToHomeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                // Flags the config so the account API is reloaded, letting later screens pick up
                // the new secondary account.
                AppManager.companion.getConfig().setShouldReloadAccountApi(true);

                // Received by SecondaryAccountActivity.onMessageEvent, which finishes that screen;
                // with the finish() below both screens of the flow close.
                EventBus.getDefault().post(new ActivityFinishEvent(true));

                finish();
            }
        }

        this.showSuccessDialog(getString(R.string.congratulations), getString(R.string.secondary_add_message), getString(R.string.text_back_to_home), new BackToHomeAction());
    }

    private void submitOtp() {

        // The text is trimmed before the check, so " 123456 " passes as "123456", while "12345"
        // shows the toast and returns.
        String otp = StringsKt.trim(String.valueOf(getBinding().etOtp.getText())).toString();

        if (otp.length() != 6) {
            String message = getString(R.string.toast_enter_6_digit_otp);

            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.toast_enter_6_digit_otp)");

            ToastUtils.showToast(message);

            return;
        }
        String pin = StringsKt.trim(String.valueOf(getBinding().etPin.getText())).toString();

        // The OTP is checked first, so when both fields are wrong only the OTP toast appears.
        if (pin.length() != 4) {
            String message = getString(R.string.enter_valid_el_pin);

            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.enter_valid_el_pin)");

            ToastUtils.showToast(message);

            return;
        }
        // The request id comes from the previous screen's intent extras, not from user input.
        getViewModel().submitSecondaryOtp(requestId, otp, pin);
    }

    public OtpVerificationActivity() {
        OtpVerificationActivity otpVerificationActivity = this;
        // The observer is created once per instance, so observe in initViews always receives the
        // same object.
        this.verifyObserver = (Observer) (new Observer() {
            final OtpVerificationActivity handler;

            {
                this.handler = otpVerificationActivity;
            }

            @Override
            public final void onChanged(Object value) {
                OtpVerificationActivity.onVerifyResult(this.handler, (DataResource<?>) value);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference held in the field once the activity is gone.
        smsReceiver = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume keeps the SMS receiver active only while
        // the screen is in the foreground.
        OtpVerificationSmsKt.unregisterSmsReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OtpVerificationSmsKt.registerSmsReceiver(this);
    }
}
