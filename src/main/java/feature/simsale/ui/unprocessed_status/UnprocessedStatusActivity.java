/*
 * Lets the user enter a mobile number, looks up its unprocessed status through the view model, and
 * shows the returned number, SIM category and brand. Submitting passes four checks in order
 * (double-click guard, number format, network availability, per-request-type call delay), and any
 * failed check stops before fetchStatus. Results arrive through the LiveData observer in
 * onStatusResult. On success, the customer profile fills the header text views and reveals the
 * linear layout. When the result or its profile is null, the failure is reported through
 * ErrorHandler.
 */
package feature.simsale.ui.unprocessed_status;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.DetailScreenBinding2;
import app.device.DeviceUtils;
import app.device.RequestType;
import app.resource.ApiResultHelper;
import app.network.DataResource;
import bd.com.robi.redcube.R;
import app.svs.common.BaseActionBarActivity;
import app.svs.common.BaseVmActivity;

import kotlin.Unit;

import feature.simsale.model.svs_unprocess_status.CustomerProfileDto;
import feature.simsale.model.svs_unprocess_status.UnprocessedStatusResponseResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UnprocessedStatusActivity extends BaseActionBarActivity<UnprocessedStatusViewModel, DetailScreenBinding2> {

    private final Observer<DataResource<?>> observer;

    public UnprocessedStatusActivity() {
        observer = resource -> observeResult(this, resource);
    }

    private void submitMobileNumber() {
        if (DeviceUtils.INSTANCE.isDoubleClick()) return;

        // Surrounding whitespace is trimmed, so " 01712345678 " is checked and sent as
        // "01712345678".
        String mobileNumber = StringsKt.trim(getBinding().editText.getText().toString()).toString();

        if (!isValidMobileNumber(mobileNumber)) {
            getString(R.string.invalidMobileNumber);
            return;
        }

        // No request is made while offline.
        if (!isNetworkAvailable()) return;

        // The delay check is keyed by RequestType.UNPROCESSED_STATUS; a false result drops this
        // submit.
        if (!checkApiCallDelay(RequestType.UNPROCESSED_STATUS)) return;

        getViewModel().fetchStatus(mobileNumber);
    }

    private void closeScreen() {
        finish();
    }

    private void clearInput() {
        getBinding().editText.setText("");
        // Clearing also hides the right header icon.
        getBinding().headerLayout.iconRight.setVisibility(View.INVISIBLE);
    }

    /**
     * The rule is length exactly eleven and prefix "01". For example, "01712345678" passes,
     * "0171234567" fails on length (ten characters), and "02712345678" fails on prefix.
     */
    public final boolean isValidMobileNumber(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");

        // Check if the mobile number has exactly 11 characters
        if (mobileNumber.length() != 11) return false;

        // The final false makes the prefix comparison case-sensitive.
        return StringsKt.startsWith(mobileNumber, "01", false);
    }

    private void onStatusResult(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();

                ApiResultHelper.getParcelableResult$default(
                        resource,
                        UnprocessedStatusResponseResult.class,
                        false,
                        new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                UnprocessedStatusResponseResult result = (UnprocessedStatusResponseResult) o;

                                // Stays null when either the result or its customer profile is
                                // null, which selects the error path below.
                                Unit unit = null;

                                if (result != null) {

                                    CustomerProfileDto customerProfileDto = result.getCustomerProfileDto();

                                    if (customerProfileDto != null) {
                                        // The details area is made visible only once a profile has
                                        // been received.
                                        getBinding().linearLayout.setVisibility(View.VISIBLE);

                                        getBinding().headerLayout.text2.setText(customerProfileDto.getMsisdn());
                                        getBinding().headerLayout.text3.setText(customerProfileDto.getSimCategory());
                                        getBinding().headerLayout.text1.setText(customerProfileDto.getBrand());
                                        unit = Unit.INSTANCE;
                                    }
                                }

                                if (unit == null) {
                                    // The failure is reported through ErrorHandler, which falls
                                    // back to the generic message when given null.
                                    ApiResultHelper.handleErrorMessage(
                                            resource,
                                            new ErrorHandler(UnprocessedStatusActivity.this));
                                }
                                return Unit.INSTANCE;
                            }
                        },
                        2,
                        null);
                break;
            case ERROR:
                // The progress dialog is dismissed before the API error is shown, as in the
                // success branch.
                dismissProgressDialog();
                this.showApiError(resource, false, null);
                break;
            case LOADING:
                // A progress dialog is shown while the request is in flight and is dismissed by
                // either the success or the error branch.
                String msg = getString(R.string.loadingStatus);
                String waitMsg = getString(R.string.pleaseWait);
                showProgressDialog(msg, waitMsg, false);
                break;
        }
    }

    private static void onClearClick(UnprocessedStatusActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.clearInput();
    }

    private static void onSubmitClick(UnprocessedStatusActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.submitMobileNumber();
    }

    private static void onCloseClick(UnprocessedStatusActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.closeScreen();
    }

    private static void observeResult(UnprocessedStatusActivity activity, DataResource it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");

        activity.onStatusResult(it);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setupTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");

        titleView.setText(getScreenTitle());
    }

    @Override
    public DetailScreenBinding2 createBinding() {
        DetailScreenBinding2 binding = DetailScreenBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getLiveData().observe(this, observer);
    }

    @Override
    protected void setupViews() {
        // The top button clears the input, while the footer buttons submit or close the screen.
        getBinding().button.setOnClickListener(view -> onClearClick(this, view));
        getBinding().footerLayout.submitButton.setOnClickListener(view -> onSubmitClick(this, view));
        getBinding().footerLayout.cancelButton.setOnClickListener(view -> onCloseClick(this, view));
    }

}
