/*
 * Collects a mobile number for corporate child SIM replacement, checks it, stores it in
 * SimSaleSession and asks the view model to send an OTP. The OTP LiveData is handled as in the
 * activation screens: loading is toggled, and a readable result opens SuccessActivity or
 * FailedActivity with the result and the operation key. onResume reads two SimSaleState flags to
 * clear the input after a submission or to refill it from the stored number.
 */
package feature.simsale.ui.corporate_child_replacement_otp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import bd.com.robi.redcube.R;

import app.svs.common.BaseActionBarActivity;
import app.binding.ConfirmFormBinding;
import app.device.RequestType;
import app.device.SimSaleSession;
import app.device.SimSaleState;
import feature.simsale.model.svs_response.SvsResponseKt;
import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.resource.ApiResultHelper;
import app.network.DataResource;
import app.network.Status2;

import util.ActivityNavigator;
import util.ToastUtils;

public final class CorporateChildReplacementOtpActivity extends BaseActionBarActivity<CorporateChildReplacementOtpViewModel, ConfirmFormBinding> {
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.Observer<DataResource<?>> resultObserver;
    /**
     * Read from the intent and only passed on in the result bundle; it does not change what is
     * sent.
     */
    @org.jetbrains.annotations.NotNull()
    private java.lang.String operationKey;
    
    public CorporateChildReplacementOtpActivity() {
        resultObserver = resource -> handleOtpResult(resource);
        operationKey = "";
    }
    
    /**
     * Returns the trimmed mobile number, or an empty string (after showing a toast) when it is not
     * an 11-digit number starting with "01".
     */
    private final java.lang.String readMobileNumber() {
        // Example: " 01000000000 " trims to 11 characters starting with "01" and is kept;
        // "1000000000" has 10 characters, so a toast is shown and "" is returned.
        String number = StringsKt.trim(getBinding().inputField.getText().toString()).toString();
        if (number.length() <= 0 || number.length() != 11 || !StringsKt.startsWith(number, "01", false)) {
            String message = getString(R.string.txt_invalid_mobile_number);
            ToastUtils.showToast(message);
            number = "";
        }
        return number;
    }
    
    private final void requestOtp() {
        SimSaleSession session = SimSaleSession.INSTANCE;
        // The number is stored even when invalid, so a bad entry replaces any earlier stored
        // number with "", which the next check uses to stop.
        session.setMobile(readMobileNumber());
        if (session.getMobile().length() == 0) {
            return;
        }
        // The checks run in order: number, then network, then checkApiCallDelay, and the first failure
        // stops the request silently.
        if (!isNetworkAvailable()) {
            return;
        }
        if (!checkApiCallDelay(RequestType.SEND_CORPORATE_REPLACEMENT_OTP)) {
            return;
        }
        // No number is passed here; the only place this class puts it is SimSaleSession above.
        getViewModel().sendCorporateChildReplacementOtp();
    }
    
    private final void clearMobileInput() {
        // The back button only empties the field; it does not leave the screen.
        getBinding().inputField.setText("");
    }
    
    private final void handleOtpResult(DataResource<?> dataResult) {
        Status2 status = dataResult.getStatus();
        switch (status) {
            case SUCCESS:
                hideLoading();
                ApiResultHelper.getParcelableResult$default(dataResult, SvsResult.class, false, result -> {
                    if (result != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SVS_API_RESULT", result);
                        bundle.putString("SVS_OPERATION_KEY", operationKey);
                        ActivityNavigator.startActivityFromActivity(this,
                                SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class,
                                bundle, false);
                    }
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            // An error only hides the spinner, leaving the typed number for another try.
            case ERROR:
                hideLoading();
                break;
            case LOADING:
                showLoading(false);
                break;
            default:
                break;
        }
    }
    
    @java.lang.Override()
    protected void initViews() {
        // Adds this screen to the shared pending-items list held by SimSaleState.
        SimSaleState.INSTANCE.getPendingItems().add(this);
    }
    
    @java.lang.Override()
    protected void setupTitle(@org.jetbrains.annotations.NotNull()
    android.widget.TextView titleView) {
        titleView.setText(getScreenTitle());
    }
    
    @java.lang.Override()
    public ConfirmFormBinding createBinding() {
        ConfirmFormBinding binding = ConfirmFormBinding.inflate(getLayoutInflater());
        return binding;
    }
    
    @java.lang.Override()
    protected void readIntentExtras() {
        // A missing key becomes "", so the result bundle never holds a null key.
        String stringExtra = getIntent().getStringExtra("SVS_OPERATION_KEY");
        operationKey = stringExtra == null ? "" : stringExtra;
    }
    
    @java.lang.Override()
    protected void observeViewModel() {
        getViewModel().getOtpLiveData().observe(this, resultObserver);
    }
    
    @java.lang.Override()
    protected void setupListeners() {
        getBinding().backButton.setOnClickListener(view -> clearMobileInput());
        getBinding().confirmButton.setOnClickListener(view -> requestOtp());
    }
    
    @java.lang.Override()
    protected void onResume() {
        SimSaleState state = SimSaleState.INSTANCE;
        // The flag is reset before clearing, so the field is cleared once per submission and not
        // on every resume.
        if (state.isSubmitted()) {
            state.setSubmitted(false);
            clearMobileInput();
        }
        // Both checks run on their own: with both flags set, the field is first cleared and then
        // refilled from the session, so the refill wins; the cursor is placed after the last
        // digit.
        if (state.isLoading()) {
            state.setLoading(false);
            TextView input = getBinding().inputField;
            SimSaleSession session = SimSaleSession.INSTANCE;
            input.setText(session.getMobile());
            getBinding().inputField.setSelection(session.getMobile().length());
        }
        // The base onResume runs only after the field has been set.
        super.onResume();
    }
}
