/*
 * Confirms adding this device to an account by OTP, then stores the resulting login session and
 * opens the dashboard. The registration request and a notification flag come from intent extras,
 * and the phone number is shown read-only. Three view-model streams drive the flow in turn. The
 * OTP-send result reveals the OTP input and starts SMS retrieval. The registration result yields a
 * LoginResult that is written to the app config and passed to saveAuthData, and the save result
 * opens the dashboard.
 */
package bd.com.robi.redcube.ui.auth.device_registration;

import otp.DeviceAddSmsExtensionsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.binding2.DeviceAddBinding;
import app.common.DeviceInfo;
import app.network.ApiClient;
import app.network.DataResource;
import app.otp.SmsRetrieverReceiver;
import app.topics.BrandTopicsKt;
import app.model.ResetMethod;
import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;
import kotlin.text.StringsKt;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.device_registration.DeviceAddOtpResponse;
import bd.com.robi.redcube.model.device_registration.DeviceRegistrationRequest;
import bd.com.robi.redcube.model.login.AuthData;
import bd.com.robi.redcube.model.login.LoginResult;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;

public final class DeviceAddActivity extends BaseWithBackActivity<DeviceAddViewModel, DeviceAddBinding> {

    /**
     * Read from the IS_FROM_NOTIFICATION extra and passed on unchanged to the dashboard under the
     * same key.
     */
    private boolean fromNotification = false;
    /**
     * Parcelable from the DEVICE_REGISTRATION_DATA extra; when it is null, both the OTP send and
     * the registration call are skipped without any message.
     */
    private DeviceRegistrationRequest registrationRequest;
    /**
     * Held here and read or replaced by the SMS extension helpers through the public getter and
     * setter below.
     */
    private SmsRetrieverReceiver smsReceiver;
    /**
     * Set through the public setter so that register and unregister calls can tell whether the
     * receiver is active.
     */
    private boolean smsReceiverRegistered;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the receiver reference once the activity is gone; unregistering has already
        // happened in onPause.
        this.smsReceiver = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        DeviceAddSmsExtensionsKt.unregisterSmsReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens in onResume (and when the OTP is sent) and removal in onPause, so the receiver listens only
        // while the screen is in the foreground; the registered flag below is exposed to the
        // helpers that do this pairing.
        DeviceAddSmsExtensionsKt.registerSmsReceiver(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Each observer field forwards to its own handler, so the three results are handled
        // separately even though they share the loader.
        getViewModel().getOtpResult().observe(this, otpObserver);
        getViewModel().getRegistrationResult().observe(this,loginObserver);
        getViewModel().getSaveResult().observe(this, dashboardObserver);
    }

    @Override
    protected void initListeners() {
        ViewUtils.setBackground(getBinding().layoutMsisdn, R.drawable.bg_edit_text);
        ViewUtils.setBackground(getBinding().etOtp, R.drawable.bg_edit_text);

        // registrationRequest is filled in initObservers, so the number appears only if that ran
        // first; otherwise the field is set to null text.
        getBinding().etMsisdn.setText(registrationRequest != null ? registrationRequest.getMsisdn() : null);
        // Locked so the number the OTP is sent to cannot be edited on this screen.
        getBinding().etMsisdn.setEnabled(false);

        getBinding().btnGenerateOtp.setOnClickListener(view -> {
            resendOtp();
        });

        getBinding().btnConfirm.setOnClickListener(view -> {
            submitOtp();
        });

        getBinding().buttonCancel.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public DeviceAddBinding createBinding() {
        return DeviceAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getString(R.string.device_management_title));
    }

    public final SmsRetrieverReceiver getSmsReceiver() {
        return smsReceiver;
    }

    public final void setSmsReceiver(SmsRetrieverReceiver receiver) {
        smsReceiver = receiver;
    }

    public final boolean isSmsReceiverRegistered() {
        return smsReceiverRegistered;
    }

    public final void setSmsReceiverRegistered(boolean registered) {
        smsReceiverRegistered = registered;
    }

    /**
     * Checks connectivity before anything else, then asks the view model to send an OTP for the
     * intent's request; the outcome arrives through otpObserver.
     */
    private void resendOtp() {
        if (!ActivityNavigator.isNetworkAvailable(this)) {
            showNoInternetToast();
            return;
        }
        DeviceRegistrationRequest request = registrationRequest;
        if (request != null) getViewModel().deviceManagementSendOtp(request);
    }

    /**
     * Checks run in order: input validation, then exact length after trimming, then connectivity.
     * For example " 123456 " trims to six characters and passes, while "12345" shows the six-digit
     * toast.
     */
    private void submitOtp() {
        if (!validateInput(getBinding().etOtp, ResetMethod.OTP)) return;
        String otp = StringsKt.trim(String.valueOf(getBinding().etOtp.getText())).toString();
        if (otp.length() != 6) {
            ToastUtils.showToast(getString(R.string.toast_enter_6_digit_otp));
            return;
        }
        if(!ActivityNavigator.isNetworkAvailable(this)){
            showNoInternetToast();
            return;
        }
        // The OTP is written onto the shared request object itself, so the registration call
        // carries it.
        if(registrationRequest != null) registrationRequest.setOtp(otp);
        ToastUtils.log(String.valueOf(registrationRequest), "DeviceRegistrationRequest");
        if(registrationRequest != null) getViewModel().deviceAddRegistration(registrationRequest);
    }
    /**
     * On success the loader is left showing; it is hidden only when the save step reaches SUCCESS
     * in handleDashboardState.
     */
    private void handleLoginState(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoader(true);
                break;

            case SUCCESS:
                Object data = resource.getData();
                BaseApiResponse responseObj = data instanceof BaseApiResponse ? (BaseApiResponse) data : null;
                Parcelable parcelable = responseObj != null ? (Parcelable) responseObj.getResult() : null;
                // Any result that is not a LoginResult is ignored, so nothing is saved and the
                // flow stops here.
                LoginResult result = parcelable instanceof LoginResult ? (LoginResult) parcelable : null;
                if (result != null) {
                    saveLoginSession(result);
                }
                break;

            case ERROR:
                hideLoader();
                // Default-argument form: only the resource is passed explicitly
                handleApiError(resource, false, null);
                break;

            default:
                break;
        }
    }
    /**
     * Only a result whose code is exactly the string "200" unlocks OTP entry; any other code just
     * hides the loader.
     */
    private void handleOtpResponse(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoader(true);
                break;

            case SUCCESS:
                hideLoader();
                Object data = resource.getData();
                BaseApiResponse apiResponse = data instanceof BaseApiResponse ? (BaseApiResponse) data : null;
                Parcelable parcelable = apiResponse != null ? (Parcelable) apiResponse.getResult() : null;
                DeviceAddOtpResponse response = parcelable instanceof DeviceAddOtpResponse ? (DeviceAddOtpResponse) parcelable : null;
                // Order matters: the input is revealed first, then the OTP listener is attached
                // and the receiver registered before retrieval starts.
                if(response != null && "200".equals(response.getCode())) {
                    String message = response.getMessage();
                    ToastUtils.showToast(message == null ? "" : message);
                    enableOtpInput();
                    DeviceAddSmsExtensionsKt.attachOtpListener(this);
                    DeviceAddSmsExtensionsKt.registerSmsReceiver(this);
                    DeviceAddSmsExtensionsKt.startSmsRetriever(this);
                 }
                break;

            case ERROR:
                hideLoader();
                // Default-argument form: only the resource is passed explicitly
                handleApiError(resource, false, null);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the OTP section and stops the generate button from taking taps, so only one OTP send
     * happens per visit, then enables and focuses entry and confirmation.
     */
    private void enableOtpInput() {
        getBinding().clOtp.setVisibility(View.VISIBLE);
        getBinding().btnGenerateOtp.setClickable(false);
        getBinding().btnGenerateOtp.setFocusableInTouchMode(false);
        getBinding().btnGenerateOtp.setLongClickable(false);

        getBinding().etOtp.setClickable(true);
        getBinding().etOtp.setFocusableInTouchMode(true);
        getBinding().etOtp.setLongClickable(true);
        getBinding().etOtp.requestFocus();

        getBinding().btnConfirm.setEnabled(true);
        getBinding().btnConfirm.setClickable(true);
        getBinding().btnConfirm.setFocusable(true);
    }


    /**
     * Null fields become empty strings; the FAQ path gets a fixed portal prefix, or is "" when
     * absent. The user name also serves as the stored msisdn and as the input for carrier
     * detection.
     */
    private void saveLoginSession(LoginResult result) {
        String faqPath = result.getFaqUrl();
            String faqUrl = faqPath != null ? "https://portal.example/" + faqPath : "";
        String token = result.getSessionToken();
            String sessionToken = token != null ? token : "";
        Integer id = result.getUserId();
            String userId = id != null ? id.toString() : "";
        String name = result.getUserName();
            String userName = name != null ? name : "";

        AppManager.Companion companion = AppManager.Companion;
        companion.getConfig().setAuthToken(sessionToken);
        companion.getConfig().setMsisdn(userName);
        companion.getConfig().setCarrier(DeviceInfo.instance
                .detectCarrier(userName));
        companion.getConfig().setFaqUrl(faqUrl);

        getViewModel().saveAuthData(new AuthData(sessionToken,userId,userName,faqUrl,null));
        // Topic subscription uses the operator read back from config after the fields above have
        // been set.
        BrandTopicsKt.subscribeBrandTopics(companion.getConfig().getOperator());
    }

    /**
     * The logged-in flag and the API client reset come before finishAffinity, which clears this
     * task's activities, and the dashboard is then started with the notification flag.
     */
    private void navigateToDashboard() {
        AppManager.Companion.getConfig().setLoggedIn(true);

        ApiClient.INSTANCE.resetRetrofitClient();
        ActivityNavigator.hideKeyboard(this);
        finishAffinity();
        Bundle extras = new Bundle();
        extras.putBoolean("IS_FROM_NOTIFICATION", fromNotification);
        ActivityNavigator.startActivityFromActivity(this, DashboardActivity.class, extras, true);
    }

    @Override
    protected void initObservers() {
        // On API 33 and above the typed getParcelableExtra overload is used; older releases use
        // the untyped one with a cast.
        this.registrationRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                (DeviceRegistrationRequest) this.getIntent().getParcelableExtra("DEVICE_REGISTRATION_DATA", DeviceRegistrationRequest.class) :
                (DeviceRegistrationRequest) this.getIntent().getParcelableExtra("DEVICE_REGISTRATION_DATA");
        Intent intent = this.getIntent();
        this.fromNotification = intent != null ? intent.getBooleanExtra("IS_FROM_NOTIFICATION", false) : false;
    }

    /**
     * Kept as fields so the same observer instances are the ones passed to observe in initViews.
     */
    private final Observer<DataResource<?>> otpObserver = state -> onOtpStateChanged(this, state);
    private final Observer<DataResource<?>> loginObserver = state -> onLoginStateChanged(this, state);
    private final Observer<DataResource<?>> dashboardObserver = state -> onDashboardStateChanged(this, state);


    private static final void onOtpStateChanged(DeviceAddActivity activity, DataResource<?> state){
        activity.handleOtpResponse(state);
    }
    private static final void onLoginStateChanged(DeviceAddActivity activity, DataResource<?> state){
        activity.handleLoginState(state);
    }
    private static final void onDashboardStateChanged(DeviceAddActivity activity, DataResource<?> state){
        activity.handleDashboardState(state);
    }

    /**
     * Only SUCCESS acts; errors are ignored here, so a failed save leaves the loader from the
     * registration step visible.
     */
    private void handleDashboardState(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                break;
            case SUCCESS:
                hideLoader();
                navigateToDashboard();
                break;
            default:
                break;
        }
    }

}
