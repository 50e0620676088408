/*
 * Collects a mobile number, asks the view model to send an OTP for a secondary account, and moves
 * to the verification screen once a request id comes back. The send button runs requestOtp, which
 * validates the input, stores it in msisdn and calls the view model. Results arrive through
 * sendOtpObserver into handleOtpResponse, which toggles the loader and either opens the OTP screen
 * with the request id and number or passes errors to handleApiError. The activity registers with
 * EventBus in initObservers and unregisters in onDestroy, so an ActivityFinishEvent posted by the
 * verification screen on success also closes this screen.
 */
package bd.com.robi.redcube.ui.secondary.enter_number;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.common.ActivityFinishEvent;
import app.binding2.SecondaryAccountBinding;
import app.model.ResetMethod;
import app.network.DataResource;
import app.network.Status2;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.secondary_account.otp_request.SecondaryOtpResponse;
import bd.com.robi.redcube.ui.secondary.verify_otp.OtpVerificationActivity;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import util.ActivityNavigator;
import util.ViewUtils;

public final class SecondaryAccountActivity extends BaseWithBackActivity<SecondaryAccountViewModel, SecondaryAccountBinding> {

    /**
     * Empty until the first request that passes validation; after that it holds the last validated
     * number, which openOtpScreen forwards to the next screen.
     */
    private String msisdn = "";
    /**
     * Built once in the constructor so the same observer instance is handed to observe; each
     * emitted DataResource is routed through onOtpResult into handleOtpResponse.
     */
    private final Observer<DataResource<?>> sendOtpObserver;

    public SecondaryAccountActivity() {
        SecondaryAccountActivity secondaryAccountActivity = this;
        this.sendOtpObserver = (Observer) (new Observer() {
            final SecondaryAccountActivity handler;

            {
                this.handler = secondaryAccountActivity;
            }

            @Override
            public final void onChanged(Object value) {
                SecondaryAccountActivity.onOtpResult(this.handler, (DataResource<?>) value);
            }
        });
    }

    @Override
    public void bindTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        titleView.setText(getString(R.string.secondary_account));
    }

    @Override
    protected void initData() {
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread. OtpVerificationActivity
     * posts this event from its success dialog, which removes this screen from the back stack as
     * well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ActivityFinishEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        finish();
    }

    @Override
    protected void initListeners() {
        ConstraintLayout layoutMsisdn = getBinding().msisdnLayout;
        Intrinsics.checkNotNullExpressionValue(layoutMsisdn, "binding.layoutMsisdn");
        ViewUtils.applyBackground(layoutMsisdn, R.drawable.bg_edit_text);

        // A click only starts requestOtp; validation and the network call happen there.
        getBinding().sendOtpButton.setOnClickListener((v) -> onRequestButtonClick(this, v));
    }

    private static void onRequestButtonClick(SecondaryAccountActivity this$0, View it) {
        this$0.requestOtp();
    }

    @Override
    protected void initObservers() {
        // Must stay paired with the unregister in onDestroy, otherwise EventBus keeps a reference
        // to the finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        // Observed with this activity as lifecycle owner, so results are delivered only while the
        // screen is started and the observer is dropped when it is destroyed.
        getViewModel().getSendOtpResult().observe(this, sendOtpObserver);
    }

    private void handleOtpResponse(DataResource<?> result) {
        Status2 status = result.getStatus();
        switch (status) {
            case LOADING:
                showLoader(true);
                break;
            case SUCCESS:
                hideLoader();
                // Each of the following steps falls back to null instead of throwing: data that is
                // not a BaseApiResponse, a missing result, or a result of another type all end
                // with no request id.
                Object body = result.getData();

                Object responseBody = null;

                if (body instanceof BaseApiResponse) {
                    responseBody = body;
                }

                BaseApiResponse apiResponse = (BaseApiResponse) responseBody;

                Parcelable parcelable = apiResponse != null ? apiResponse.getResult() : null;

                SecondaryOtpResponse secondaryOtpResponse = parcelable instanceof SecondaryOtpResponse ? (SecondaryOtpResponse) parcelable : null;
                // Set to Unit only when the OTP screen was opened; stays null for every other
                // outcome.
                Unit handled;

                if (secondaryOtpResponse != null) {
                    String reqId = secondaryOtpResponse.getRequestId();

                    if (reqId != null) {
                        openOtpScreen(reqId);
                        handled = Unit.INSTANCE;
                    } else {
                        handled = null;
                    }
                } else {
                    handled = null;
                }

                // With no request id nothing navigates and the user stays here to retry; the
                // loader is hidden again on this path.
                if (handled == null) {
                    hideLoader();
                }
                break;
            case ERROR:
                hideLoader();
                // Mask 6 leaves the last two arguments at their defaults.
                handleApiError(result, false, null);
                break;
        }
    }

    private static void onOtpResult(SecondaryAccountActivity this$0, DataResource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.handleOtpResponse(it);
    }

    /**
     * The extra keys "requestId" and "bundleKeyMsisdn" must match the ones OtpVerificationActivity
     * reads in its initObservers, or that screen receives empty strings.
     */
    private void openOtpScreen(String reqId) {
        ActivityNavigator.hideKeyboard(this);
        Bundle bundle = new Bundle();
        bundle.putString("requestId", reqId);
        bundle.putString("bundleKeyMsisdn", msisdn);
        // Mask 4 leaves the trailing flag at its default.
        ActivityNavigator.startActivityFromActivity(this, OtpVerificationActivity.class, bundle, false);
    }

    private void requestOtp() {
        TextInputEditText etMsisdn = getBinding().msisdnInput;
        Intrinsics.checkNotNullExpressionValue(etMsisdn, "binding.msisdnInput");
        // On failed validation the method returns before msisdn is touched, so the previous value
        // and the view model stay unchanged.
        if (!validateInput(etMsisdn, ResetMethod.MOBILE_NUMBER)) return;
        // The field is updated before the call so the number later sent to the OTP screen is the
        // one this request used.
        msisdn = String.valueOf(getBinding().msisdnInput.getText());
        getViewModel().sendSecondaryOtp(msisdn);
    }

    @Override
    public SecondaryAccountBinding createBinding() {
        SecondaryAccountBinding inflate = SecondaryAccountBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still works because the subscription is held by
        // EventBus, not by the view hierarchy.
        EventBus.getDefault().unregister(this);
    }

}
