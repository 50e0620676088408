/*
 * Shows a corporate activation record passed in by intent, lets the operator confirm it, and sends
 * one of three activation requests chosen by the operation key. readIntentExtras fills
 * operationKey and kcpInfo, and setupListeners reads both to fill the labels and to show the terms
 * checkbox for child activation, so it relies on the extras already being read. submitRequest
 * sends NID holders through scanner registration and everyone else straight to submitOperation;
 * setCaptureEnabled(true) also leads to submitOperation. Three observers watch the master, master
 * CA and child LiveData, and each toggles loading and, on success, opens SuccessActivity or
 * FailedActivity with the result and the operation key.
 */
package feature.simsale.ui.corporate_activation.submission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.svs.common.ScannerRegistrationActivity;
import app.binding.SimsaleFormBinding;
import app.device.DeviceUtils;
import app.device.IdType;
import app.device.RequestType;
import app.device.SimSaleSession;
import app.device.SimSaleState;
import feature.simsale.model.svs_corporate_activation.KcpInfoResponse;
import feature.simsale.model.svs_response.SvsResponseKt;
import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.ui.failed.FailedActivity;
import feature.simsale.ui.success.SuccessActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import app.resource.ApiResultHelper;
import app.network.DataResource;
import app.network.Status2;

import util.ActivityNavigator;

public final class CorporateActivationSubmissionActivity extends ScannerRegistrationActivity<CorporateActivationSubmissionViewModel, SimsaleFormBinding> {
    /**
     * Null until readIntentExtras runs, and stays null when the intent has no such extra; in that
     * case the labels are not filled and submitOperation sends nothing.
     */
    @org.jetbrains.annotations.Nullable()
    private KcpInfoResponse.KcpInfoResult kcpInfo;
    /**
     * Chooses the request in submitOperation and is copied unchanged into the result bundle; an
     * empty or unknown key sends no request.
     */
    private java.lang.String operationKey = "";
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.Observer<DataResource<?>> firstStateObserver;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.Observer<DataResource<?>> secondStateObserver;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.Observer<DataResource<?>> thirdStateObserver;
    
    public CorporateActivationSubmissionActivity() {
        firstStateObserver = resource -> handleStateFirst(resource);
        secondStateObserver = resource -> handleStateSecond(resource);
        thirdStateObserver = resource -> handleStateThird(resource);
    }
    
    /**
     * Converts an ISO-like timestamp to "dd | MM | yyyy"; unparseable input yields an empty string.
     */
    private final java.lang.String formatDate(java.lang.String dateString) {
        // Example: "2000-03-15T10:20:30" gives "15 | 03 | 2000", while a date-only "2000-03-15" or
        // an empty string throws ParseException and the method returns "".
        String formatted = "";
        // A fixed locale keeps the parse pattern and the output digits independent of the device
        // language.
        Locale locale = Locale.ENGLISH;
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        DateFormat outputFormat = new SimpleDateFormat("dd | MM | yyyy", locale);
        try {
            Date date = inputFormat.parse(dateString);
            String result;
            if (date != null) {
                result = outputFormat.format(date);
            } else {
                result = "";
            }
            formatted = result;
        } catch (ParseException e) {
            // leave the date empty
        }
        return formatted;
    }
    
    /**
     * Handles the child activation LiveData, which observeViewModel wires through
     * thirdStateObserver.
     */
    private final void handleStateThird(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case SUCCESS:
                hideLoading();
                ApiResultHelper.getParcelableResult$default(resource, SvsResult.class, false, result -> {
                    // A null result means nothing could be read from the response, so the screen
                    // stays put without any navigation.
                    if (result != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(this,
                                (Class<? extends android.app.Activity>) (SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class),
                                bundle, false);
                    }
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            // An error only hides the spinner; nothing else happens here, and the user stays on
            // this screen and can submit again.
            case ERROR:
                hideLoading();
                break;
            case LOADING:
                showLoading();
                break;
            default:
                break;
        }
    }
    
    /**
     * Handles the master activation LiveData, through firstStateObserver; its logic matches the
     * other two handlers.
     */
    private final void handleStateFirst(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case SUCCESS:
                hideLoading();
                ApiResultHelper.getParcelableResult$default(resource, SvsResult.class, false, result -> {
                    if (result != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(this,
                                (Class<? extends android.app.Activity>) (SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class),
                                bundle, false);
                    }
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            case ERROR:
                hideLoading();
                break;
            case LOADING:
                showLoading();
                break;
            default:
                break;
        }
    }
    
    /**
     * Handles the master CA activation LiveData, through secondStateObserver.
     */
    private final void handleStateSecond(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case SUCCESS:
                hideLoading();
                ApiResultHelper.getParcelableResult$default(resource, SvsResult.class, false, result -> {
                    if (result != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SVS_OPERATION_KEY", operationKey);
                        bundle.putParcelable("SVS_API_RESULT", result);
                        ActivityNavigator.startActivityFromActivity(this,
                                (Class<? extends android.app.Activity>) (SvsResponseKt.isSuccessful(result) ? SuccessActivity.class : FailedActivity.class),
                                bundle, false);
                    }
                    return Unit.INSTANCE;
                }, 2, null);
                break;
            case ERROR:
                hideLoading();
                break;
            case LOADING:
                showLoading();
                break;
            default:
                break;
        }
    }
    
    /**
     * NID holders are verified through the scanner first; the operation is submitted once the
     * scanner reports success in {@link #onScannerStatusChanged(boolean)}.
     */
    private final void submitRequest() {
        // A second tap within the double-click window is ignored, so one press cannot start two
        // submissions.
        if (DeviceUtils.INSTANCE.isDoubleClick()) {
            return;
        }
        if (SimSaleSession.INSTANCE.getIdType() == IdType.NID) {
            // For NID the request is not sent here; it goes out later when setCaptureEnabled is
            // called with true.
            retryScannerRegistration();
        } else {
            submitOperation();
        }
    }
    
    private final void submitOperation() {
        // Each key checks checkApiCallDelay for its own RequestType. A false result returns at once, and
        // without kcpInfo nothing is sent.
        switch (operationKey) {
            case "OPERATION_KEY_CORPORATE_MASTER_CA_ACTIVATION": {
                if (!checkApiCallDelay(RequestType.CORPORATE_MASTER_CA_ACTIVATION)) {
                    return;
                }
                KcpInfoResponse.KcpInfoResult info = this.kcpInfo;
                if (info != null) {
                    getViewModel().activateCorporateMasterCa(info);
                }
                break;
            }
            case "OPERATION_KEY_CORPORATE_MASTER_ACTIVATION": {
                if (!checkApiCallDelay(RequestType.CORPORATE_MASTER_ACTIVATION)) {
                    return;
                }
                KcpInfoResponse.KcpInfoResult info = this.kcpInfo;
                if (info != null) {
                    getViewModel().activateCorporateMaster(info);
                }
                break;
            }
            case "OPERATION_KEY_CORPORATE_CHILD_ACTIVATION": {
                if (!checkApiCallDelay(RequestType.CORPORATE_CHILD_ACTIVATION)) {
                    return;
                }
                KcpInfoResponse.KcpInfoResult info = this.kcpInfo;
                if (info != null) {
                    getViewModel().activateCorporateChild(info);
                }
                break;
            }
            // An unknown key falls through without a request and without any message to the user.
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
    public SimsaleFormBinding createBinding() {
        SimsaleFormBinding binding = SimsaleFormBinding.inflate(getLayoutInflater());
        return binding;
    }
    
    @java.lang.Override()
    protected void readIntentExtras() {
        Intent intent = getIntent();
        KcpInfoResponse.KcpInfoResult result = null;
        String stringExtra;
        if (intent != null) {
            stringExtra = intent.getStringExtra("SVS_OPERATION_KEY");
        } else {
            stringExtra = null;
        }
        // Defaulting to "" matters because switching on a null String in submitOperation would
        // throw a NullPointerException.
        operationKey = stringExtra == null ? "" : stringExtra;
        Intent kcpIntent = getIntent();
        // A null intent or a missing extra both leave kcpInfo null.
        kcpInfo = kcpIntent != null ? (KcpInfoResponse.KcpInfoResult) kcpIntent.getParcelableExtra("INTENT_KEY_KCP_INFO_RESULT")
                : result;
    }
    
    @java.lang.Override()
    public void setCaptureEnabled(boolean status) {
        // Only a true status continues the submission; false is ignored.
        if (status) {
            submitOperation();
        }
    }
    
    @java.lang.Override()
    protected void observeViewModel() {
        // Mapping: master to firstStateObserver, master CA to secondStateObserver, child to
        // thirdStateObserver; observing with this activity ties each subscription to its
        // lifecycle.
        getViewModel().getMasterLiveData().observe(this, firstStateObserver);
        getViewModel().getMasterCaLiveData().observe(this, secondStateObserver);
        getViewModel().getChildLiveData().observe(this, thirdStateObserver);
    }
    
    @java.lang.Override()
    protected void setupListeners() {
        getBinding().includedSection.cancelButton.setOnClickListener(view -> navigateBack());
        getBinding().includedSection.submitButton.setOnClickListener(view -> submitRequest());
        KcpInfoResponse.KcpInfoResult info = this.kcpInfo;
        if (info != null) {
            getBinding().label1.setText(info.getTransactionnumber());
            getBinding().label2.setText(info.getCompanyname());
            getBinding().label3.setText(info.getSimcategory());
            getBinding().label4.setText(info.getCategoryselection());
            getBinding().label5.setText(info.getIdtypename());
            getBinding().label6.setText(info.getIdvalue());
            TextView dobText = getBinding().label7;
            String dob = info.getDob();
            // A missing date of birth becomes "", which fails to parse, so the label ends up
            // empty.
            dobText.setText(formatDate(dob == null ? "" : dob));
        }
        // The checkbox is made visible only for child activation; its state is written to
        // SimSaleSession and is not checked in submitOperation.
        if ("OPERATION_KEY_CORPORATE_CHILD_ACTIVATION".equals(operationKey)) {
            getBinding().checkBox.setVisibility(View.VISIBLE);
            getBinding().checkBox.setOnCheckedChangeListener(
                    (button, isChecked) -> SimSaleSession.INSTANCE.setTermsAccepted(isChecked));
        }
    }
}
