/*
 * Shows a swipe-refreshable list of campaigns after making sure an access token exists, then
 * checks a tapped campaign's eligibility and opens the target screen. Loading runs as a chain of
 * view-model requests whose results come back through four LiveData observers: refreshCampaigns
 * either fetches the list or loads stored auth data, handleAuthResult either fetches or requests a
 * login, and handleLoginResult stores the new token, saves it and then fetches. Tokens and
 * distributor codes live both in authData and in the app config, split by whether the secondary
 * account is active. The campaigns list is the same instance the adapter displays, and
 * selectedCampaignId carries a tapped campaign from the click to the eligibility result.
 */
package ui.campaign.cyd;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.campaign_eligibility_check.CampaignEligibilityResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_list.CydCampaign;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_list.CydCampaignListData;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.model.campaign_box_login.SydeVexLoginData;
import bd.com.robi.redcube.ui.campaign_box.cyd_campaign_target.CydCampaignTargetActivity;
import bd.com.robi.redcube.ui.dashboard.campaign.cyd.CydViewModel;

import app.ui.base.BaseFragment;
import app.common.DeviceInfo;
import app.model.BoolFlag;
import app.binding2.CydBinding;
import util.ActivityNavigator;
import app.network.DataResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.ToastUtils;
import androidx.core.content.ContextCompat;

public final class CydCampaignFragment extends BaseFragment<CydViewModel, CydBinding> {
  /**
   * Factory holder; create returns a fragment with no arguments.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
  /**
   * Observers are kept as fields so one fixed instance per stream is registered in initObservers;
   * each just forwards to its handle method.
   */
  private final Observer<DataResource<?>> authObserver  = (result) -> {
    CydCampaignFragment.onAuthChanged(this, result);
  };

  private final Observer<DataResource<?>> loginObserver = (result) -> {
    CydCampaignFragment.onLoginChanged(this, result);
  };

  /**
   * Holds tokens and distributor codes for both accounts; it is replaced by the stored data in
   * handleAuthResult, and a login then overwrites the active account's pair before it is saved
   * back.
   */
  private CampaignAuthData authData = new CampaignAuthData();
  private final Observer<DataResource<?>> campaignListObserver = (result) -> {
    CydCampaignFragment.onCampaignListChanged(this, result);
  };

  private final Observer<DataResource<?>> eligibilityObserver = (result) -> {
    CydCampaignFragment.onEligibilityChanged(this, result);
  };

  /**
   * Shared with the adapter as the very list it displays; it is never reassigned, only cleared and
   * refilled.
   */
  private final ArrayList<CydCampaign> campaigns = new ArrayList();
  /**
   * Id of the last tapped campaign, kept because the eligibility result arrives later and must
   * pass this id to the target screen; empty until a tap with a non-null id.
   */
  private String selectedCampaignId = "";

  /**
   * Called by CampaignClickHandler, which holds this fragment as its receiver, with the tapped row
   * position.
   */
  public static final void handleCampaignClick(CydCampaignFragment cydCampaignFragment, int position) {
    cydCampaignFragment.onCampaignClicked(position);
  }

  private static final void onAuthChanged(CydCampaignFragment cydCampaignFragment, DataResource dataResource) {
    Intrinsics.checkNotNullParameter(cydCampaignFragment, "this$0");
    Intrinsics.checkNotNullParameter(dataResource, "it");
    cydCampaignFragment.handleAuthResult(dataResource);
  }

  /**
   * Requests the list for the formatted msisdn and the active account's distributor code; the
   * answer arrives in handleCampaignList.
   */
  private final void fetchCampaigns() {
    CydViewModel viewModel = getViewModel();
    String msisdn  = ToastUtils.formatMsisdn(AppManager.companion.getConfig().getMsisdn());
    // The secondary account uses its own distributor code
    String operatorCode = AppManager.companion.getConfig().isSecondaryAccount()
        ? AppManager.companion.getConfig().getSecondaryDistributorCode()
        : AppManager.companion.getConfig().getDistributorCode();
    viewModel.loadCampaignList(msisdn, operatorCode);
  }

  /**
   * Sends the given user id with the device's Android id; it is only called after a login that
   * produced a token.
   */
  private final void loadUserProfile(String userId) {
    CydViewModel viewModel = getViewModel();
    String androidId  = DeviceInfo.instance.getAndroidId();
    viewModel.updateDeviceId(userId, androidId);
  }

  private static final void onCampaignListChanged(CydCampaignFragment cydCampaignFragment, DataResource dataResource) {
    Intrinsics.checkNotNullParameter(cydCampaignFragment, "this$0");
    Intrinsics.checkNotNullParameter(dataResource, "it");
    cydCampaignFragment.handleCampaignList(dataResource);
  }

  private static final void onLoginChanged(CydCampaignFragment cydCampaignFragment, DataResource dataResource) {
    Intrinsics.checkNotNullParameter(cydCampaignFragment, "this$0");
    Intrinsics.checkNotNullParameter(dataResource, "it");
    cydCampaignFragment.handleLoginResult(dataResource);
  }

  private static final void onEligibilityChanged(CydCampaignFragment cydCampaignFragment, DataResource dataResource) {
    Intrinsics.checkNotNullParameter(cydCampaignFragment, "this$0");
    Intrinsics.checkNotNullParameter(dataResource, "it");
    cydCampaignFragment.handleEligibilityResult(dataResource);
  }

  /**
   * Target of the swipe-to-refresh listener, so a swipe runs the same path as the first load.
   */
  private static final void onRefresh(CydCampaignFragment cydCampaignFragment) {
    Intrinsics.checkNotNullParameter(cydCampaignFragment, "this$0");
    cydCampaignFragment.refreshCampaigns();
  }

  // Checks whether an access token is stored for the active account
  private final boolean hasCredentials() {
    // Only the active account's token counts; a token stored for the other account does not.
    return AppManager.companion.getConfig().isSecondaryAccount()
        ? AppManager.companion.getConfig().getSecondaryAccessToken().length() > 0
        : AppManager.companion.getConfig().getAccessToken().length() > 0;
  }

 /**
  * Entry point for the first load and for each swipe: with a token the list is fetched at once,
  * otherwise stored auth data is loaded and the chain continues in handleAuthResult.
  */
 private final void refreshCampaigns() {
    // The full-screen loader is skipped while the swipe spinner is already showing, so one load
    // never shows two indicators.
    if (!((CydBinding)getBinding()).refreshLayout.isRefreshing()) {
      showLoader(false);
    }
        if (hasCredentials()) {
          fetchCampaigns();
        } else {
          CydViewModel viewModel = getViewModel();
        viewModel.loadCampaignAuthData();
        }

  }

  /**
   * The position indexes the same list the adapter displays, so a row and its campaign line up; a
   * campaign without an id is ignored.
   */
  private final void onCampaignClicked(int position) {
    CydCampaign campaign = (CydCampaign) campaigns.get(position);
    String campaignId = campaign.getCampaignId();
    if (campaignId == null) {
      return;
    }
    // Stored before the request so handleEligibilityResult can attach it to the target screen.
    selectedCampaignId = campaignId;
    CydViewModel viewModel = getViewModel();
    viewModel.checkCampaignEligibility(ToastUtils.formatMsisdn(AppManager.companion.getConfig().getMsisdn()), campaignId);
        }

  /**
   * Handles the eligibility check started by a tap; only a success can open the target screen.
   */
  private final void handleEligibilityResult(DataResource<?> resource) {
    switch (resource.getStatus()) {
      case LOADING:
        if (!((CydBinding)getBinding()).refreshLayout.isRefreshing()) {
          showLoader(false);
        }
        break;
      case SUCCESS:
        // This fixed toast appears on every success, before the payload is examined.
        ToastUtils.showToast("Eligibility Checked Successfully");
        hideLoader();
        Object payload = resource.getData();
        CampaignEligibilityResponse response = payload instanceof CampaignEligibilityResponse ? (CampaignEligibilityResponse)payload : null;
        if (response != null) {
          StatusData statusData = response.getStatusData();
          if (statusData != null) {
            // A status equal to the FALSE label opens the target screen with the selected id; any
            // other status shows its own message or, failing that, the response message.
            if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.FALSE.getLabel())) {
              final Bundle extras = new Bundle();
              extras.putString("CAMPAIGN_ID", selectedCampaignId);
              ActivityNavigator.startActivityFromFragment(this, CydCampaignTargetActivity.class, extras, false);
              return;
            }

            String statusMessage = statusData.getMessage();
            if (statusMessage != null) {
              ToastUtils.showToast(statusMessage);
              return;
            }
          }
          // Fall back to the response message when the status carries none
          String message = response.getMessage();
          if (message != null) {
            ToastUtils.showToast(message);
          }
        }
        break;
      // Errors only hide the loader; no message is shown.
      case ERROR:
        hideLoader();
    }
  }

  /**
   * Handles the login request made when no stored token exists; on success it updates tokens,
   * persists them and continues loading.
   */
  private final void handleLoginResult(DataResource<?> resource) {
    switch (resource.getStatus()) {
      case LOADING:
        if (!((CydBinding)getBinding()).refreshLayout.isRefreshing()) {
          showLoader(false);
        }
        break;
      case SUCCESS:
        Object payload = resource.getData();
        BaseApiResponse response = payload instanceof BaseApiResponse ? (BaseApiResponse)payload : null;
        Parcelable result = response != null ? response.getResult() : null;
        SydeVexLoginData loginData = result instanceof SydeVexLoginData ? (SydeVexLoginData)result : null;
        if (loginData != null) {
          String accessToken = loginData.getAccessToken();
          // A missing token is stored as an empty string, which makes the later hasCredentials
          // check fail and shows the retry message.
          if (accessToken == null) {
            accessToken = "";
          }

          String distributorCode = loginData.getDistributorCode();
          if (distributorCode == null) {
            distributorCode = "";
          }

          String userId = loginData.getUserId();
          String userIdValue = userId == null ? "" : userId;

          // Only the active account's pair is overwritten, in both authData and the config; the
          // other account's values stay as loaded.
          if (AppManager.companion.getConfig().isSecondaryAccount()) {
            authData.setSecondaryAccessToken(accessToken);
            authData.setSecondaryDistributorCode(distributorCode);
            AppManager.companion.getConfig().setSecondaryAccessToken(accessToken);
            AppManager.companion.getConfig().setSecondaryDistributorCode(distributorCode);

          } else {
            authData.setAccessToken(accessToken);
            authData.setDistributorCode(distributorCode);
            AppManager.companion.getConfig().setAccessToken(accessToken);
            AppManager.companion.getConfig().setDistributorCode(distributorCode);
          }

          CydViewModel viewModel = getViewModel();
          // Persists the whole authData, so the next stored-data load returns the new token and
          // skips the login.
          viewModel.saveCampaignAuthData(authData);

      // Rechecked because the login may succeed yet return no token.
      if (hasCredentials()) {


              // Both calls read the config values just written above.
              loadUserProfile(userIdValue);
              fetchCampaigns();
            } else {
              hideLoader();
              showRetryError();
            }


          return;
        }


        // A success without login data only hides the loader.
        hideLoader();
        break;
      // An error hides the loader and shows the resource message when one exists.
      case ERROR:
        hideLoader();
        String msg  = resource.getMessage();
        if (msg != null) {
          ToastUtils.showToast(msg);
        }
    }
  }

  /**
   * Handles stored auth data; only success is acted on, loading and error are ignored.
   */
  private final void handleAuthResult(DataResource<?> resource) {
    switch (resource.getStatus()) {
      case SUCCESS:
        Object payload = resource.getData();
        CampaignAuthData data = payload instanceof CampaignAuthData ? (CampaignAuthData)payload : null;
        if (data != null) {
          // Replaced first so that a following login merges its new pair into the stored values.
          authData = data;
          // All four values are copied, so the config matches the stored data for both accounts
          // whichever one is active.
          AppManager.companion.getConfig().setAccessToken(data.getAccessToken());
          AppManager.companion.getConfig().setDistributorCode(data.getDistributorCode());

          AppManager.companion.getConfig().setSecondaryAccessToken(data.getSecondaryAccessToken());
          AppManager.companion.getConfig().setSecondaryDistributorCode(data.getSecondaryDistributorCode());

          // If the stored data has no token for the active account, a login is requested and the
          // flow continues in handleLoginResult.
          if (hasCredentials()) {
            fetchCampaigns();
          } else {
            CydViewModel viewModel = getViewModel();
            viewModel.loginSydeVex();
          }

          return;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Handles the campaign list answer; success and error both stop the swipe spinner and hide the
   * loader.
   */
  private final void handleCampaignList(DataResource<?> resource) {
    switch (resource.getStatus()) {
      case LOADING:
        if (!((CydBinding)getBinding()).refreshLayout.isRefreshing()) {
          showLoader(false);
        }
        break;
      case SUCCESS:
        // Stopped here because a swipe-started load never showed the full-screen loader and only
        // the spinner signals it.
        hideLoader();
        ((CydBinding)getBinding()).refreshLayout.setRefreshing(false);
        Object payload = resource.getData();
        BaseCampaignApiResponse response = payload instanceof BaseCampaignApiResponse ? (BaseCampaignApiResponse)payload : null;
        if (response != null) {
          StatusData statusData = response.getStatusData();
          if (statusData != null) {
            // Only a status equal to the TRUE label lets the payload be read as a list.
            if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
              Parcelable listPayload = response.getData();
              CydCampaignListData data = listPayload instanceof CydCampaignListData ? (CydCampaignListData)listPayload : null;
              if (data != null) {
                List<CydCampaign> list = data.getCydCampaignList();
                if (list != null) {
                  // Cleared and refilled in place because the adapter holds this exact ArrayList;
                  // assigning a new list would leave the adapter showing the old one.
                  campaigns.clear();
                  campaigns.addAll((Collection)list);
                  RecyclerView.Adapter adapter = ((CydBinding)getBinding()).cydCampaignList.getAdapter();
                  if (adapter != null) {
                    // The whole list may have changed, so every row is rebound.
                    adapter.notifyDataSetChanged();
                    return;
                  }
                }
              }

            } else {
              // For a status other than TRUE, the status message is preferred when present.
              String errorMessage  = statusData.getMessage();
              if (errorMessage != null) {
                ToastUtils.showToast(errorMessage);
                return;
              }
            }
          }
          // Fall back to the response message when nothing was shown yet
          String message = response.getMessage();
          // Reached when status data is missing, the list or adapter is missing, or a failed
          // status carries no message.
          if (message != null) {
            ToastUtils.showToast(message);
          }
        }
        break;
      // Errors stop both indicators without showing a message.
      case ERROR:
        hideLoader();
        ((CydBinding)getBinding()).refreshLayout.setRefreshing(false);
    }
  }

  /**
   * Shown when a login succeeded but left the active account without a token.
   */
  private final void showRetryError() {
    String message = getString(R.string.please_try_again);
    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_try_again)");
    ToastUtils.showToast(message);
  }

  @Override
  protected void initData() {
    ToastUtils.log("Load Api Cyd", "cydCampaign");
    // Starts the load chain as soon as the fragment sets up its data.
    refreshCampaigns();
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected void initListeners() {
    ((CydBinding)getBinding()).refreshLayout.setColorSchemeColors(new int[]{ContextCompat.getColor(requireContext(), R.color.colorRed), ContextCompat.getColor(requireContext(), R.color.green)});
    ((CydBinding)getBinding()).refreshLayout.setOnRefreshListener(() -> {
      // A swipe reruns the whole token check and fetch, not only the list request.
      CydCampaignFragment.onRefresh(CydCampaignFragment.this);
    });
    RecyclerView recyclerView = ((CydBinding)getBinding()).cydCampaignList;
    recyclerView.setNestedScrollingEnabled(true);
    // The adapter gets the shared campaigns list, and its taps reach onCampaignClicked through
    // CampaignClickHandler.
    recyclerView.setAdapter(new CydCampaignAdapter(campaigns,new CampaignClickHandler((this))));

  }

  /**
   * Each observer is tied to the view lifecycle, so it stops receiving results once the fragment's
   * view is destroyed.
   */
  @Override
  protected void initObservers() {
    ((CydViewModel)getViewModel()).getAuthDataLiveData().observe(getViewLifecycleOwner(), authObserver);
    ((CydViewModel)getViewModel()).getLoginBoxLiveData().observe(getViewLifecycleOwner(), loginObserver);
    ((CydViewModel)getViewModel()).getCampaignListLiveData().observe(getViewLifecycleOwner(), campaignListObserver);
    ((CydViewModel)getViewModel()).getEligibilityLiveData().observe(getViewLifecycleOwner(), eligibilityObserver);
  }

  @Override
  public CydBinding createBinding() {
    // Inflated without a parent; the binding's root becomes the fragment's view.
    CydBinding inflate = CydBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
    return inflate;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final CydCampaignFragment create() {
      return new CydCampaignFragment();
    }

    private Companion() {
    }
  }
}
