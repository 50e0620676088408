/*
 * Search screen whose trimmed input is stored as the session remarks and sent to the view model's
 * getKcpInfo. The view model's result LiveData then drives the screen. Loading shows a progress
 * dialog, and success either opens CorporateActivationSubmissionActivity with the parsed result
 * and operation key or shows an error toast. SimSaleSession (remarks, first name) and SimSaleState
 * (current screen, submitted and loading flags) are shared with other screens, and onResume
 * consumes the two flags.
 */
package feature.simsale.ui.corporate_activation.kcp_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import bd.com.robi.redcube.R;

import app.svs.common.BaseActionBarActivity;

import app.device.DeviceUtils;
import app.device.RequestType;
import app.device.SimSaleSession;
import app.device.SimSaleState;

import app.binding.SimSaleInputBinding;

import feature.simsale.model.svs_corporate_activation.KcpInfoResponse;
import feature.simsale.ui.corporate_activation.submission.CorporateActivationSubmissionActivity;

import kotlin.jvm.functions.Function1;

import app.resource.ApiResultHelper;
import app.network.DataResource;

import kotlin.Unit;

import kotlin.text.StringsKt;

import util.ActivityNavigator;
import util.ToastUtils;

public final class GetKcpInfoActivity extends BaseActionBarActivity<GetKcpInfoViewModel, SimSaleInputBinding> {
    /**
     * The observer is kept in a field so the same instance is registered in observeViewModel for
     * this activity's lifecycle.
     */
    private final Observer<DataResource<?>> resultObserver = dataResource -> onResultChanged(this, dataResource);
    /**
     * Starts as "" and is replaced in readIntentExtras; it is forwarded unchanged to the
     * submission screen.
     */
    private String operationKey = "";

    private static final void onResultChanged(GetKcpInfoActivity getKcpInfoActivity, DataResource<?> dataResource) {
        getKcpInfoActivity.handleResultState(dataResource);
    }

    private final void handleResultState(DataResource<?> dataResource) {
        // On ERROR the dialog is only dismissed and no message is shown. Error text is surfaced
        // only on SUCCESS when parsing yields no result.
        switch (dataResource.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();
                // The callback receives the parsed result or null. A non-null result navigates
                // onward, and null hands the error text to KcpErrorHandler, which shows it as a
                // toast.
                ApiResultHelper.getParcelableResult(dataResource, KcpInfoResponse.KcpInfoResult.class, true, new Function1() {
                    public final void invoke(KcpInfoResponse.KcpInfoResult kcpInfoResult) {
                        if (kcpInfoResult != null) {
                            GetKcpInfoActivity getKcpInfoActivity = GetKcpInfoActivity.this;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("INTENT_KEY_KCP_INFO_RESULT", kcpInfoResult);
                            bundle.putString("SVS_OPERATION_KEY", getKcpInfoActivity.operationKey);
                            SimSaleSession simSaleSession = SimSaleSession.instance;
                            // Copies the submitted query, held in remarks, into the session first
                            // name before the next screen starts.
                            simSaleSession.setFirstName(simSaleSession.getRemarks());
                            ActivityNavigator.startActivityFromActivity(getKcpInfoActivity, CorporateActivationSubmissionActivity.class, bundle, false);
                        }
                        if (kcpInfoResult == null) {
                            ApiResultHelper.handleErrorMessage(dataResource, new KcpErrorHandler(GetKcpInfoActivity.this));
                        }
                    }

                    // Generic Function1 bridge: it casts the argument, delegates to the typed
                    // invoke and returns Unit.
                    @Override
                    public Object invoke(Object obj) {
                        invoke((KcpInfoResponse.KcpInfoResult) obj);
                        return Unit.INSTANCE;
                    }
                });
                return;
            case ERROR:
                dismissProgressDialog();
                return;
            case LOADING:
                String string = getString(R.string.loading_kcp_information);
                String string2 = getString(R.string.please_wait);
                showProgressDialog(string, string2, false);
                return;
            default:
                return;
        }
    }

    private final void submitSearch() {
        // Drops taps that DeviceUtils reports as a double click, so one tap sends at most one
        // request.
        if (DeviceUtils.INSTANCE.isDoubleClick()) {
            return;
        }
        SimSaleSession simSaleSession = SimSaleSession.instance;
        // Remarks is overwritten before validation, so an all-blank query still replaces it. For
        // example, "  ABC  " is stored as "ABC" and "   " as "".
        simSaleSession.setRemarks(StringsKt.trim(getBinding().editInput.getText().toString()).toString());
        if (simSaleSession.getRemarks().length() > 0) {
            // When checkApiCallDelay returns false, the search is abandoned without a message.
            if (!checkApiCallDelay(RequestType.GET_KCP_INFO)) {
                return;
            }
            getViewModel().getKcpInfo(simSaleSession.getRemarks());
            return;
        }
        // Only reached when the trimmed query is empty.
        String string = getString(R.string.txt_invalid_search_query);
        ToastUtils.showToast(string);
    }

    private final void clearSearchInput() {
        getBinding().editInput.setText("");
    }

    private static final void onCloseClicked(GetKcpInfoActivity getKcpInfoActivity, View view) {
        getKcpInfoActivity.navigateBack();
    }

    private static final void onSearchClicked(GetKcpInfoActivity getKcpInfoActivity, View view) {
        getKcpInfoActivity.submitSearch();
    }

    private static final void onClearClicked(GetKcpInfoActivity getKcpInfoActivity, View view) {
        getKcpInfoActivity.clearSearchInput();
    }

    @Override
    protected void initViews() {
        // Records this activity as the current sim-sale screen in shared state.
        SimSaleState.INSTANCE.setCurrentScreen(this);
    }

    @Override
    protected void setupTitle(TextView titleView) {
        titleView.setText(getScreenTitle());
    }

    @Override
    public SimSaleInputBinding createBinding() {
        SimSaleInputBinding binding = SimSaleInputBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void readIntentExtras() {
        String str;
        Intent intent = getIntent();
        if (intent != null) {
            str = intent.getStringExtra("SVS_OPERATION_KEY");
        } else {
            str = null;
        }
        // A missing intent or extra both leave operationKey as "", never null.
        this.operationKey = str == null ? "" : str;
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getResultLiveData().observe(this, resultObserver);
    }

    @Override
    protected void setupListeners() {
        GetKcpInfoActivity activity = this;
        // btnConfirm clears the input, optionsRow.firstButton navigates back, and
        // optionsRow.secondButton runs the search.
        getBinding().btnConfirm.setOnClickListener(view -> onClearClicked(activity, view));
        getBinding().optionsRow.firstButton.setOnClickListener(view -> onCloseClicked(activity, view));
        getBinding().optionsRow.secondButton.setOnClickListener(view -> onSearchClicked(activity, view));
    }

    @Override
    protected void onResume() {
        SimSaleState simSaleState = SimSaleState.INSTANCE;
        // A set submitted flag clears the input once and is reset, so later resumes keep what the
        // user types.
        if (simSaleState.isSubmitted()) {
            simSaleState.setSubmitted(false);
            clearSearchInput();
        }
        // A set loading flag puts the stored remarks back into the field with the cursor at its
        // end, for example at position 3 for "ABC". The flag is then reset so this happens only
        // once.
        if (simSaleState.isLoading()) {
            simSaleState.setLoading(false);
            getBinding().editInput.setText(SimSaleSession.instance.getRemarks());
            getBinding().editInput.setSelection(SimSaleSession.instance.getRemarks().length());
        }
        super.onResume();
    }
}
