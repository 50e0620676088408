/*
 * Shows the user's enrolled campaigns in a list and lets them open a campaign's performance screen
 * or withdraw from it. Loading first needs a stored access token for the active account, primary
 * or secondary as the config flag says. If that token is present, the campaign list is requested
 * at once. If not, saved auth data is loaded, and if that still has no token, a login call fetches
 * one, saves it and then requests the list. Each view-model result arrives through one of five
 * LiveData observers, and every handler edits the shared myCampaignsList, which the adapter reads
 * directly. Withdrawal takes two requests: an opt-out check chooses between an info dialog and a
 * confirm dialog, and confirming sends the withdrawal, whose success dialog reloads the list.
 */
package campaign.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list.CydEnrollCampaignListData;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list.CydEnrollmentCampaignListItem;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.CydEnrollOptOutCheckResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.Data;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.Errors;
import bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.CydWithdrawCampaignResponse;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.model.campaign_box_login.SydeVexLoginData;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.CampaignAchievementActivity;
import bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.my_campaigns.MyCampaignsReportViewModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.campaign2.CydEnrollmentCampaignAdapter;

import app.binding2.MyCampaignsReportBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.DataResource;
import app.network.Status2;

import app.ui.base.BaseFragment;

import app.model.BoolFlag;

import util.ToastUtils;

import util.ActivityNavigator;

import kotlin.jvm.functions.Function0;

import app.common.AppConfig;

public final class MyCampaignsReportFragment extends BaseFragment<MyCampaignsReportViewModel, MyCampaignsReportBinding> {

    /**
     * Built through the marker constructor; callers obtain new instances with
     * Companion.createFragment().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set by onWithdrawCampaignClicked and read later by fetchCampaignList when the confirm dialog
     * is confirmed, so it carries the chosen row across the opt-out check; stays empty until a row
     * with a non-null campaign id is tapped.
     */
    private String campaignId = "";
    /**
     * Paired with campaignId and set in the same click, but only if that row's enrolment id is
     * non-null.
     */
    private String enrolmentId = "";

    /**
     * The same instance is handed to the adapter in setupRecycler, so handlers change it in place
     * with clear and addAll and then call notifyDataSetChanged; assigning a new list here would
     * leave the adapter showing the old one.
     */
    private final ArrayList<CydEnrollmentCampaignListItem> myCampaignsList = new ArrayList<>();

    /**
     * Each observer forwards the raw DataResource to its handler; they are fields so initObservers
     * can register them against the view lifecycle.
     */
    private final Observer<DataResource<?>> authObserver =
            it -> handleAuthResult(it);

    private final Observer<DataResource<?>> loginObserver =
            it -> handleLoginResult(it);

    // Kotlin default-argument constructor: every field keeps its default value
    private CampaignAuthData authData = new CampaignAuthData();

    /**
     * Receives results of loadCydCampaignList, which requestAccessToken triggers.
     */
    private final Observer<DataResource<?>> campaignListObserver =
            it -> handleCampaignListResult(it);

    /**
     * Receives results of cydEnrollOptOutCheck, sent when a row's withdraw action is tapped.
     */
    private final Observer<DataResource<?>> optOutObserver =
            it -> handleOptOutResult(it);

    /**
     * Receives results of withdrawCampaign, sent once the confirm dialog is confirmed.
     */
    private final Observer<DataResource<?>> withdrawObserver =
            it -> handleWithdrawResult(it);

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();
        // The config flag is a one-shot request: it is cleared before reloading, so later resumes
        // load nothing until some code sets it to true again.
        if (AppManager.Companion.getConfig().getShouldReloadCydPerformanceApi()) {
            AppManager.Companion.getConfig().setShouldReloadCydPerformanceApi(false);
            startLoading();
        }
    }

    @Override
    protected void initData() {
        // First load of the screen; runs the same credential check as every later reload.
        startLoading();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        setupRecycler();
    }

    @Override
    protected void initObservers() {
        // Bound to the view lifecycle owner so the observers stop receiving results once the view
        // is destroyed and are not added twice when the view is recreated.
        getViewModel().getAuthDataLiveData().observe(getViewLifecycleOwner(), authObserver);
        getViewModel().getLoginResultLiveData().observe(getViewLifecycleOwner(), loginObserver);
        getViewModel().getCampaignListLiveData().observe(getViewLifecycleOwner(), campaignListObserver);
        getViewModel().getOptOutResultLiveData().observe(getViewLifecycleOwner(), optOutObserver);
        getViewModel().getWithdrawResultLiveData().observe(getViewLifecycleOwner(), withdrawObserver);
    }

    @Override
    public MyCampaignsReportBinding createBinding() {

        MyCampaignsReportBinding myCampaignsReportBinding = MyCampaignsReportBinding.inflate(getLayoutInflater());
        return myCampaignsReportBinding;
    }

    // -------------------------------------------------------------------------
    // Setup
    // -------------------------------------------------------------------------

    private void setupRecycler() {

        // rvMyCampaignReport is the list every result handler refreshes through its adapter.
        RecyclerView recyclerView = getBinding().rvMyCampaignReport;
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter receives the shared list plus two one-argument Kotlin functions; each takes
        // a row position and ends in onSeePerformanceClicked or onWithdrawCampaignClicked.
        CydEnrollmentCampaignAdapter adapter = new CydEnrollmentCampaignAdapter(
                this.myCampaignsList,
                new SeePerformanceFunction(this),
                new WithdrawCampaignFunction(this)
        );

        recyclerView.setAdapter(adapter);
    }

    // -------------------------------------------------------------------------
    // Credentials
    // -------------------------------------------------------------------------

    private boolean hasCredentials() {

        // Checks only the token of the active account: a secondary user whose secondary token is
        // "" gets false even when the primary token is set. Both getters are expected to return
        // non-null strings, since length() is called on them directly.
        AppManager.Companion companion = AppManager.Companion;

        if (companion.getConfig().isSecondaryUser()) {
            AppConfig secondaryConfig = companion.getConfig();
            return secondaryConfig.getSecondaryAccessToken().length() > 0;
        } else {
            AppConfig primaryConfig = companion.getConfig();
            return primaryConfig.getAccessToken().length() > 0;
        }
    }

    // -------------------------------------------------------------------------
    // Flow
    // -------------------------------------------------------------------------

    private void startLoading() {

        // Shows the loader using its default arguments
        showLoader(false);

        // With a token for the active account the auth steps are skipped and the list is
        // requested. Otherwise loadCampaignAuthData runs, and its answer continues the flow in
        // handleAuthResult.
        if (hasCredentials()) {
            requestAccessToken();
        } else {
            getViewModel().loadCampaignAuthData();
        }
    }

    // -------------------------------------------------------------------------
    // Result handlers
    // -------------------------------------------------------------------------

    private final void handleAuthResult(DataResource resource) {

        Status2 status2 = ((DataResource) resource).getStatus();

        // Only SUCCESS is handled here; LOADING and ERROR results from the auth-data load pass
        // through with no effect.
        switch (status2) {

            case SUCCESS:

                Object data = ((DataResource) resource).getData();

                // Data of any other type is treated like null, and then nothing further happens.
                CampaignAuthData campaignAuthData =
                        data instanceof CampaignAuthData
                                ? (CampaignAuthData) data
                                : null;

                if (campaignAuthData != null) {

                    // Kept so handleLoginResult can update one token pair and save the merged
                    // record.
                    this.authData = campaignAuthData;

                    // Both the primary and the secondary pairs are copied into config so
                    // hasCredentials sees whatever was stored, whichever account is active.
                    AppManager.Companion.getConfig().setAccessToken(campaignAuthData.getAccessToken());
                    AppManager.Companion.getConfig().setDistributorCode(campaignAuthData.getDistributorCode());

                    AppManager.Companion.getConfig().setSecondaryAccessToken(campaignAuthData.getSecondaryAccessToken());
                    AppManager.Companion.getConfig().setSecondaryDistributorCode(campaignAuthData.getSecondaryDistributorCode());

                    // Stored data that still lacks a token for the active account falls back to a
                    // login request, whose result arrives in handleLoginResult.
                    if (hasCredentials()) {
                        requestAccessToken();
                    } else {
                        getViewModel().loginSydeVex();
                    }
                }

                break;
        }
    }

    private final void handleLoginResult(DataResource resource) {

        Status2 status2 = ((DataResource) resource).getStatus();

        switch (status2) {

            case SUCCESS:

                // Unwraps the payload in two steps, response then its result; a wrong type at
                // either step yields null and skips straight to hiding the loader below.
                Object data = ((DataResource) resource).getData();

                BaseApiResponse apiResponse =
                        data instanceof BaseApiResponse
                                ? (BaseApiResponse) data
                                : null;

                Parcelable result = apiResponse != null ? apiResponse.getResult() : null;

                SydeVexLoginData sydeVexLoginData =
                        result instanceof SydeVexLoginData
                                ? (SydeVexLoginData) result
                                : null;

                if (sydeVexLoginData != null) {

                    String loginAccessToken = sydeVexLoginData.getAccessToken();

                    // A null token becomes "", so it is stored as empty and hasCredentials then
                    // reports false instead of failing on null.
                    if (loginAccessToken == null) loginAccessToken = "";

                    String accessToken = loginAccessToken;

                    String loginDistributorCode = sydeVexLoginData.getDistributorCode();

                    if (loginDistributorCode == null) loginDistributorCode = "";

                    String distributorCode = loginDistributorCode;

                    // Only the active account's pair is overwritten, in both authData and config;
                    // the other account's pair keeps its earlier values.
                    if (AppManager.Companion.getConfig().isSecondaryUser()) {

                        this.authData.setSecondaryAccessToken(accessToken);
                        this.authData.setSecondaryDistributorCode(distributorCode);

                        AppManager.Companion.getConfig().setSecondaryAccessToken(accessToken);
                        AppManager.Companion.getConfig().setSecondaryDistributorCode(distributorCode);

                    } else {

                        this.authData.setAccessToken(accessToken);
                        this.authData.setDistributorCode(distributorCode);

                        AppManager.Companion.getConfig().setAccessToken(accessToken);
                        AppManager.Companion.getConfig().setDistributorCode(distributorCode);
                    }

                    // Saves the merged record so the next startLoading can take it from storage
                    // through loadCampaignAuthData rather than logging in again.
                    getViewModel().saveCampaignAuthData(this.authData);

                    // A login that returns an empty token ends with a retry toast instead of
                    // starting the list request.
                    if (hasCredentials()) {
                        requestAccessToken();
                    } else {
                        hideLoader();
                        showRetryMessage();
                    }
                }

                // Also covers a SUCCESS whose payload was not login data, so the loader does not
                // stay visible.
                if (sydeVexLoginData == null) {
                    hideLoader();
                }

                break;

            case ERROR:

                hideLoader();

                // The toast appears only when the error carries a message; the loader is hidden
                // either way.
                String errorMessage = ((DataResource) resource).getMessage();

                if (errorMessage != null) {
                    ToastUtils.showToast(errorMessage);
                }

                break;

            case LOADING:

                showLoader(false);

                break;
        }
    }

    private final void handleCampaignListResult(DataResource resource) {

        DataResource dataResource = (DataResource) resource;

        Status2 status2 = dataResource.getStatus();

        switch (status2) {

            case SUCCESS:

                // The loader is hidden as soon as any SUCCESS arrives, before the payload is read.
                hideLoader();

                Object data = dataResource.getData();

                BaseCampaignApiResponse campaignApiResponse =
                        data instanceof BaseCampaignApiResponse
                                ? (BaseCampaignApiResponse) data
                                : null;

                // A payload of another type is ignored entirely, leaving the list unchanged.
                if (campaignApiResponse != null) {

                    StatusData statusData = campaignApiResponse.getStatusData();

                    // Set once the list has been refreshed from the status data
                    boolean handled = false;

                    if (statusData != null) {

                        String statusText = statusData.getStatus();

                        RecyclerView recyclerView;

                        // areEqual is null-safe, so a null status takes this failure branch
                        // whenever the label is non-null. Only a status equal to BoolFlag.TRUE's
                        // label loads rows.
                        if (!Intrinsics.areEqual(statusText, BoolFlag.TRUE.getLabel())) {

                            String message = statusData.getMessage();

                            if (message != null) {
                                ToastUtils.showToast(message);
                            }

                            // Stale rows are removed so a failed reload shows an empty list, not
                            // the previous result.
                            this.myCampaignsList.clear();

                            recyclerView = getBinding().rvMyCampaignReport;

                            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                // handled becomes true only when an adapter is attached; without
                                // one, the fallback below runs as well.
                                handled = true;
                            }

                        } else {

                            hideLoader();

                            CydEnrollCampaignListData campaignListData =
                                    campaignApiResponse.getData() instanceof CydEnrollCampaignListData
                                            ? (CydEnrollCampaignListData) campaignApiResponse.getData()
                                            : null;

                            // A missing data object or a null list leaves handled false, so the
                            // fallback clears the list and shows the response-level message.
                            if (campaignListData != null) {

                                List campaignData =
                                        campaignListData.getCydEnrollmentCampaignList();

                                if (campaignData != null) {

                                    // Replaces the contents in place; for example 3 old rows and 5
                                    // returned rows leave exactly those 5 rows.
                                    this.myCampaignsList.clear();
                                    this.myCampaignsList.addAll(campaignData);

                                    recyclerView = getBinding().rvMyCampaignReport;

                                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                        handled = true;
                                    }
                                }
                            }
                        }
                    }

                    // Runs when statusData is null, when a successful status had no list, or when
                    // no adapter was attached; it shows the top-level response message and empties
                    // the list.
                    if (!handled) {

                        String message = campaignApiResponse.getMessage();

                        if (message != null) {
                            ToastUtils.showToast(message);
                        }

                        this.myCampaignsList.clear();

                        RecyclerView recyclerView = getBinding().rvMyCampaignReport;

                        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                break;

            // A failed request empties the list without a toast.
            case ERROR:
                hideLoader();

                this.myCampaignsList.clear();

                RecyclerView recyclerView = getBinding().rvMyCampaignReport;

                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                break;

            case LOADING:
                // LOADING only shows the loader; the list keeps its rows until a result arrives.
                showLoader(false);
                break;
        }
    }

    private final void handleOptOutResult(DataResource resource) {

        Status2 status2 = ((DataResource) resource).getStatus();

        switch (status2) {

            case SUCCESS:

                hideLoader();

                Object data = ((DataResource) resource).getData();

                CydEnrollOptOutCheckResponse response =
                        data instanceof CydEnrollOptOutCheckResponse
                                ? (CydEnrollOptOutCheckResponse) data
                                : null;

                if (response != null) {

                    // The check reports its outcome through errors: its status decides success and
                    // its message is shown on failure. With null errors no dialog appears.
                    Errors errors = response.getErrors();

                    if (errors != null) {

                        String stringStatus = errors.getStatus();

                        // A status other than the TRUE label only shows the message; no dialog
                        // opens and no withdrawal is sent.
                        if (!Intrinsics.areEqual(
                                stringStatus,
                                BoolFlag.TRUE.getLabel()
                        )) {

                            String message = errors.getMessage();

                            if (message != null) {
                                ToastUtils.showToast(message);
                            }

                        } else {

                            hideLoader();

                            Data data2 =
                                    response.getData();

                            if (data2 != null) {

                                // The flag picks the dialog: 1 shows withdraw_msg_cyd_last and 2
                                // shows withdraw_msg_cyd, both as info dialogs that only close;
                                // any other value, for example 0, opens the confirm dialog whose
                                // confirm sends the withdrawal. A null flag or null data shows
                                // nothing.
                                Number deleteFlag = data2.getDeleteFlag();

                                if (deleteFlag != null) {

                                    int intValue = deleteFlag.intValue();

                                    switch (intValue) {

                                        case 1: {

                                            String withdrawLast =
                                                    getString(R.string.withdraw_msg_cyd_last);

                                            showWithdrawErrorDialog(withdrawLast);

                                            break;
                                        }

                                        case 2: {

                                            String withdrawCyd =
                                                    getString(R.string.withdraw_msg_cyd);

                                            showWithdrawErrorDialog(withdrawCyd);

                                            break;
                                        }

                                        default: {

                                            String withdrawConfirm =
                                                    getString(R.string.withdraw_msg_confirm);

                                            showWithdrawConfirmDialog(withdrawConfirm);

                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                break;

            case ERROR:

                // A failed check only hides the loader and shows no message.
                hideLoader();

                break;

            case LOADING:

                showLoader(false);

                break;
        }
    }

    private final void handleWithdrawResult(DataResource resource) {

        Status2 status2 = resource.getStatus();

        switch (status2) {

            case SUCCESS:

                hideLoader();

                Object data = ((DataResource) resource).getData();

                CydWithdrawCampaignResponse withdrawResponse =
                        data instanceof CydWithdrawCampaignResponse
                                ? (CydWithdrawCampaignResponse) data
                                : null;

                if (withdrawResponse != null) {

                    // Fully qualified because Errors is already imported from the opt-out check
                    // package.
                    bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.Errors errors = withdrawResponse.getErrors();

                    if (errors != null) {

                        String stringStatus = errors.getStatus();

                        // Same rule as the opt-out check: only a status equal to the TRUE label
                        // counts as success; anything else just toasts the message.
                        if (!Intrinsics.areEqual(
                                stringStatus,
                                BoolFlag.TRUE.getLabel()
                        )) {

                            String message = errors.getMessage();

                            if (message != null) {
                                ToastUtils.showToast(message);
                            }

                        } else {

                            hideLoader();

                            String withdrawSuccess =
                                    getString(R.string.withdraw_campaign_success);

                            // Closing the success dialog runs startLoading, so the list is fetched
                            // again without the withdrawn campaign.
                            showWithdrawSuccessDialog(withdrawSuccess);
                        }
                    }
                }

                break;

            case ERROR:

                hideLoader();

                break;

            case LOADING:

                showLoader(false);

                break;
        }
    }

    // -------------------------------------------------------------------------
    // Dialogs
    // -------------------------------------------------------------------------

    private void showWithdrawErrorDialog(String message) {

        // No callback is set, so the button only closes the dialog and nothing is reloaded.
        WithdrawMessageDialog dialog = new WithdrawMessageDialog();

        dialog.setMessage(message);

        dialog.show(
                getChildFragmentManager(),
                "withdrawErrorDialog"
        );
    }

    private void showWithdrawSuccessDialog(String message) {

        WithdrawMessageDialog dialog = new WithdrawMessageDialog();

        dialog.setMessage(message);

        // The action calls startLoading when the dialog's button is pressed.
        dialog.setOnConfirm(new WithdrawSuccessDismissAction());

        dialog.show(
                getChildFragmentManager(),
                "withdrawSuccessDialog"
        );
    }

    private void showWithdrawConfirmDialog(String message) {

        WithdrawConfirmDialog dialog = new WithdrawConfirmDialog();

        dialog.setMessage(message);

        // The action calls fetchCampaignList, which sends the withdrawal using the ids saved by
        // the last withdraw click.
        dialog.setOnConfirm(new WithdrawErrorDismissAction());

        dialog.show(
                getChildFragmentManager(),
                "withdrawErrorDialog"
        );
    }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    private void requestAccessToken() {

        // Requests the campaign list with the formatted user number and the active account's
        // distributor code; the answer arrives in handleCampaignListResult.
        getViewModel().loadCydCampaignList(

                ToastUtils.formatNumber(AppManager.Companion.getConfig().getUserNumber()),

                AppManager.Companion.getConfig().isSecondaryUser()
                        ? AppManager.Companion.getConfig().getSecondaryDistributorCode()
                        : AppManager.Companion.getConfig().getDistributorCode()
        );
    }

    private void onSeePerformanceClicked(int position) {

        // position must be a valid index into myCampaignsList, since get() is called on it without
        // a check.
        CydEnrollmentCampaignListItem item =
                this.myCampaignsList.get(position);

        Bundle bundle = new Bundle();

        // The whole item is passed as a Parcelable under this key for CampaignAchievementActivity
        // to read.
        bundle.putParcelable(
                "CYD_CAMPAIGN_ENROLLMENT_DATA",
                item
        );

        ActivityNavigator.startActivityFromFragment(
                this,
                CampaignAchievementActivity.class,
                bundle,
                false
        );
    }

    private void onWithdrawCampaignClicked(int position) {

        String campaignId =
                ((CydEnrollmentCampaignListItem)
                        this.myCampaignsList.get(position))
                        .getCampaignId();

        // A null campaign id ends the click with no request. If the campaign id is present but the
        // enrolment id is null, campaignId is already updated while no check is sent.
        if (campaignId == null) return;

        this.campaignId = campaignId;

        String enrolmentId =
                ((CydEnrollmentCampaignListItem)
                        this.myCampaignsList.get(position))
                        .getEnrolmentId();

        if (enrolmentId == null) return;

        this.enrolmentId = enrolmentId;

        // Sends the stored ids, the formatted user number (passed twice), the active account's
        // distributor code and "2"; the answer arrives in handleOptOutResult.
        getViewModel().cydEnrollOptOutCheck(
                this.enrolmentId,
                this.campaignId,
                ToastUtils.formatNumber(AppManager.Companion.getConfig().getUserNumber()),
                AppManager.Companion.getConfig().isSecondaryUser()
                        ? AppManager.Companion.getConfig().getSecondaryDistributorCode()
                        : AppManager.Companion.getConfig().getDistributorCode(),
                "2",
                ToastUtils.formatNumber(AppManager.Companion.getConfig().getUserNumber())
        );
    }

    private void fetchCampaignList() {

        // Sends the withdrawal with the same arguments as the opt-out check, reading the ids saved
        // by the last withdraw click; the result arrives in handleWithdrawResult.
        getViewModel().withdrawCampaign(
                this.enrolmentId,
                this.campaignId,
                ToastUtils.formatNumber(AppManager.Companion.getConfig().getUserNumber()),
                AppManager.Companion.getConfig().isSecondaryUser()
                        ? AppManager.Companion.getConfig().getSecondaryDistributorCode()
                        : AppManager.Companion.getConfig().getDistributorCode(),
                "2",
                ToastUtils.formatNumber(AppManager.Companion.getConfig().getUserNumber())
        );
    }

    private void showRetryMessage() {
        // Reached only when a login response still leaves the active account with an empty token.
        String message = getString(R.string.please_try_again);
        ToastUtils.showToast(message);
    }

    // -------------------------------------------------------------------------
    // Companion
    // -------------------------------------------------------------------------

    public static final class Companion {
        /**
         * Private; Kotlin code reaches it only through the marker overload below.
         */
        private Companion() {
        }

        /**
         * Creates a new fragment with no arguments; all of its state is built by its own field
         * initializers.
         */
        public final MyCampaignsReportFragment createFragment() {
            return new MyCampaignsReportFragment();
        }

        /**
         * The marker argument is unused; it only makes this signature different from the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // -------------------------------------------------------------------------
    // Inner actions
    // -------------------------------------------------------------------------

    private final class WithdrawErrorDismissAction extends Lambda implements Function0 {
        /**
         * Arity 0 marks it as a no-argument Kotlin function, matching the Function0 callback the
         * dialogs store.
         */
        WithdrawErrorDismissAction() {
            super(0);
        }

        public final void onDismiss() {
            // Goes through the static helper, which calls fetchCampaignList on the enclosing
            // fragment.
            MyCampaignsReportFragment.onWithdrawErrorDismissed(MyCampaignsReportFragment.this);
        }

        @Override
        public Object invoke() {
            this.onDismiss();
            // Kotlin Function0 callers expect a Unit result, so Unit.INSTANCE is returned after
            // the action.
            return Unit.INSTANCE;
        }
    }

    /**
     * Zero-argument callback for the success dialog; invoke reloads the list through
     * onWithdrawSuccessDismissed.
     */
    private final class WithdrawSuccessDismissAction extends Lambda implements Function0 {
        WithdrawSuccessDismissAction() {
            super(0);
        }

        public final void onDismiss() {
            MyCampaignsReportFragment.onWithdrawSuccessDismissed(MyCampaignsReportFragment.this);
        }

        @Override
        public Object invoke() {
            this.onDismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs when the confirm dialog is confirmed and sends the withdrawal request.
     */
    public static final void onWithdrawErrorDismissed(MyCampaignsReportFragment fragment) {
        fragment.fetchCampaignList();
    }

    /**
     * Repeats the full credential check and list request, as on first load.
     */
    public static final void onWithdrawSuccessDismissed(MyCampaignsReportFragment fragment) {
        fragment.startLoading();
    }

    /**
     * Entry point for SeePerformanceFunction, which holds the fragment as its receiver.
     */
    public static final void handleSeePerformance(MyCampaignsReportFragment fragment, int position) {
        fragment.onSeePerformanceClicked(position);
    }

    /**
     * Entry point for WithdrawCampaignFunction; position is passed through unchanged.
     */
    public static final void handleWithdrawCampaign(MyCampaignsReportFragment fragment, int position) {
        fragment.onWithdrawCampaignClicked(position);
    }

}
