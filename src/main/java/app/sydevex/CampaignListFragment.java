/*
 * Shows the trade campaign list on a swipe-to-refresh screen and opens a campaign when it is
 * tapped. Loading runs as a chain of view-model calls, each answered through LiveData.
 * refreshCampaigns requests the list at once if the active account (primary or secondary) has an
 * access token in the app config; otherwise it loads stored auth data first. handleAuthData may
 * then start a login, and handleLogin saves the new tokens before requesting the list.
 * handleCampaignList fills the list it shares with CampaignAdapter. A tap goes through
 * CampaignClickHandler to onCampaignClicked, which stores the id and type that navigateToCampaign
 * reads.
 */
package app.sydevex;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.NationalFragmentBinding;
import app.common.AppConfig;
import app.common.DeviceInfo;
import app.model.BoolFlag;
import app.network.DataResource;
import app.network.Status2;
import app.ui.base.BaseFragment;
import util.ActivityNavigator;
import util.ToastUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.campaign_eligibility_check.CampaignEligibilityResponse;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.model.campaign_box.trade_campaign_list.TradeCampaign;
import bd.com.robi.redcube.model.campaign_box.trade_campaign_list.TradeCampaignListData;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.model.campaign_box_login.SydeVexLoginData;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.NationalCampaignDetailsActivity;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.club_list.NationalCampaignClubListActivity;
import bd.com.robi.redcube.ui.dashboard.campaign.national.NationalViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class CampaignListFragment
        extends BaseFragment<NationalViewModel, NationalFragmentBinding> {

    /**
     * Shared factory instance; the marker argument is unused and null is passed.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Set by onCampaignClicked and read by navigateToCampaign. It stays empty until a campaign
     * with both an id and a type is tapped.
     */
    private String campaignType = "";
    private String campaignId   = "";
    /**
     * Each observer is built once in the constructor and holds the fragment, so initObservers
     * registers the same instance every time the view is created.
     */
    private final Observer<DataResource<?>> authObserver;
    private final Observer<DataResource<?>> loginObserver;
    /**
     * Starts empty. handleAuthData replaces it with loaded data, and handleLogin updates its token
     * and distributor code before saving it back.
     */
    private CampaignAuthData authData;
    private final Observer<DataResource<?>> campaignListObserver;
    private final Observer<DataResource<?>> eligibilityObserver;
    /**
     * Owned here and handed by reference to CampaignAdapter. handleCampaignList changes it in
     * place so the adapter sees the new rows.
     */
    private final ArrayList<TradeCampaign> campaigns;

    public static final class Factory {

        /**
         * The public constructor only delegates to the private one, and the marker is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final CampaignListFragment create() {
            return new CampaignListFragment();
        }
    }

    // Opens the club list or the details screen for the selected campaign
    private void navigateToCampaign() {
        // Both values go to the target screen under these keys, so they must be set beforehand, as
        // onCampaignClicked does.
        Bundle bundle = new Bundle();
        bundle.putString("CAMPAIGN_ID", campaignId);
        bundle.putString("CAMPAIGN_TYPE", campaignType);

        // Type "1" opens the club list; any other type, including an empty one, opens the details
        // screen.
        Class<? extends Activity> targetActivity = Intrinsics.areEqual(campaignType, "1")
                ? NationalCampaignClubListActivity.class
                : NationalCampaignDetailsActivity.class;

        ActivityNavigator.startActivityFromFragment(this, targetActivity, bundle, false);
    }


    /**
     * Each lambda captures the local fragment reference and forwards to a static observe method,
     * which null-checks the resource before calling its handler.
     */
    public CampaignListFragment() {
        final CampaignListFragment fragment = this;
        this.authObserver = resource -> CampaignListFragment.observeAuth(fragment, resource);
        this.loginObserver = resource -> CampaignListFragment.observeLogin(fragment, resource);
        this.authData = new CampaignAuthData();
        this.campaignListObserver = resource -> CampaignListFragment.observeCampaignList(fragment, resource);
        this.eligibilityObserver = resource -> CampaignListFragment.observeEligibility(fragment, resource);
        this.campaigns = new ArrayList<>();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

        ((NationalFragmentBinding) getBinding()).swipeRefresh
                .setColorSchemeColors(
                        ContextCompat.getColor(requireContext(), R.color.colorRed),
                        ContextCompat.getColor(requireContext(), R.color.green)
                );

        // The refresh listener reruns the whole load chain through onRefresh.
        final CampaignListFragment fragment = this;
        ((NationalFragmentBinding) getBinding()).swipeRefresh
                .setOnRefreshListener(() -> {
                    CampaignListFragment.onRefresh(fragment);
                });

        RecyclerView recyclerView = ((NationalFragmentBinding) getBinding()).tradeCampaignList;
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter receives the shared campaigns list, which is still empty here;
        // handleCampaignList fills it later and calls notifyDataSetChanged.
        recyclerView.setAdapter(
                new CampaignAdapter(campaigns,
                        new CampaignListFragment.CampaignClickHandler(this)
                )
        );
    }

    @Override
    protected void initData() {
        // Starts the first load when the fragment's data is initialised.
        refreshCampaigns();
    }

    /**
     * Observing with the view lifecycle owner stops delivery once the view is destroyed, so
     * results are not applied to a binding that no longer exists.
     */
    @Override
    protected void initObservers() {
        ((NationalViewModel) getViewModel())
                .getCampaignAuthLiveData()
                .observe(getViewLifecycleOwner(), authObserver);
        ((NationalViewModel) getViewModel())
                .getLoginLiveData()
                .observe(getViewLifecycleOwner(), loginObserver);
        ((NationalViewModel) getViewModel())
                .getCampaignListLiveData()
                .observe(getViewLifecycleOwner(), campaignListObserver);
        ((NationalViewModel) getViewModel())
                .getStatusLiveData()
                .observe(getViewLifecycleOwner(), eligibilityObserver);
    }

    @Override
    public NationalFragmentBinding createBinding() {
        NationalFragmentBinding binding =
                NationalFragmentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    // ---------------------- Logic FUNCTIONS -----------------------------
    private final boolean isLoggedIn() {
        // Checks the token of whichever account is active: the secondary token when the config
        // marks a secondary account, otherwise the primary one. An empty token means not logged
        // in.
        AppManager.Companion companion2 = AppManager.companion;
        if (companion2.getConfig().isSecondaryAccount()) {
            if (companion2.getConfig().getSecondaryAccessToken().length() <= 0) {
                return false;
            }
        } else if (companion2.getConfig().getAccessToken().length() <= 0) {
            return false;
        }
        return true;
    }

    private final void refreshCampaigns() {
        // The full-screen loader is shown only when the swipe spinner is not already running, so a
        // pull-to-refresh does not show two indicators.
        if (!((NationalFragmentBinding) getBinding()).swipeRefresh.isRefreshing()) {
            showLoader(false);
        }
        // With a token, the list is requested directly; otherwise stored auth data is loaded and
        // handleAuthData continues the chain.
        if (isLoggedIn()) {
            requestLoginToken();
        } else {
            ((NationalViewModel) getViewModel()).loadCampaignAuthData();
        }
    }

    private final void requestLoginToken() {
        // Requests the campaign list using the msisdn from the config, formatted by
        // ToastUtils.formatNumber, and the active account's distributor code. The result arrives
        // in handleCampaignList.
        NationalViewModel viewModel = (NationalViewModel) getViewModel();
        AppManager.Companion companion = AppManager.companion;

        String formatNumber = ToastUtils
                .formatNumber(companion.getConfig().getMsisdn());

        boolean isSecondaryAccount = companion.getConfig().isSecondaryAccount();

        AppConfig appConfig = companion.getConfig();

        String distributorCode = isSecondaryAccount
                ? appConfig.getSecondaryDistributorCode()
                : appConfig.getDistributorCode();

        viewModel.loadCampaignList(formatNumber, distributorCode);
    }

    private final void onCampaignClicked(int position) {
        // Both id and type must be non-null for navigation. A null id leaves both fields
        // unchanged, while a null type returns after campaignId has already been updated.
        String id = campaigns.get(position).getCampaignId();
        if (id == null) return;
        campaignId = id;
        String type = campaigns.get(position).getTcCampaignType();
        if (type == null) return;
        campaignType = type;

        // Perform the actual navigation
        navigateToCampaign();
    }

    private final void loadUserData(String userId) {
        // Sends the login's user id together with the device's Android id to the view model. It is
        // called only after a login that left a token.
        NationalViewModel viewModel = (NationalViewModel) getViewModel();
        String instance = DeviceInfo.instance.getAndroidId();
        viewModel.updateDeviceId(userId, instance);
    }

    private final void showRetryMessage() {
        // Shown when a login succeeds but the active account still has no token.
        String retry = getString(R.string.please_try_again);
        Intrinsics.checkNotNullExpressionValue(retry, "getString(R.string.please_try_again)");
        ToastUtils.showToast(retry);
    }

    private final void handleAuthData(DataResource<?> resource) {
        // Only SUCCESS is handled here; loading and error results of this call change nothing.
        if (resource.getStatus() == Status2.SUCCESS) {
            Object rawData = resource.getData();
            CampaignAuthData data = rawData instanceof CampaignAuthData
                    ? (CampaignAuthData) rawData
                    : null;
            if (data != null) {
                authData = data;
                AppManager.Companion companion = AppManager.companion;
                // All four values are copied into the app config so that isLoggedIn, which reads
                // the config, sees them next.
                companion.getConfig().setAccessToken(data.getAccessToken());
                companion.getConfig().setDistributorCode(data.getDistributorCode());
                companion.getConfig().setSecondaryAccessToken(
                        data.getSecondaryAccessToken()
                );
                companion.getConfig().setSecondaryDistributorCode(
                        data.getSecondaryDistributorCode()
                );
                // If the loaded data holds a token for the active account, the list is requested;
                // otherwise a login starts and handleLogin continues.
                if (isLoggedIn()) {
                    requestLoginToken();
                } else {
                    ((NationalViewModel) getViewModel()).loginSydeVex();
                }
            }
        }
    }

    private final void handleLogin(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        if (status == Status2.SUCCESS) {
            Object rawResult = resource.getData();
            // Each step tolerates a wrong type or a null. A missing BaseApiResponse, result or
            // login data ends in hideLoader with no message.
            BaseApiResponse baseResponse = rawResult instanceof BaseApiResponse
                    ? (BaseApiResponse) rawResult
                    : null;

            Parcelable rawLoginData = baseResponse != null ? baseResponse.getResult() : null;

            SydeVexLoginData data = rawLoginData instanceof SydeVexLoginData
                    ? (SydeVexLoginData) rawLoginData
                    : null;

            if (data != null) {
                String token = data.getAccessToken();
                // Null fields become empty strings. An empty token makes isLoggedIn false below,
                // which leads to the retry toast.
                if (token == null) token = "";
                String distributorCode = data.getDistributorCode();
                if (distributorCode == null) distributorCode = "";
                String userId = data.getUserId();
                if (userId == null) userId = "";

                AppManager.Companion companion = AppManager.companion;
                // Token and code go only to the active account's slot, in both authData and the
                // config, leaving the other account's values as they were.
                if (companion.getConfig().isSecondaryAccount()) {
                    authData.setSecondaryAccessToken(token);
                    authData.setSecondaryDistributorCode(distributorCode);
                    companion.getConfig().setSecondaryAccessToken(token);
                    companion.getConfig().setSecondaryDistributorCode(distributorCode);
                } else {
                    authData.setAccessToken(token);
                    authData.setDistributorCode(distributorCode);
                    companion.getConfig().setAccessToken(token);
                    companion.getConfig().setDistributorCode(distributorCode);
                }
                ((NationalViewModel) getViewModel()).saveCampaignAuthData(authData);
                // For example, when a primary account's login returns a non-empty token,
                // getAccessToken becomes non-empty, so the device id is updated and the list
                // requested. An empty token hides the loader and shows the retry message.
                if (isLoggedIn()) {
                    loadUserData(userId);
                    requestLoginToken();
                } else {
                    hideLoader();
                    showRetryMessage();
                }
            } else {
                hideLoader();
            }
        } else if (status == Status2.ERROR) {
            hideLoader();
            // The error message is shown only when present; a null message just hides the loader.
            String message = resource.getMessage();
            if (message != null) {
                ToastUtils.showToast(message);
            }
        } else if (status == Status2.LOADING) {
            if (!((NationalFragmentBinding) getBinding()).swipeRefresh.isRefreshing()) {
                showLoader(false);
            }
        }
    }

    /**
     * Applies a campaign list result. On success, the loader and swipe spinner stop first. The
     * list is then replaced only when the status flag equals BoolFlag.TRUE's label and the payload
     * holds a non-null list.
     */
    private final void handleCampaignList(DataResource<?> resource) {
        // unit2 records that the success path already updated the list or showed a status message.
        // While it stays null, the code falls through to the response's own message.
        Unit unit2 = null;
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoader();
                ((NationalFragmentBinding) getBinding()).swipeRefresh.setRefreshing(false);
                Object data = resource.getData();
                BaseCampaignApiResponse baseResult =
                        data instanceof BaseCampaignApiResponse
                                ? (BaseCampaignApiResponse) data
                                : null;

                if (baseResult != null) {
                    StatusData statusData = baseResult.getStatusData();

                    if (statusData != null) {
                        if (Intrinsics.areEqual(
                                statusData.getStatus(),
                                BoolFlag.TRUE.getLabel()
                        )) {
                            Parcelable parcelable = baseResult.getData();

                            TradeCampaignListData data2 =
                                    parcelable instanceof TradeCampaignListData
                                            ? (TradeCampaignListData) parcelable
                                            : null;

                            if (data2 != null) {
                                List<TradeCampaign> tradeCampaigns =
                                        data2.getTradeCampaignList();

                                if (tradeCampaigns != null) {
                                    // Cleared and refilled in place, not replaced, because the
                                    // adapter holds this same list.
                                    campaigns.clear();
                                    campaigns.addAll(tradeCampaigns);

                                    RecyclerView.Adapter adapter = ((NationalFragmentBinding) getBinding()).tradeCampaignList.getAdapter();
                                    if (adapter != null) {
                                        // A full refresh, since the whole list may have changed.
                                        // With no adapter, unit2 stays null and the fallback
                                        // message below runs.
                                        adapter.notifyDataSetChanged();
                                        unit2 = Unit.INSTANCE;
                                    }
                                }
                            }
                        } else {
                            String statusMessage = statusData.getMessage();
                            if (statusMessage != null) {
                                ToastUtils.showToast(statusMessage);
                                Unit unit4 = Unit.INSTANCE;
                                unit2 = unit4;
                            }
                        }
                        // Trace: status true with a null list, or status false with a null status
                        // message, leaves unit2 null. Execution then leaves this block and shows
                        // baseResult's message if it has one. A null statusData goes there
                        // directly.
                        if (unit2 != null) break;
                    }

                    String message = baseResult.getMessage();
                    if (message != null) {
                        ToastUtils.showToast(message);
                        Unit unit5 = Unit.INSTANCE;
                    }
                }
                break;
            case ERROR:
                // Errors only stop both indicators; the existing list stays and no message is
                // shown.
                hideLoader();
                ((NationalFragmentBinding) getBinding()).swipeRefresh.setRefreshing(false);
                break;
            case LOADING:
                if (!((NationalFragmentBinding) getBinding()).swipeRefresh.isRefreshing()) {
                    showLoader(false);
                }
                break;
        }
    }

    /**
     * Reacts to the status LiveData. A success toast is shown first for every successful result,
     * then the status flag chooses between opening the selected campaign and showing its message.
     */
    private final void handleEligibility(DataResource<?> resource) {
        Unit unit;

        switch (resource.getStatus()) {
            case SUCCESS:
                ToastUtils.showToast(
                        "Eligibility Checked Successfully"
                );
                hideLoader();
                Object data = resource.getData();
                CampaignEligibilityResponse responseData =
                        data instanceof CampaignEligibilityResponse
                                ? (CampaignEligibilityResponse) data
                                : null;
                if (responseData != null) {
                    StatusData statusData = responseData.getStatusData();
                    if (statusData != null) {
                        if (Intrinsics.areEqual(
                                statusData.getStatus(),
                                BoolFlag.FALSE.getLabel()
                        )
                        ) {
                            // Navigation happens when the status equals BoolFlag.FALSE's label,
                            // using the campaignId and campaignType already stored by
                            // onCampaignClicked.
                            navigateToCampaign();
                            unit = Unit.INSTANCE;
                        } else {
                            String message = statusData.getMessage();
                            if (message != null) {
                                ToastUtils.showToast(message);
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                        }
                        // As in handleCampaignList, a null statusData or a null status message
                        // falls through to the response's top-level message.
                        if (unit != null) break;
                    }
                    String message = responseData.getMessage();
                    if (message != null) {
                        ToastUtils.showToast(message);
                        Unit unit3 = Unit.INSTANCE;
                    }
                }
                break;
            case ERROR:
                // Errors only hide the loader; no message is shown.
                hideLoader();
                break;
            case LOADING:
                if (!((NationalFragmentBinding) getBinding()).swipeRefresh.isRefreshing()) {
                    showLoader(false);
                }
                break;
        }
    }

    /**
     * Static bridge so CampaignClickHandler can reach the private onCampaignClicked.
     */
    public static final void dispatchCampaignClick(CampaignListFragment this$0, int position) {
        this$0.onCampaignClicked(position);
    }

    /**
     * Callback given to CampaignAdapter. It wraps the fragment as its receiver and turns each
     * adapter position into a call to onCampaignClicked.
     */
    static final class CampaignClickHandler extends FunctionReferenceImpl
            implements Function1 {

        CampaignClickHandler(Object receiver) {
            // The arguments give arity 1, the fragment as receiver, and the name and JVM signature
            // of the referenced method, which describe the reference.
            super(1, receiver,
                    CampaignListFragment.class,
                    "onCampaignClicked",
                    "onCampaignClicked(I)V",
                    0);
        }

        @Override
        public Object invoke(Object p1) {
            // CampaignAdapter passes Integer.valueOf(position), so the Number cast and unboxing
            // succeed for its calls.
            invokeClick(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void invokeClick(int position) {
            dispatchCampaignClick(
                    (CampaignListFragment) this.receiver,
                    position
            );
        }
    }

    /**
     * Throws on a null resource before any handler runs; the other three observe methods behave
     * the same way.
     */
    private static final void observeAuth(CampaignListFragment this$0, DataResource<?> dataResource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dataResource, "it");
        this$0.handleAuthData(dataResource);
    }

    private static final void observeLogin(CampaignListFragment this$0, DataResource<?> dataResource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dataResource, "it");
        this$0.handleLogin(dataResource);
    }

    private static final void observeCampaignList(CampaignListFragment this$0, DataResource<?> dataResource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dataResource, "it");
        this$0.handleCampaignList(dataResource);
    }

    private static final void observeEligibility(CampaignListFragment this$0, DataResource<?> dataResource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dataResource, "it");
        this$0.handleEligibility(dataResource);
    }

    /**
     * Swipe-to-refresh entry point, which reruns the same chain as the first load.
     */
    private static final void onRefresh(CampaignListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshCampaigns();
    }

}
