/*
 * Lists the user's national campaigns in a RecyclerView and runs the withdraw flow for one of
 * them. Every network result arrives through view-model LiveData, which initObservers registers
 * with a handle* method per stream. Loading first makes sure a campaign-box access token exists:
 * it reads saved auth data, falls back to a login call, and only then requests the campaign list.
 * Withdrawing chains requests in a fixed order: achievement details supply the enrollment id, the
 * opt-out check picks a dialog, and the confirm dialog sends the withdraw call, whose success
 * dialog reloads the list. campaignId, brand and enrollmentId carry the selection between steps,
 * while tokens live in AppManager's config, where hasAccessToken reads them.
 */
package campaign.national.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.EnrollmentData;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchDetailsResponse;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.TcAchievementDetails;
import bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list.NationalCampaignList;
import bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list.NationalCampaignListItem;
import bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.Data;
import bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.NationalEnrollOptOutCheckResponse;
import bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.Errors;
import bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.NationalWithdrawCampaignResponse;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.model.campaign_box_login.SydeVexLoginData;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.CampaignAchievementActivity;
import bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.national.NationalReportViewModel;

import app.ui.base.BaseFragment;
import app.campaign2.NationalCampaignAdapter;
import app.binding2.NationalReportBinding;
import app.model.BoolFlag;
import app.network.DataResource;
import app.network.Status2;
import util.ActivityNavigator;
import util.ToastUtils;
import campaign.report.WithdrawConfirmDialog;
import campaign.report.WithdrawMessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class NationalReportFragment extends BaseFragment<NationalReportViewModel, NationalReportBinding> {
    /**
     * Shared factory instance whose create() returns a new fragment with empty selection state and
     * an empty campaign list.
     */
    public static final NationalReportFragment.NationalReportFactory factory = new NationalReportFragment.NationalReportFactory(null);
    /**
     * Selection state for the withdraw flow: campaignId and brand are set in
     * onWithdrawCampaignClicked, enrollmentId in handleAchievementDetails. All three start as
     * empty strings and keep their last values until overwritten, so a later flow can see values
     * from an earlier one.
     */
    private String campaignId;
    private String brand;
    private String enrollmentId;
    /**
     * Backing list handed to the adapter in setupRecyclerView; handleCampaignList replaces its
     * contents in place and then notifies the adapter, and both click handlers index into it by
     * the clicked position.
     */
    private final ArrayList<NationalCampaignListItem> nationalList;
    /**
     * Each observer is built once in the constructor and forwards to one handle* method through a
     * static helper, so initObservers registers the same instances every time it runs.
     */
    private final Observer<DataResource<?>> authDataObserver;
    private final Observer<DataResource<?>> loginObserver;
    /**
     * Starts as an empty CampaignAuthData, is replaced by the stored object in handleAuthData, and
     * gets the new token and distributor code in handleLoginResponse before being saved through
     * the view model.
     */
    private CampaignAuthData campaignAuthData;
    private final Observer<DataResource<?>> campaignListObserver;
    private final Observer<DataResource<?>> optOutObserver;
    private final Observer<DataResource<?>> withdrawObserver;
    private final Observer<DataResource<?>> achievementDetailsObserver;

    public NationalReportFragment() {
        super();
        this.campaignId = "";
        this.brand = "";
        this.enrollmentId = "";
        this.nationalList = new ArrayList<>();
        this.authDataObserver = it -> onAuthDataChanged(this, it);
        this.loginObserver = it -> onLoginChanged(this, it);
        this.campaignAuthData = new CampaignAuthData();
        this.campaignListObserver = it -> onCampaignListChanged(this, it);
        this.optOutObserver = it -> onOptOutCheckChanged(this, it);
        this.withdrawObserver = it -> onWithdrawChanged(this, it);
        this.achievementDetailsObserver = it -> onAchievementDetailsChanged(this, it);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppManager.Companion companion = AppManager.Companion;
        // Reloads only when the config flag is set, and clears the flag before loading, so the
        // next resume skips the fetch unless something sets the flag again.
        if (companion.getConfig().getShouldReloadTradePerformanceApi()) {
            companion.getConfig().setShouldReloadTradePerformanceApi(false);
            this.loadNationalCampaigns();
        }
    }

    @Override
    protected void initData() {
        this.loadNationalCampaigns();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        // The adapter is created here with nationalList and the two click handlers;
        // handleCampaignList later finds it through the binding and only notifies it when it is
        // non-null.
        this.setupRecyclerView();
    }

    @Override
    protected void initObservers() {
        // Observers are tied to the view lifecycle owner, so LiveData removes them when the
        // fragment's view is destroyed; each of the six streams maps to exactly one handler.
        this.getViewModel().getCampaignAuthLiveData().observe(this.getViewLifecycleOwner(), this.authDataObserver);
        this.getViewModel().getLoginLiveData().observe(this.getViewLifecycleOwner(), this.loginObserver);
        this.getViewModel().getCampaignListLiveData().observe(this.getViewLifecycleOwner(), this.campaignListObserver);
        this.getViewModel().getOptOutLiveData().observe(this.getViewLifecycleOwner(), this.optOutObserver);
        this.getViewModel().getWithdrawLiveData().observe(this.getViewLifecycleOwner(), this.withdrawObserver);
        this.getViewModel().getAchDetailsLiveData().observe(this.getViewLifecycleOwner(), this.achievementDetailsObserver);
    }

    @Override
    public NationalReportBinding createBinding() {
        NationalReportBinding binding = NationalReportBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    /**
     * Shared entry point for the first load, onResume reloads and the post-withdraw reload. It
     * shows the loader, then either fetches the list at once when a token is present or asks the
     * view model for saved auth data, whose result continues in handleAuthData.
     */
    private final void loadNationalCampaigns() {
        showLoader(false);
        if (this.hasAccessToken()) {
            this.fetchNationalCampaigns();
        } else {
            this.getViewModel().loadCampaignAuthData();
        }
    }

    // Secondary users have their own campaign-box token.
    private final boolean hasAccessToken() {
        // A token counts as present only when its string is non-empty; for example, a primary user
        // with an empty primary token gets false even if a secondary token is stored.
        return AppManager.Companion.getConfig().isSecondaryUser() ? AppManager.Companion.getConfig().getSecondaryAccessToken().length() > 0 : AppManager.Companion.getConfig().getAccessToken().length() > 0;
    }

    private final void fetchNationalCampaigns() {
        NationalReportViewModel viewModel = this.getViewModel();
        AppManager.Companion companion = AppManager.Companion;
        // The phone number from config goes through ToastUtils.normalize before the request; the
        // result arrives in handleCampaignList.
        viewModel.loadNationalCampaignList(ToastUtils.normalize(companion.getConfig().getPhoneNumber()));
    }

    private final void setupRecyclerView() {
        RecyclerView recycler = this.getBinding().nationalReportRecycler;
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(new NationalCampaignAdapter(this.nationalList, new SeePerformanceClickHandler(this), new WithdrawCampaignClickHandler(this)));
    }

    private final void onSeePerformanceClicked(int position) {
        // position comes from the adapter and indexes nationalList directly, so it must be below
        // the list's current size. The whole item is passed as a Parcelable extra under
        // TC_CAMPAIGN_ENROLLMENT_DATA to CampaignAchievementActivity.
        NationalCampaignListItem campaign = this.nationalList.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("TC_CAMPAIGN_ENROLLMENT_DATA", campaign);
        FragmentActivity activity = this.requireActivity();
        ActivityNavigator.startActivityFromActivity(activity, CampaignAchievementActivity.class, bundle, false);
    }

    private final void onWithdrawCampaignClicked(int position) {
        // The two null checks return at different points: a null campaign id leaves the previous
        // selection untouched, while a null brand returns after campaignId has already been
        // overwritten.
        String selectedCampaignId = this.nationalList.get(position).getCampaignId();
        if (selectedCampaignId == null) {
            return;
        }
        this.campaignId = selectedCampaignId;
        String selectedBrand = this.nationalList.get(position).getBrand();
        if (selectedBrand == null) {
            return;
        }
        this.brand = selectedBrand;
        // Starts the withdraw chain with the normalized phone number and the selected campaign and
        // brand; the details result arrives in handleAchievementDetails.
        this.getViewModel().nationalAchDetails(ToastUtils.normalize(AppManager.Companion.getConfig().getPhoneNumber()), this.campaignId, this.brand);
    }

    /**
     * Handles the login request made when no stored token exists. On SUCCESS it reads the token
     * and distributor code from a SydeVexLoginData result, turning null into an empty string,
     * writes them into the secondary or primary slot matching the user type, persists
     * campaignAuthData and retries the list fetch.
     */
    private final void handleLoginResponse(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        Unit unit = null;
        switch (status) {
            case SUCCESS:
                {
                    Object result = resource.getData();
                    BaseApiResponse response;
                    if (result instanceof BaseApiResponse) {
                        response = (BaseApiResponse) result;
                    } else {
                        response = null;
                    }
                    Parcelable loginResult;
                    if (response != null) {
                        loginResult = response.getResult();
                    } else {
                        loginResult = null;
                    }
                    SydeVexLoginData data;
                    if (loginResult instanceof SydeVexLoginData) {
                        data = (SydeVexLoginData) loginResult;
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        String accessToken = data.getAccessToken();
                        String distributorCode = "";
                        if (accessToken == null) {
                            accessToken = "";
                        }
                        String code = data.getDistributorCode();
                        if (code != null) {
                            distributorCode = code;
                        }
                        AppManager.Companion companion = AppManager.Companion;
                        // The same value goes into both campaignAuthData and config, so the saved
                        // data and the live config agree; only the slot for the current user type
                        // is changed.
                        if (companion.getConfig().isSecondaryUser()) {
                            this.campaignAuthData.setSecondaryAccessToken(accessToken);
                            this.campaignAuthData.setSecondaryDistributorCode(distributorCode);
                            companion.getConfig().setSecondaryAccessToken(accessToken);
                            companion.getConfig().setSecondaryDistributorCode(distributorCode);
                        } else {
                            this.campaignAuthData.setAccessToken(accessToken);
                            this.campaignAuthData.setDistributorCode(distributorCode);
                            companion.getConfig().setAccessToken(accessToken);
                            companion.getConfig().setDistributorCode(distributorCode);
                        }
                        this.getViewModel().saveCampaignAuthData(this.campaignAuthData);
                        // The token just stored may be empty, so hasAccessToken is checked again;
                        // on failure the loader is hidden and a try-again toast is shown instead
                        // of starting another login.
                        if (this.hasAccessToken()) {
                            this.fetchNationalCampaigns();
                        } else {
                            this.hideLoader();
                            this.showTryAgainError();
                        }
                        unit = Unit.INSTANCE;
                    }
                    // unit stays null when the response, its result or the SydeVexLoginData is
                    // missing or of another type; then only the loader is hidden, with no message.
                    if (unit == null) {
                        this.hideLoader();
                    }
                    break;
                }
            case ERROR:
                {
                    this.hideLoader();
                    String message = resource.getMessage();
                    if (message != null) {
                        ToastUtils.show(message);
                    }
                    break;
                }
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the saved auth data requested by loadNationalCampaigns and copies all four token
     * and code values into config, overwriting both the primary and secondary slots. Only SUCCESS
     * with a CampaignAuthData is acted on; every other state or data type does nothing here.
     */
    private final void handleAuthData(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case SUCCESS:
                {
                    Object result = resource.getData();
                    CampaignAuthData data;
                    if (result instanceof CampaignAuthData) {
                        data = (CampaignAuthData) result;
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        this.campaignAuthData = data;
                        AppManager.Companion companion = AppManager.Companion;
                        companion.getConfig().setAccessToken(data.getAccessToken());
                        companion.getConfig().setDistributorCode(data.getDistributorCode());
                        companion.getConfig().setSecondaryAccessToken(data.getSecondaryAccessToken());
                        companion.getConfig().setSecondaryDistributorCode(data.getSecondaryDistributorCode());
                        // With a usable token the list is fetched; otherwise a login starts,
                        // continuing in handleLoginResponse.
                        if (this.hasAccessToken()) {
                            this.fetchNationalCampaigns();
                            break;
                        }
                        this.getViewModel().loginSydeVex();
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Result of the details request from onWithdrawCampaignClicked. When the errors status equals
     * BoolFlag.TRUE's label, the enrollment id is stored and the opt-out check starts, returning
     * early so the loader stays up for that request. Other successes toast the server message, if
     * any, and ERROR breaks too; both reach the final hideLoader.
     */
    private final void handleAchievementDetails(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        NationalAchDetailsResponse response = null;
        switch (status) {
            case SUCCESS:
                {
                    Object result = resource.getData();
                    if (result instanceof NationalAchDetailsResponse) {
                        response = (NationalAchDetailsResponse) result;
                    }
                    if (response != null) {
                        bd.com.robi.redcube.model.campaign_box.national_ach_details.Errors errors = response.getErrors();
                        if (errors != null) {
                            if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                                TcAchievementDetails data = response.getData();
                                if (data != null) {
                                    EnrollmentData enrollment = data.getEnrollmentData();
                                    if (enrollment != null) {
                                        // If the details or their enrollment data are missing,
                                        // enrollmentId keeps its earlier value, which is an empty
                                        // string on first use.
                                        this.enrollmentId = String.valueOf(enrollment.getId());
                                    }
                                }
                                this.checkOptOutStatus();
                                return;
                            }
                            String message = errors.getMessage();
                            if (message != null) {
                                ToastUtils.show(message);
                            }
                        }
                    }
                    break;
                }
            case ERROR:
                break;
            case LOADING:
                showLoader(false);
                // LOADING returns before the final hideLoader so the loader shown here stays
                // visible.
                return;
            default:
                return;
        }
        this.hideLoader();
    }

    private final void checkOptOutStatus() {
        NationalReportViewModel viewModel = this.getViewModel();
        String campaignId = this.campaignId;
        AppManager.Companion companion = AppManager.Companion;
        // Sends the selected campaign id and enrollment id with the normalized phone number, which
        // fills two argument positions; the result arrives in handleOptOutCheck.
        viewModel.nationalEnrollOptOutCheck(campaignId, ToastUtils.normalize(companion.getConfig().getPhoneNumber()), this.enrollmentId, ToastUtils.normalize(companion.getConfig().getPhoneNumber()));
    }

    /**
     * Chooses the next dialog from the response's delete flag once the errors status matches
     * BoolFlag.TRUE's label. Flag 1 shows the withdraw_msg_cyd_last message, 2 shows
     * withdraw_msg_cyd, and any other value, for example 0, opens the confirm dialog that can
     * start the withdraw. A null data or flag shows nothing; another status shows the server
     * message as a toast.
     */
    private final void handleOptOutCheck(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        NationalEnrollOptOutCheckResponse response = null;
        switch (status) {
            case SUCCESS:
                {
                    // The loader is hidden before any branching, so every SUCCESS path ends with
                    // it hidden, including those that open a dialog.
                    this.hideLoader();
                    Object result = resource.getData();
                    if (result instanceof NationalEnrollOptOutCheckResponse) {
                        response = (NationalEnrollOptOutCheckResponse) result;
                    }
                    if (response != null) {
                        bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.Errors errors = response.getErrors();
                        if (errors != null) {
                            if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                                Data data = response.getData();
                                if (data != null) {
                                    Number deleteFlag = data.getDeleteFlag();
                                    if (deleteFlag != null) {
                                        int flag = deleteFlag.intValue();
                                        String message;
                                        if (flag != 1) {
                                            if (flag != 2) {
                                                String confirmMessage = this.getString(R.string.withdraw_msg_confirm);
                                                this.showWithdrawConfirmDialog(confirmMessage);
                                                break;
                                            }
                                            message = this.getString(R.string.withdraw_msg_cyd);
                                        } else {
                                            message = this.getString(R.string.withdraw_msg_cyd_last);
                                        }
                                        this.showWithdrawErrorDialog(message);
                                    }
                                }
                                break;
                            }
                            String message = errors.getMessage();
                            if (message != null) {
                                ToastUtils.show(message);
                            }
                        }
                    }
                    break;
                }
            case ERROR:
                this.hideLoader();
                break;
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    private final void withdrawCampaign() {
        NationalReportViewModel viewModel = this.getViewModel();
        String enrollmentId = this.enrollmentId;
        String campaignId = this.campaignId;
        AppManager.Companion companion = AppManager.Companion;
        // Uses the ids kept from the earlier steps, the normalized phone number twice, the
        // distributor code from the slot matching the user type, and the fixed value "2"; the
        // result arrives in handleWithdrawResponse.
        viewModel.withdrawCampaign(enrollmentId, campaignId, ToastUtils.normalize(companion.getConfig().getPhoneNumber()), companion.getConfig().isSecondaryUser() ? companion.getConfig().getSecondaryDistributorCode() : companion.getConfig().getDistributorCode(), "2", ToastUtils.normalize(companion.getConfig().getPhoneNumber()));
    }

    /**
     * Handles the campaign list result. A full success, meaning a TRUE status label, a
     * NationalCampaignList with a non-null list and an adapter present, replaces nationalList and
     * stops. A status other than TRUE toasts the status message and empties the list.
     */
    private final void handleCampaignList(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        Unit unit = null;
        switch (status) {
            case SUCCESS:
                {
                    this.hideLoader();
                    Object result = resource.getData();
                    BaseCampaignApiResponse response;
                    if (result instanceof BaseCampaignApiResponse) {
                        response = (BaseCampaignApiResponse) result;
                    } else {
                        response = null;
                    }
                    if (response != null) {
                        StatusData statusData = response.getStatusData();
                        if (statusData != null) {
                            RecyclerView.Adapter<?> adapter;
                            if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                                Parcelable data = response.getData();
                                NationalCampaignList list;
                                if (data instanceof NationalCampaignList) {
                                    list = (NationalCampaignList) data;
                                } else {
                                    list = null;
                                }
                                if (list != null) {
                                    List<NationalCampaignListItem> campaigns = list.getNationalCampaignList();
                                    if (campaigns != null) {
                                        // The list is cleared and refilled in place rather than
                                        // replaced, so the adapter, which was given this same list
                                        // object, sees the new items after notifyDataSetChanged.
                                        this.nationalList.clear();
                                        this.nationalList.addAll(campaigns);
                                        adapter = this.getBinding().nationalReportRecycler.getAdapter();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                            unit = Unit.INSTANCE;
                                        }
                                    }
                                }
                            } else {
                                String message = statusData.getMessage();
                                if (message != null) {
                                    ToastUtils.show(message);
                                }
                                this.nationalList.clear();
                                adapter = this.getBinding().nationalReportRecycler.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    unit = Unit.INSTANCE;
                                }
                            }
                            // unit is still null when statusData is missing or the data could not
                            // be applied, for example a TRUE status whose data is not a
                            // NationalCampaignList; those cases fall through to toast the response
                            // message and empty the list.
                            if (unit != null) {
                                break;
                            }
                        }
                        String message = response.getMessage();
                        if (message != null) {
                            ToastUtils.show(message);
                        }
                        this.nationalList.clear();
                        RecyclerView.Adapter<?> adapter = this.getBinding().nationalReportRecycler.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
            case ERROR:
                {
                    this.hideLoader();
                    // On ERROR the previous campaigns are removed and the adapter is notified, so
                    // the screen shows an empty list.
                    this.nationalList.clear();
                    RecyclerView.Adapter<?> adapter = this.getBinding().nationalReportRecycler.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the withdraw request sent from the confirm dialog. A TRUE errors status opens the
     * success dialog, whose confirm reloads the campaign list; otherwise the server message, if
     * any, is toasted and the list is left unchanged.
     */
    private final void handleWithdrawResponse(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        NationalWithdrawCampaignResponse response = null;
        switch (status) {
            case SUCCESS:
                {
                    this.hideLoader();
                    Object result = resource.getData();
                    if (result instanceof NationalWithdrawCampaignResponse) {
                        response = (NationalWithdrawCampaignResponse) result;
                    }
                    if (response != null) {
                        Errors errors = response.getErrors();
                        if (errors != null) {
                            if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                                String successMessage = this.getString(R.string.withdraw_campaign_success);
                                this.showWithdrawSuccessDialog(successMessage);
                                break;
                            }
                            String message = errors.getMessage();
                            if (message != null) {
                                ToastUtils.show(message);
                            }
                        }
                    }
                    break;
                }
            case ERROR:
                this.hideLoader();
                break;
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    private final void showTryAgainError() {
        String message = this.getString(R.string.please_try_again);
        ToastUtils.show(message);
    }

    private final void showWithdrawConfirmDialog(String message) {
        WithdrawConfirmDialog dialog = new WithdrawConfirmDialog();
        dialog.setMessage(message);
        // Callback handed to the confirm dialog as a Kotlin Function0; invoking it calls
        // withdrawCampaign through the static bridge and returns Unit as that interface requires.
        final class WithdrawErrorRetryAction extends Lambda implements Function0 {
            WithdrawErrorRetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                NationalReportFragment.access$withdrawCampaign(NationalReportFragment.this);
            }
        }
        dialog.setOnConfirm(new WithdrawErrorRetryAction());
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        dialog.show(this.getChildFragmentManager(), "withdrawErrorDialog");
    }

    /**
     * Message-only dialog with no confirm callback, used for delete flags 1 and 2 in
     * handleOptOutCheck.
     */
    private final void showWithdrawErrorDialog(String message) {
        WithdrawMessageDialog dialog = new WithdrawMessageDialog();
        dialog.setMessage(message);
        dialog.show(this.getChildFragmentManager(), "withdrawErrorDialog");
    }

    private final void showWithdrawSuccessDialog(String message) {
        WithdrawMessageDialog dialog = new WithdrawMessageDialog();
        dialog.setMessage(message);
        // Confirm callback that reloads through loadNationalCampaigns, which re-checks the token
        // before fetching so the list reflects the withdrawal.
        final class WithdrawSuccessDismissAction extends Lambda implements Function0 {
            WithdrawSuccessDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                NationalReportFragment.access$loadNationalCampaigns(NationalReportFragment.this);
            }
        }
        dialog.setOnConfirm(new WithdrawSuccessDismissAction());
        dialog.show(this.getChildFragmentManager(), "withdrawSuccessDialog");
    }

    /**
     * Static bridges let the nested callback classes here and the click handler classes in this
     * package reach the fragment's private methods.
     */
    public static final void access$withdrawCampaign(NationalReportFragment fragment) {
        fragment.withdrawCampaign();
    }

    public static final void access$loadNationalCampaigns(NationalReportFragment fragment) {
        fragment.loadNationalCampaigns();
    }

    public static final void access$onSeePerformanceClicked(NationalReportFragment fragment, int position) {
        fragment.onSeePerformanceClicked(position);
    }

    public static final void access$onWithdrawCampaignClicked(NationalReportFragment fragment, int position) {
        fragment.onWithdrawCampaignClicked(position);
    }

    /**
     * Each static helper forwards one observer's value to its handle* method; the lambdas built in
     * the constructor pass this fragment as the first argument.
     */
    private static final void onAuthDataChanged(NationalReportFragment fragment, DataResource<?> it) {
        fragment.handleAuthData(it);
    }

    private static final void onLoginChanged(NationalReportFragment fragment, DataResource<?> it) {
        fragment.handleLoginResponse(it);
    }

    private static final void onAchievementDetailsChanged(NationalReportFragment fragment, DataResource<?> it) {
        fragment.handleAchievementDetails(it);
    }

    private static final void onOptOutCheckChanged(NationalReportFragment fragment, DataResource<?> it) {
        fragment.handleOptOutCheck(it);
    }

    private static final void onCampaignListChanged(NationalReportFragment fragment, DataResource<?> it) {
        fragment.handleCampaignList(it);
    }

    private static final void onWithdrawChanged(NationalReportFragment fragment, DataResource<?> it) {
        fragment.handleWithdrawResponse(it);
    }

    /**
     * The constructor taking a DefaultConstructorMarker ignores it and delegates to the private
     * no-argument constructor; the static factory field is built through it with null.
     */
    public static final class NationalReportFactory {
        public NationalReportFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NationalReportFragment create() {
            return new NationalReportFragment();
        }

        private NationalReportFactory() {
        }
    }
}
