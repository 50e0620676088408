/*
 * Completes a password reset by sending the SMS OTP, a 4-digit PIN, the phone number and password
 * from intent extras, and the last known coordinates to resetPassword. SMS retrieval and the
 * location lookup start in initListeners. The SMS receiver is registered in onResume and removed
 * in onPause, and location is stopped in onStop. A successful reset yields a session that is
 * written to the app config and passed to saveAuth, and that save's success marks the user logged
 * in and replaces the task with the dashboard.
 */
package bd.com.robi.redcube.ui.auth.reset_password.verify_password;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import app.binding2.PasswordVerificationActivityBinding;
import app.common.DeviceInfo;
import app.network.ApiClient;
import app.network.DataResource;
import app.otp.SmsRetrieverExtensionsKt;
import app.otp.SmsRetrieverReceiver;
import app.location.LocationBlockReason;
import app.topics.BrandTopicsKt;
import app.ui.base.BaseActivity;
import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;
import kotlin.text.StringsKt;
import location.LocationCallback;
import location.LocationHelper;
import kotlin.Unit;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.login.AuthData;
import bd.com.robi.redcube.model.reset_password.ResetPasswordResult;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;

public final class PasswordVerificationActivity extends BaseActivity<PasswordVerificationViewModel, PasswordVerificationActivityBinding> {

    private SmsRetrieverReceiver smsReceiver;
    /**
     * These default to "", so resetPassword receives empty strings when the extras are missing or
     * no location has arrived yet.
     */
    private String msisdn = "";
    private String password = "";
    private String latitude = "";
    private String longitude = "";
    /**
     * Exposed through the public accessors so the SMS extension helpers can track registration
     * across resume and pause.
     */
    private boolean smsReceiverRegistered;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.smsReceiver = null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        SmsRetrieverExtensionsKt.unregisterSmsReceiver(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-registered on every resume to pair with the removal in onPause, so SMS are received
        // only while the screen is in the foreground.
        SmsRetrieverExtensionsKt.registerSmsReceiver(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        ViewUtils.setBackground(getBinding().etOtp,R.drawable.bg_edit_text);
        ViewUtils.setBackground(getBinding().etPin,R.drawable.bg_edit_text);
        // The OTP listener is attached and retrieval started once per initListeners call, unlike
        // receiver registration, which repeats each resume.
        SmsRetrieverExtensionsKt.attachOtpListener(this);
        SmsRetrieverExtensionsKt.startSmsRetriever(this);
        // The lookup is asynchronous, so a confirm tapped before the callback arrives sends empty
        // coordinates.
        requestLastLocation();

        getBinding().btnConfirm.setOnClickListener(view -> {
            submitVerification();
        });
        getBinding().btnBack.setOnClickListener(view -> {
            finish();
        });
    }


    @Override
    public PasswordVerificationActivityBinding createBinding() {
        PasswordVerificationActivityBinding inflate = PasswordVerificationActivityBinding.inflate(getLayoutInflater());
        return inflate;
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

    @Override
    protected void initObservers() {
        // Missing extras or a null intent both become empty strings rather than null.
        Intent intent = getIntent();
        String msisdn = intent != null ? intent.getStringExtra("MSISDN") : null;
        this.msisdn = msisdn == null ? "" : msisdn;
        Intent sourceIntent = getIntent();
        String passwordExtra = sourceIntent != null ? sourceIntent.getStringExtra("PASSWORD") : null;
        this.password = passwordExtra == null ? "" : passwordExtra;
    }

    @Override
    protected void initViews() {
        getViewModel().getResetPasswordResult().observe(this, resetObserver);
        getViewModel().getSaveAuthResult().observe(this, verifyObserver);
    }
    /**
     * Checks run in order: a six-character OTP, a four-character PIN, then connectivity. Each
     * value is trimmed first, so "1234 " passes as a PIN while "12 34" stays five characters and
     * is rejected.
     */
    public final void submitVerification() {
        String otp = StringsKt.trim(String.valueOf(getBinding().etOtp.getText())).toString();
        if (otp.length() != 6) {
            ToastUtils.showToast(getString(R.string.toast_enter_6_digit_otp));
            return;
        }
        String pin = StringsKt.trim(String.valueOf(getBinding().etPin.getText())).toString();
        if (pin.length() != 4) {
            ToastUtils.showToast(getString(R.string.toast_enter_valid_el_pin));
            return;
        }
        if (!ActivityNavigator.isNetworkAvailable(this)) {
            showNoInternetToast();
            return;
        }
        getViewModel().resetPassword(msisdn, otp, pin, password, latitude, longitude);
    }

    /**
     * Any exception from the location helper is caught and printed, so a lookup failure never
     * blocks the reset; the coordinates simply stay empty.
     */
    @SuppressLint({"MissingPermission"})
    private void requestLastLocation() {
        try {
            LocationHelper.get(this).locations().lastLocation().addCallback(new LocationCallback() {
                @Override
                public void onLocation(Location location) {
                    if (location != null) {
                        ToastUtils.log("Lat: " + location.getLatitude() + ", Lon: " + location.getLongitude(), "LastLocation");
                        // Stored as text through String.valueOf, so a latitude of 23.81 is sent as
                        // "23.81".
                        latitude = String.valueOf(location.getLatitude());
                        longitude = String.valueOf(location.getLongitude());
                    }
                }

                @Override
                public void onError(LocationBlockReason locationBlockReason) {
                    String message;
                    switch (locationBlockReason) {
                        case  NOT_ENABLED:
                            message = "Location is not enabled";
                            break;
                        case  NO_PERMISSION:
                            message = "Location permission is not granted";
                            break;
                        default:
                            return;
                    }
                    ToastUtils.logError$default(message, null, 1, null);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * On success the loader is hidden only when the result is not a ResetPasswordResult; otherwise
     * it stays until handleVerifyState reaches SUCCESS. On error the server message is shown when
     * one exists.
     */
    private final void handleResetResponse(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoader(true);
                break;

            case SUCCESS:
                Object data = resource.getData();
                BaseApiResponse baseResponse = data instanceof BaseApiResponse ? (BaseApiResponse) data : null;
                Parcelable parcelable = baseResponse != null ? (Parcelable) baseResponse.getResult() : null;
                ResetPasswordResult resetResult = parcelable instanceof ResetPasswordResult ? (ResetPasswordResult) parcelable : null;

                Unit unit = null;
                if (resetResult != null) {
                    saveResetSession(resetResult);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    hideLoader();
                }
                break;

            case ERROR:
                hideLoader();
                String message = resource.getMessage();
                if (message != null) {
                    ToastUtils.showToast(message);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Only SUCCESS acts; a failed save is ignored here and leaves the loader from the reset step
     * showing.
     */
    private final void handleVerifyState(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                break;
            case SUCCESS:
                hideLoader();
                navigateToDashboard();
                break;
        }
    }

    /**
     * Null fields become empty strings and the FAQ path gets a fixed portal prefix. The user name
     * doubles as the stored msisdn and as the input for carrier detection.
     */
    private void saveResetSession(ResetPasswordResult result) {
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

        getViewModel().saveAuth(new AuthData(sessionToken,userId,userName,faqUrl,null));
        BrandTopicsKt.subscribeBrandTopics(companion.getConfig().getOperator());
    }

    /**
     * The order matches the device-add flow, but the extras bundle is empty, so the dashboard
     * never gets a notification flag from here.
     */
    private void navigateToDashboard() {
        AppManager.Companion.getConfig().setLoggedIn(true);

        ApiClient.INSTANCE.resetRetrofitClient();
        ActivityNavigator.hideKeyboard(this);
        finishAffinity();
        Bundle extras = new Bundle();
        ActivityNavigator.startActivityFromActivity(this, DashboardActivity.class, extras, true);
    }

    /**
     * Kept as fields so the same observer instances are the ones passed to observe in initViews.
     */
    private final Observer<DataResource<?>> resetObserver = state -> onResetStateChanged(this, state);
    private final Observer<DataResource<?>> verifyObserver = state -> onVerifyStateChanged(this, state);


    private static final void onResetStateChanged(PasswordVerificationActivity activity, DataResource<?> state){
        activity.handleResetResponse(state);
    }

    private static final void onVerifyStateChanged(PasswordVerificationActivity activity, DataResource<?> state){
        activity.handleVerifyState(state);
    }
    /**
     * Stops location updates whenever the screen leaves view; failures are printed and otherwise
     * ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            LocationHelper.get(this).locations().stop();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
