/*
 * Signs a user in with a 10-digit number and a password, then routes them by the server's replies.
 * validateAndSubmit checks the input and calls requestLogin, and the view model's login result
 * reaches handleLoginState, which picks a retailer code and hands the response to
 * handleRetailerLocking. That method either opens password reset or stores the session token and
 * requests device status, whose result in handleDeviceStatus opens the dashboard or the
 * device-info screen. The fields mobileNumber, password, sessionToken and retailerCode carry state
 * across these callbacks, so each step depends on the earlier ones having set them.
 */
package bd.com.robi.redcube.ui.auth.bp_login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.device.ConfigData;
import app.device.DeviceUtils;
import app.device.RegistrationType;
import app.device.SessionManager;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.svs_dashboard.SvsDashboardActivity;
import bd.com.robi.redcube.ui.svs_forget_password.SvsForgetPasswordActivity;

import feature.simsale.model.svs_login.SvsLoginResponse;
import feature.simsale.model.svs_login.SvsLoginResult;
import feature.simsale.model.svs_login.device_status.DeviceStatusResponse;
import feature.simsale.model.svs_login.device_status.Result;
import feature.simsale.ui.fp_device_info.FpDeviceInfoActivity;

import app.dialog.WebViewFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import app.ui.base.BaseActivity;

import app.binding2.BpLoginBinding;

import util.ActivityNavigator;

import app.model.Language;
import app.model.ResetMethod;

import app.resource.ApiClient;

import util.ToastUtils;
import util.ViewUtils;

import app.network.DataResource;

import app.common.DeviceInfo;

public final class BpLoginActivity extends BaseActivity<BpLoginViewModel, BpLoginBinding> {

    /**
     * Holds the 10 digits as typed. Values built from it for the session, requests and bundles put
     * "880" in front, so "1812345678" becomes "8801812345678".
     */
    private String mobileNumber = "";
    private String password = "";
    private String sessionToken = "";
    /**
     * Stays "" unless a login response matches one of the retailer numbers, and is handed to the
     * device-info screen.
     */
    private String retailerCode = "";

    /**
     * Held as fields so that initObservers registers these same observer instances on the two
     * LiveData streams.
     */
    private final Observer<DataResource<?>> loginObserver = this::handleLoginState;
    private final Observer<DataResource<?>> deviceStatusObserver = this::handleDeviceStatus;

    @Override
    public BpLoginBinding createBinding() {
        return BpLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {

        ViewUtils.applyBackground(getBinding().msisdnLayout, R.drawable.bg_edit_text);
        ViewUtils.applyBackground(getBinding().passwordLayout, R.drawable.bg_edit_text);

        getBinding().loginButton.setOnClickListener(v -> validateAndSubmit());
        getBinding().resetPasswordButton.setOnClickListener(v -> openForgotPassword());

        getBinding().eyeIcon.setOnClickListener(v -> togglePasswordVisibility());
        getBinding().termsText.setOnClickListener(v -> openTermsOfUse());
        getBinding().privacyPolicyText.setOnClickListener(v -> openPrivacyPolicy());
    }

    @Override
    protected void initViews() {
        // Sets up the session with an empty token before any login. sendOtpRequest repeats this
        // with the returned token once the server supplies one.
        SessionManager.INSTANCE.init(
                BpLoginActivity.this,
                new ConfigData(
                        "",
                        DeviceInfo.instance.getAndroidId(),
                        DeviceInfo.instance.getDeviceId(),
                        DeviceInfo.instance.getWifiMacAddress(),
                        "4023",
                        AppManager.Companion.getConfig().getLanguage(),
                        AppManager.Companion.getConfig().isSecondaryAccount(),
                        RegistrationType.BP, null, null, null, 1792, null
                )
        );
    }

    @Override
    protected void initObservers() {
        getViewModel().getLoginLiveData().observe(this, loginObserver);
        getViewModel().getDeviceStatusLiveData().observe(this, deviceStatusObserver);
    }


    /**
     * Stops at the first failing check, with a field error or a toast. No request is sent until
     * the number, password, policy checkbox and network all pass.
     */
    private void validateAndSubmit() {

        mobileNumber = String.valueOf(getBinding().msisdnInput.getText());

        // For example, "1812345678" passes both this length check and the prefix check below.
        // "01812345678" fails on length, and "1712345678" fails on prefix. The substring below
        // runs only once the length is known to be 10.
        if (mobileNumber.length() != 10) {
            getBinding().msisdnInput.setError(getString(R.string.error_enter_valid_mobile_number));
            return;
        }

        String prefix = mobileNumber.substring(0, 2);

        if (!prefix.equals("18") && !prefix.equals("16")) {
            getBinding().msisdnInput.setError(getString(R.string.error_enter_valid_mobile_number));
            return;
        }

        if (!validateInput(getBinding().passwordInput, ResetMethod.PASSWORD)) {
            return;
        }

        if (!getBinding().privacyPolicyCheckBox.isChecked()) {
            ToastUtils.showToast(getString(R.string.kindly_please_read_and_accept_the_privacy_policy_to_proceed));
            return;
        }

        // Read only after validateInput has accepted the field.
        password = getBinding().passwordInput.getText().toString();

        if (!ActivityNavigator.isNetworkAvailable(this)) {
            showNoInternetToast();
            return;
        }

        ActivityNavigator.hideKeyboard(this);
        // The prefixed number goes into the session and the client is cleared before requestLogin
        // runs, on every submit.
        SessionManager.INSTANCE.setUserMsisdn("880" + mobileNumber);
        ApiClient.INSTANCE.clearRetrofit();

        requestLogin();
    }

    private void requestLogin() {
        String msisdn = "880" + mobileNumber;
        var tabletVendor = Build.MANUFACTURER;
        long deviceCode = getDeviceCode();
        var deviceId = DeviceInfo.instance.getDeviceId();

        // The long device code is narrowed to int for this call.
        getViewModel().login(msisdn, password, tabletVendor, deviceId, 1, 4023, (int) deviceCode);
    }

    private long getDeviceCode() {
        // Falls back to 13 when no stored version code is available
        final long lastCode = DeviceUtils.INSTANCE.getFingerprintVersionCode(this);
        return (lastCode == 0L) ? 13L : lastCode;
    }

    /**
     * LOADING shows the loader, while SUCCESS and ERROR both hide it first. An ERROR with a null
     * message shows nothing.
     */
    private void handleLoginState(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING -> showLoader(true);
            case SUCCESS -> {
                hideLoader();
                Object responseObj = resource.getData();
                // Data that is not an SvsLoginResponse, including null, ends in the login-failed
                // toast.
                SvsLoginResponse response = (responseObj instanceof SvsLoginResponse) ? (SvsLoginResponse) responseObj : null;

                if (response != null) {
                    SvsLoginResult retailer = response.getRetailer();

                    // The first retailer number getter is tried before the second. Whichever
                    // equals "880" plus mobileNumber supplies the code, and a null code is stored
                    // as "". If neither matches, retailerCode keeps its earlier value. A null
                    // retailer matches neither and is then rejected in handleRetailerLocking.
                    if (Objects.equals(retailer == null ? null : retailer.getRetailerMsisdnAirtel(), "880" + mobileNumber)) {
                        SvsLoginResult retailer1 = response.getRetailer();
                        retailerCode = retailer1 == null ? null : retailer1.getRetailerCodeAirtel();

                        if (retailerCode == null) retailerCode = "";
                    } else {
                        SvsLoginResult retailer1 = response.getRetailer();

                        if (Objects.equals(retailer1 == null ? null : retailer1.getRetailerMsisdnRobi(), "880" + mobileNumber)) {
                            SvsLoginResult retailer2 = response.getRetailer();
                            retailerCode = retailer2 == null ? null : retailer2.getRetailerCodeRobi();
                            if (retailerCode == null) retailerCode = "";
                        }
                    }
                    handleRetailerLocking(response);
                } else {
                    ToastUtils.showToast(getString(R.string.login_failed));
                }
            }
            case ERROR -> {
                hideLoader();
                String message = resource.getMessage();
                if (message != null) {
                    ToastUtils.showToast(message);
                }
            }
        }
    }

    /**
     * Any locking state other than 102, including null, continues with the session token; only 102
     * leads to the time check. A missing token ends in the login-failed toast.
     */
    private void handleRetailerLocking(SvsLoginResponse response) {
        SvsLoginResult retailer = response.getRetailer();
        if (retailer == null) {
            ToastUtils.showToast(getString(R.string.login_failed));
            return;
        }

        Integer state = retailer.getLockingState();
        if (state == null || state != 102) {

            String token = retailer.getSessionToken();
            if (token == null) {
                ToastUtils.showToast(getString(R.string.login_failed));
                return;
            }

            sessionToken = token;
            sendOtpRequest(token);
            return;
        }

        Integer lockingPeriod = retailer.getLockingPeriodDuration();

        // A missing duration counts as 0 minutes, so any lock time more than a second in the past
        // opens password reset.
        int minute = lockingPeriod == null ? 0 : lockingPeriod.intValue();
        String lastLockTime = retailer.getLastLockingTime() != null ? retailer.getLastLockingTime() : "";

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        try {
            // A missing lock time becomes "", which parse rejects, so that case also ends in
            // password reset through the catch block.
            long eLockTime = df.parse(lastLockTime).getTime();
            long currTime = System.currentTimeMillis();
            long diffSec = (currTime - eLockTime) / 1000L;

            // With a 30-minute period the limit is 1800 seconds. A lock 45 minutes ago gives 2700
            // and opens password reset, while one 10 minutes ago gives 600 and shows the locked
            // toast.
            if (diffSec > (minute * 60)) {
                openForgotPassword();
            } else {
                ToastUtils.showToast(getString(R.string.temporarily_locked));
            }
            Log.e("LockDiff", String.valueOf(diffSec));
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("LockDiff", "Error");

            openForgotPassword();
        }
    }

    /**
     * Re-initialises the session with the returned token, then asks the view model for device
     * status using the Android ID and the prefixed number.
     */
    private void sendOtpRequest(String sessionToken) {
        String msisdn = "880" + mobileNumber;
        var androidId = DeviceInfo.instance.getAndroidId();

        SessionManager.INSTANCE.init(
                this,
                new ConfigData(
                        sessionToken,
                        DeviceInfo.instance.getAndroidId(),
                        DeviceInfo.instance.getDeviceId(),
                        DeviceInfo.instance.getWifiMacAddress(),
                        "4023",
                        AppManager.Companion.getConfig().getLanguage(),
                        AppManager.Companion.getConfig().isSecondaryAccount(),
                        RegistrationType.BP,
                        null, null, null, 1792, null
                )
        );

        getViewModel().checkDeviceStatus(androidId, msisdn);
    }

    private void handleDeviceStatus(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING -> showLoader(true);
            case SUCCESS -> {
                hideLoader();
                Object responseObj = resource.getData();
                DeviceStatusResponse response = (responseObj instanceof DeviceStatusResponse) ? (DeviceStatusResponse) responseObj : null;

                if (response != null) {
                    Result result = response.getResult();
                    Boolean registered = result != null ? result.getRegistered() : null;
                    // The registered flag and the result text are only logged under one tag and do
                    // not affect the routing below.
                    ToastUtils.log(String.valueOf(registered), "testDvicId");
                    Result result1 = response.getResult();
                    if (result1 != null) {
                        String resultText = result1.toString();
                        if (resultText != null) {
                            ToastUtils.log(resultText, "testDvicId");
                        }
                    }

                    // Only a false result whose first error has code "500" shows an error. The
                    // message is the English text, replaced by the BN text when the app language
                    // matches Language.BN's label, and a null text is shown as "".
                    if (Objects.equals(response.isResult(), Boolean.FALSE) && response.getErrorMessages().size() > 0
                            && Objects.equals(response.getErrorMessages().get(0).getCode(), "500")) {
                        String errorMessage = response.getErrorMessages().get(0).getMessageEN() != null ? response.getErrorMessages().get(0).getMessageEN() : "";

                        if (Objects.equals(AppManager.Companion.getConfig().getLanguage(), Language.BN.getLabel())) {
                            errorMessage = response.getErrorMessages().get(0).getMessageBN() != null ? response.getErrorMessages().get(0).getMessageBN() : "";
                        }
                        ToastUtils.showToast(errorMessage);
                    } else {
                        // Any other response, including one with a null result flag, routes by
                        // registration. TRUE opens the dashboard, while false or null opens device
                        // info, both with the stored session token.
                        Result result2 = response.getResult();
                        if (result2 != null && Objects.equals(result2.getRegistered(), Boolean.TRUE)) {
                            openDashboard(sessionToken);
                        } else {
                            openDeviceInfo(sessionToken);
                        }
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.login_failed));
                }
            }
            case ERROR -> {
                hideLoader();
                String message = resource.getMessage();
                if (message != null) {
                    ToastUtils.showToast(message);
                }
            }
        }
    }

    /**
     * The MSISDN comes from mobileNumber with "880" added, not from any value the server returned.
     */
    private void openDashboard(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("TOKEN", token);
        bundle.putString("MSISDN", "880" + mobileNumber);
        ActivityNavigator.startActivityFromActivity(this, SvsDashboardActivity.class, bundle, true);
    }

    /**
     * Launched for a result so that a successful return can continue to the dashboard;
     * retailerCode may still be "" here.
     */
    private void openDeviceInfo(String token) {
        Intent intent = new Intent(this, FpDeviceInfoActivity.class);
        intent.putExtra("TOKEN", token);
        intent.putExtra("MSISDN", "880" + mobileNumber);
        intent.putExtra("RETAILER_CODE", retailerCode);
        deviceInfoLauncher.launch(intent);
    }

    /**
     * A masked field is revealed and shows the visible icon, and any other state is masked again
     * with the visibility-off icon.
     */
    private void togglePasswordVisibility() {
        if (getBinding().passwordInput.getTransformationMethod()
                instanceof PasswordTransformationMethod) {

            getBinding().passwordInput.setTransformationMethod(
                    SingleLineTransformationMethod.getInstance());

            getBinding().eyeIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_visible));

        } else {

            getBinding().passwordInput.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());

            getBinding().eyeIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_visibility_off));
        }
    }

    /**
     * Passes the raw input without "880" and leaves the bundle empty when the field is blank. The
     * lock check also reaches this method.
     */
    private void openForgotPassword() {
        String msisdn = String.valueOf(getBinding().msisdnInput.getText());
        Bundle bundle = new Bundle();
        if (msisdn.length() > 0) {
            bundle.putString("MSISDN", msisdn);
        }
        ActivityNavigator.startActivityFromActivity(this, SvsForgetPasswordActivity.class, bundle, false);
    }

    /**
     * Both the terms and privacy links open through this dialog fragment under the same tag.
     */
    private void showWebView(String url) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        WebViewFragment.factory.newInstance(url).show(fragmentManager, "webViewDialog");
    }

    private void openTermsOfUse() {
        showWebView("https://www.telecom.example/en/personal/terms-of-use");
    }

    private void openPrivacyPolicy() {
        showWebView("https://www.telecom.example/en/personal/privacy-notice");
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> deviceInfoLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {

                        if (result.getResultCode() == RESULT_OK) {

                            Intent data = result.getData();

                            String token =
                                    (data != null)
                                            ? data.getStringExtra("TOKEN")
                                            : null;

                            String msisdn =
                                    (data != null)
                                            ? data.getStringExtra("MSISDN")
                                            : null;

                            // Only RESULT_OK with a TOKEN extra continues, and a cancel or a
                            // missing token leaves the user on this screen. openDashboard rebuilds
                            // the MSISDN from mobileNumber rather than using the returned one.
                            if (token != null) {
                                openDashboard(token);
                            }
                        }
                    });
}
