/*
 * Runs a two-step password reset: the user enters a local mobile number to request an OTP, then
 * enters the OTP and a new password twice to submit the change. Button clicks go to requestOtp and
 * submitPasswordChange. Each validates input, stores the 880-prefixed number in SessionManager,
 * clears the ApiClient Retrofit instance and calls the view model. The view model's two streams
 * return through the observer fields to handleOtpState and handlePasswordChangeState, which drive
 * the loader, the toasts, the unlocking of the second step and the closing of the screen.
 */
package bd.com.robi.redcube.ui.svs_forget_password;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;

import bd.com.robi.redcube.R;

import app.binding2.SvsForgetPasswordBinding;

import feature.simsale.model.change_password.SvsPasswordChangeResponse;
import feature.simsale.model.svs_response.SvsResponseKt;
import feature.simsale.model.svs_response.SvsResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.ResetMethod;

import app.resource.ApiClient;
import app.resource.ApiResultHelper;
import app.network.DataResource;

import app.device.SessionManager;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

public final class SvsForgetPasswordActivity extends BaseWithBackActivity<SvsForgetPasswordVM, SvsForgetPasswordBinding> {

    /**
     * Local 10-digit number without the country code; it carries the number from the OTP step to
     * the password-change step.
     */
    private String msisdn = "";
    /**
     * Kept as fields so the same observer instances are registered in initViews; each forwards the
     * emitted resource to its handler.
     */
    private final Observer<DataResource<?>> otpObserver = (resource -> {
        SvsForgetPasswordActivity.this.handleOtpState(resource);
    });
    private final Observer<DataResource<?>> passwordChangeObserver = (resource -> {
        SvsForgetPasswordActivity.this.handlePasswordChangeState(resource);
    });

    @Override
    protected void initListeners() {
        ViewUtils.setBackgroundResource(((SvsForgetPasswordBinding) getBinding()).msisdnLayout, R.drawable.bg_edit_text);
        ViewUtils.setBackgroundResource(((SvsForgetPasswordBinding) getBinding()).otpInput, R.drawable.bg_edit_text);
        ViewUtils.setBackgroundResource(((SvsForgetPasswordBinding) getBinding()).newPasswordInput, R.drawable.bg_edit_text);
        ViewUtils.setBackgroundResource(((SvsForgetPasswordBinding) getBinding()).confirmPasswordInput, R.drawable.bg_edit_text);
        ((SvsForgetPasswordBinding) getBinding()).otpLabel.setText(ToastUtils.highlightLastChar(getString(R.string.svs_otp_asterisks)));
        ((SvsForgetPasswordBinding) getBinding()).newPasswordLabel.setText(ToastUtils.highlightLastChar(getString(R.string.new_password_asterisks)));
        ((SvsForgetPasswordBinding) getBinding()).confirmPasswordLabel.setText(ToastUtils.highlightLastChar(getString(R.string.confirm_new_password_asterisks)));
        // Generate OTP goes to requestOtp, Confirm goes to submitPasswordChange, and Cancel closes
        // the screen without any request.
        SvsForgetPasswordActivity activity = this;
        ((SvsForgetPasswordBinding) getBinding()).generateOtpButton.setOnClickListener((view) -> {
            activity.requestOtp(view);
        });
        ((SvsForgetPasswordBinding) getBinding()).confirmButton.setOnClickListener((view) -> {
            activity.submitPasswordChange(view);
        });
        ((SvsForgetPasswordBinding) getBinding()).cancelButton.setOnClickListener((view) -> {
            activity.finish();
        });
    }

    /**
     * Observed with this activity as lifecycle owner, so results arrive only while the screen is
     * active.
     */
    @Override
    protected void initViews() {
        ((SvsForgetPasswordVM) getViewModel()).getOtpState().observe(this, otpObserver);
        ((SvsForgetPasswordVM) getViewModel()).getPasswordChangeState().observe(this, passwordChangeObserver);
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getString(R.string.change_password));
    }

    @Override
    public SvsForgetPasswordBinding createBinding() {
        return SvsForgetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initObservers() {
    }

    // Accepts a 10-digit local number starting with 18 or 16 and requests an OTP for it with the 880 country code.
    private final void requestOtp(View view) {
        // The network check comes first, so nothing is read or validated while offline.
        if (
        !ActivityNavigator.isNetworkAvailable(this)) {
            showNoInternetToast();
        } else {
            // Assigned before validation, so a rejected entry still replaces the stored number.
            msisdn = String.valueOf(((SvsForgetPasswordBinding) getBinding()).msisdnInput.getText());
            // Length is checked before substring so the two-character prefix cannot go out of
            // range; e.g. "1812345678" passes with prefix "18" and is sent as "8801812345678",
            // while "1712345678" gets the same field error.
            if (msisdn.length() != 10) {
                ((SvsForgetPasswordBinding) getBinding()).msisdnInput.setError(getString(R.string.error_enter_valid_mobile_number));
            } else {
                String prefix = msisdn.substring(0, 2);
                if (!Intrinsics.areEqual(prefix, "18") && !Intrinsics.areEqual(msisdn.substring(0, 2), "16")) {
                    ((SvsForgetPasswordBinding) getBinding()).msisdnInput.setError(getString(R.string.error_enter_valid_mobile_number));
                } else {
                    // Same steps as the password submit: hide the keyboard, store the 880-prefixed
                    // number in the session, clear the Retrofit instance, then call the view
                    // model.
                    ActivityNavigator.hideKeyboard(this);
                    SessionManager.INSTANCE.setUserMsisdn("880" + msisdn);
                    ApiClient.INSTANCE.clearRetrofit();
                    ((SvsForgetPasswordVM) getViewModel()).sendOtp("880" + msisdn);
                }
            }
        }
    }

    // Locks the number input and unlocks the OTP and password inputs.
    private final void showOtpInputs() {
        ((SvsForgetPasswordBinding) getBinding()).msisdnInput.setClickable(false);
        ((SvsForgetPasswordBinding) getBinding()).msisdnInput.setFocusableInTouchMode(false);
        ((SvsForgetPasswordBinding) getBinding()).msisdnInput.setLongClickable(false);
        ((SvsForgetPasswordBinding) getBinding()).generateOtpButton.setClickable(false);
        ((SvsForgetPasswordBinding) getBinding()).generateOtpButton.setFocusableInTouchMode(false);
        ((SvsForgetPasswordBinding) getBinding()).generateOtpButton.setLongClickable(false);
        ((SvsForgetPasswordBinding) getBinding()).otpInput.setClickable(true);
        ((SvsForgetPasswordBinding) getBinding()).otpInput.setFocusableInTouchMode(true);
        ((SvsForgetPasswordBinding) getBinding()).otpInput.setLongClickable(true);
        ((SvsForgetPasswordBinding) getBinding()).otpInput.requestFocus();
        ((SvsForgetPasswordBinding) getBinding()).newPasswordInput.setClickable(true);
        ((SvsForgetPasswordBinding) getBinding()).newPasswordInput.setFocusableInTouchMode(true);
        ((SvsForgetPasswordBinding) getBinding()).newPasswordInput.setLongClickable(true);
        ((SvsForgetPasswordBinding) getBinding()).confirmPasswordInput.setClickable(true);
        ((SvsForgetPasswordBinding) getBinding()).confirmPasswordInput.setFocusableInTouchMode(true);
        ((SvsForgetPasswordBinding) getBinding()).confirmPasswordInput.setLongClickable(true);
        ((SvsForgetPasswordBinding) getBinding()).confirmButton.setEnabled(true);
        ((SvsForgetPasswordBinding) getBinding()).confirmButton.setClickable(true);
        ((SvsForgetPasswordBinding) getBinding()).confirmButton.setFocusable(true);
    }

    /**
     * Validates the OTP, new and confirm fields in that order and stops at the first one that
     * validateInput rejects.
     */
    private final void submitPasswordChange(View view) {
        String otp;
        if (
        !validateInput(((SvsForgetPasswordBinding) getBinding()).otpInput, ResetMethod.OTP)) {
        } else if (
        !validateInput(((SvsForgetPasswordBinding) getBinding()).newPasswordInput, ResetMethod.PASSWORD)) {
        } else if (
        !validateInput(((SvsForgetPasswordBinding) getBinding()).confirmPasswordInput, ResetMethod.PASSWORD)) {
        } else {
            String newPassword = StringsKt.trim(String.valueOf(((SvsForgetPasswordBinding) getBinding()).newPasswordInput.getText())).toString();
            String confirmPassword = StringsKt.trim(String.valueOf(((SvsForgetPasswordBinding) getBinding()).confirmPasswordInput.getText())).toString();
            // Compares trimmed text, so "abc " and "abc" match and "abc" is what gets sent.
            if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
                ToastUtils.show(getString(R.string.password_unmatched));
            } else {
                otp = StringsKt.trim(String.valueOf(((SvsForgetPasswordBinding) getBinding()).otpInput.getText())).toString();
                // Unlike requestOtp, the network is checked only after all validation has passed.
                if (!ActivityNavigator.isNetworkAvailable(this)) {
                    showNoInternetToast();
                } else {
                    ActivityNavigator.hideKeyboard(this);
                    // Uses msisdn from the last OTP request, not the current input text.
                    SessionManager.INSTANCE.setUserMsisdn("880" + msisdn);
                    ApiClient.INSTANCE.clearRetrofit();
                    ((SvsForgetPasswordVM) getViewModel()).changePassword("880" + msisdn, otp, newPassword);
                }
            }
        }
    }

    private final void handleOtpState(DataResource<?> resource) {
        switch (resource.getStatus()) {
        case LOADING: 
            showLoader(false);
            break;
        // An error only hides the loader and shows no message, so the form stays in its current
        // step.
        case ERROR: 
            hideLoader();
            break;
        case SUCCESS: 
            hideLoader();
            // The parsed SvsResult either unlocks the second step or shows the server's message.
            ApiResultHelper.getParcelableResult$default(resource, SvsResult.class, false, (res) -> {
                if (SvsResponseKt.isSuccessful(res)) {
                    SvsForgetPasswordActivity.this.showOtpInputs();
                } else {
                    String message = SvsResponseKt.message(res);
                    // Falls back to the generic failure text when the response carries no message.
                    if (message == null) {
                        message = SvsForgetPasswordActivity.this.getString(R.string.default_failure_response);
                    }
                    ToastUtils.show(String.valueOf(message));
                }
                return Unit.INSTANCE;
            }, 2, null);
            break;
        }
    }

    /**
     * ERROR and an unusable SUCCESS share the toast at the end through message; paths that show
     * their own toast return early.
     */
    private final void handlePasswordChangeState(DataResource<?> resource) {
        String message;
        switch (resource.getStatus()) {
        case LOADING: 
            showLoader(true);
            return;
        case ERROR: 
            hideLoader();
            message = getString(R.string.failed_to_update_password);
            break;
        case SUCCESS: 
            hideLoader();
            Object data = resource.getData();
            // Data that is not a SvsPasswordChangeResponse, including null, is treated as null.
            SvsPasswordChangeResponse response = data instanceof SvsPasswordChangeResponse ? (SvsPasswordChangeResponse) data : null;
            Object object = null;
            if (response != null) {
                // Only a result equal to true counts as success; false or null shows the failure
                // toast and keeps the screen open.
                if (Intrinsics.areEqual(response.getResult(), (Object) true)) {
                    ToastUtils.show(getString(R.string.password_updated_successfully));
                    finish();
                } else {
                    ToastUtils.show(getString(R.string.failed_to_update_password));
                }
                // Marks a handled response; if object stays null, control falls through to the
                // generic "something went wrong" toast.
                object = Unit.INSTANCE;
            }
            if (object != null) {
                return;
            }
            message = getString(R.string.something_went_wrong);
            break;
        // Any other status is ignored.
        default: 
            return;
        }
        ToastUtils.show(message);
    }

}
