/*
 * Shows campaign winners, first making sure the account the shared AppManager config marks active
 * has an access token. loadData fetches at once when that token is non-empty; otherwise it asks
 * the view model for stored auth data, which handleAuthResult copies into the config before
 * fetching or requesting a login. handleLoginResult stores the login's token and distributor code
 * in authData and the config, saves authData, then fetches. handleWinnersResult refills winnerList
 * in place, because the WinnerAdapter holds that same list, and notifies the adapter. The full
 * loader appears only when the pull-to-refresh spinner is not already running.
 */
package campaign.ui.winners;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.model.campaign_box.winner_list.WinnerInfo;
import bd.com.robi.redcube.model.campaign_box.winner_list.WinnerListData;
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData;
import bd.com.robi.redcube.model.campaign_box_login.SydeVexLoginData;
import bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.my_achievement.MyAchievementReportViewModel;

import app.common.AppConfig;
import app.model.BoolFlag;
import app.network.DataResource;
import app.network.Status2;
import app.binding2.AchievementReportBinding;
import app.ui.base.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.core.content.ContextCompat;

public final class CampaignWinnersFragment extends BaseFragment<MyAchievementReportViewModel, AchievementReportBinding> {

  /**
   * create builds a new fragment with no arguments; the constructor taking a
   * DefaultConstructorMarker ignores it and delegates to the private one.
   */
  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final CampaignWinnersFragment create() {
      return new CampaignWinnersFragment();
    }

    private Companion() {}

  }

  public static final Companion Companion;

  /**
   * Each observer is built once per fragment and only forwards its DataResource to the matching
   * handler, so handlers can change without touching registration.
   */
  private final Observer<DataResource<?>> authObserver;

  private final Observer<DataResource<?>> loginObserver;

  /**
   * Starts empty; handleAuthResult replaces it outright, while handleLoginResult changes only the
   * active account's two values, so the other account's values survive into saveCampaignAuthData.
   */
  private CampaignAuthData authData;

  private final Observer<DataResource<?>> winnersObserver;

  /**
   * Handed by reference to the WinnerAdapter in initListeners, so it is only ever cleared and
   * refilled, and the adapter must be notified after each change.
   */
  private final ArrayList<WinnerInfo> winnerList;

  public CampaignWinnersFragment() {
    authObserver = it -> authObserver$lambda$0(this, it);
    loginObserver = it -> loginObserver$lambda$1(this, it);
    authData = new CampaignAuthData();
    winnersObserver = it -> winnersObserver$lambda$2(this, it);
    winnerList = new ArrayList<>();
  }

  private static final void authObserver$lambda$0(CampaignWinnersFragment this$0, DataResource<?> it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    this$0.handleAuthResult(it);
  }

  /**
   * Reads the phone number from the config, formats it with formatMsisdn, and sends the secondary
   * distributor code when the config marks a secondary account, else the primary one.
   */
  private final void fetchReport() {
    MyAchievementReportViewModel getViewModel = this.getViewModel();
    String msisdn = ToastUtils.formatMsisdn(AppManager.Companion.getConfig().getPhoneNumber());
    getViewModel.loadWinnerList(msisdn, AppManager.Companion.getConfig().isSecondaryAccount() ? AppManager.Companion.getConfig().getSecondaryDistributorCode() : AppManager.Companion.getConfig().getDistributorCode());
  }

  private static final void loginObserver$lambda$1(CampaignWinnersFragment this$0, DataResource<?> it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    this$0.handleLoginResult(it);
  }

  private static final void onSwipeRefresh$lambda$3(CampaignWinnersFragment this$0) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.loadData();
  }

  /**
   * Checks only the active account's token, not its distributor code; e.g. a secondary account
   * with an empty secondary token returns false even if the primary token is filled.
   */
  private final boolean hasCredentials() {
    boolean isSecondary = AppManager.Companion.getConfig().isSecondaryAccount();
    AppConfig config = AppManager.Companion.getConfig();
    if (isSecondary) {
      return config.getSecondaryAccessToken().length() > 0;
    }
    return config.getAccessToken().length() > 0;
  }

  /**
   * Shared by initData and pull-to-refresh; during a swipe the spinner already shows progress, so
   * the full loader is skipped.
   */
  private final void loadData() {
    if (!((AchievementReportBinding) this.getBinding()).swipeRefresh.isRefreshing()) {
      showLoader(false);
    }

    if (this.hasCredentials()) {
      this.fetchReport();
    } else {
      this.getViewModel().loadCampaignAuthData();
    }
  }

  /**
   * On SUCCESS the data must be a BaseApiResponse whose result is a SydeVexLoginData; if any step
   * yields null, unit stays null and only the loader is hidden.
   */
  private final void handleLoginResult(DataResource<?> resource) {
    Status2 status = resource.getStatus();
    Unit unit = null;
    switch (status) {
      case SUCCESS: {
        Object data = resource.getData();
        BaseApiResponse response;
        if (data instanceof BaseApiResponse) {
          response = (BaseApiResponse) data;
        } else {
          response = null;
        }

        Parcelable result;
        if (response != null) {
          result = response.getResult();
        } else {
          result = null;
        }

        SydeVexLoginData loginData;
        if (result instanceof SydeVexLoginData) {
          loginData = (SydeVexLoginData) result;
        } else {
          loginData = null;
        }

        if (loginData != null) {
          String accessToken = loginData.getAccessToken();
          // Null token or code becomes an empty string; an empty token then fails hasCredentials
          // below and shows the retry message instead of fetching.
          String distributorCode = "";
          if (accessToken == null) {
            accessToken = "";
          }

          String code = loginData.getDistributorCode();
          if (code != null) {
            distributorCode = code;
          }

          // Writes into the slot of the active account, in both authData and the config, because
          // hasCredentials and fetchReport read the config rather than authData.
          if (AppManager.Companion.getConfig().isSecondaryAccount()) {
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

          this.getViewModel().saveCampaignAuthData(this.authData);
          if (this.hasCredentials()) {
            this.fetchReport();
          } else {
            this.hideLoader();
            this.showRetryMessage();
          }

          // Marks that login data was present, so the fallback below does not hide the loader
          // after a fetch has started.
          unit = Unit.INSTANCE;
        }

        if (unit == null) {
          this.hideLoader();
        }
        break;
      }
      case ERROR: {
        this.hideLoader();
        // Unlike handleWinnersResult, an error here toasts its message when one is present.
        String message = resource.getMessage();
        if (message != null) {
          ToastUtils.showToast(message);
        }
        break;
      }
      case LOADING:
        if (!((AchievementReportBinding) this.getBinding()).swipeRefresh.isRefreshing()) {
          showLoader(false);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Acts only on SUCCESS with CampaignAuthData; any other status or data type leaves the fragment
   * unchanged.
   */
  private final void handleAuthResult(DataResource<?> resource) {
    Status2 status = resource.getStatus();
    switch (status) {
      case SUCCESS: {
        Object result = resource.getData();
        CampaignAuthData data;
        if (result instanceof CampaignAuthData) {
          data = (CampaignAuthData) result;
        } else {
          data = null;
        }

        if (data != null) {
          // All four values overwrite the config, including those of the inactive account, before
          // hasCredentials checks the active one.
          this.authData = data;
          AppManager.Companion.getConfig().setAccessToken(data.getAccessToken());
          AppManager.Companion.getConfig().setDistributorCode(data.getDistributorCode());
          AppManager.Companion.getConfig().setSecondaryAccessToken(data.getSecondaryAccessToken());
          AppManager.Companion.getConfig().setSecondaryDistributorCode(data.getSecondaryDistributorCode());
          if (this.hasCredentials()) {
            this.fetchReport();
            break;
          }
          // With no usable token, a fresh login is requested instead of a fetch.
          this.getViewModel().loginSydeVex();
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * SUCCESS stops both the loader and the swipe spinner before parsing, so they stop even when the
   * body holds nothing usable.
   */
  private final void handleWinnersResult(DataResource<?> resource) {
    Status2 status = resource.getStatus();
    Unit unit = null;
    switch (status) {
      case SUCCESS: {
        this.hideLoader();
        ((AchievementReportBinding) this.getBinding()).swipeRefresh.setRefreshing(false);
        Object data = resource.getData();
        BaseCampaignApiResponse response;
        if (data instanceof BaseCampaignApiResponse) {
          response = (BaseCampaignApiResponse) data;
        } else {
          response = null;
        }

        if (response != null) {
          StatusData statusData = response.getStatusData();
          if (statusData != null) {
            // areEqual compares null-safely; a status other than BoolFlag.TRUE's label sends the
            // status message to a toast instead of reading data.
            if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
              Parcelable responseData = response.getData();
              WinnerListData listData;
              if (responseData instanceof WinnerListData) {
                listData = (WinnerListData) responseData;
              } else {
                listData = null;
              }

              if (listData != null) {
                List<WinnerInfo> winners = listData.getWinnerList();
                if (winners != null) {
                  // Cleared and refilled in place; when getWinnerList is null the old rows stay
                  // and the response message is shown instead.
                  this.winnerList.clear();
                  this.winnerList.addAll((Collection) winners);
                  String listText = this.winnerList.toString();
                  Intrinsics.checkNotNullExpressionValue(listText, "winnerList.toString()");
                  ToastUtils.logDebug(listText, "WinnerList");
                  RecyclerView.Adapter adapter = ((AchievementReportBinding) this.getBinding()).winnerList.getAdapter();
                  if (adapter != null) {
                    // The whole list may have changed, so every row is redrawn; a missing adapter
                    // leaves unit null.
                    adapter.notifyDataSetChanged();
                    unit = Unit.INSTANCE;
                  }
                }
              }
            } else {
              String message = statusData.getMessage();
              if (message != null) {
                ToastUtils.showToast(message);
                unit = Unit.INSTANCE;
              }
            }

            // unit is set only when rows were refreshed or a status message was toasted; e.g. a
            // true status with no WinnerListData reaches the response message below.
            if (unit != null) {
              break;
            }
          }

          // Without a handled status, fall back to the response's own message.
          String message = response.getMessage();
          if (message != null) {
            ToastUtils.showToast(message);
          }
        }
        break;
      }
      // Errors clear both progress indicators but show no message.
      case ERROR:
        this.hideLoader();
        ((AchievementReportBinding) this.getBinding()).swipeRefresh.setRefreshing(false);
        break;
      case LOADING:
        if (!((AchievementReportBinding) this.getBinding()).swipeRefresh.isRefreshing()) {
          showLoader(false);
        }
        break;
      default:
        break;
    }
  }

  private final void showRetryMessage() {
    String message = this.getString(R.string.please_try_again);
    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_try_again)");
    ToastUtils.showToast(message);
  }

  private static final void winnersObserver$lambda$2(CampaignWinnersFragment this$0, DataResource<?> it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    this$0.handleWinnersResult(it);
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected void initData() {
    this.loadData();
  }

  @Override
  protected void initListeners() {
    SwipeRefreshLayout swipeRefresh = ((AchievementReportBinding) this.getBinding()).swipeRefresh;
    int[] colors = new int[2];
    // requireContext throws when the fragment is not attached, so these colours can only be
    // resolved while it is.
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    colors[0] = ContextCompat.getColor(context, R.color.colorRed);
    Context context2 = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
    colors[1] = ContextCompat.getColor(context2, R.color.green);
    swipeRefresh.setColorSchemeColors(colors);
    ((AchievementReportBinding) this.getBinding()).swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh$lambda$3(this));
    RecyclerView recyclerView = ((AchievementReportBinding) this.getBinding()).winnerList;
    recyclerView.setNestedScrollingEnabled(true);
    // The adapter gets winnerList itself, which is why handleWinnersResult mutates that list
    // instead of building a new one.
    WinnerAdapter adapter = new WinnerAdapter(this.winnerList);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Observers are tied to the view lifecycle, so they stop when the view is destroyed and
   * registering again for a new view does not stack them.
   */
  @Override
  protected void initObservers() {
    ((MyAchievementReportViewModel) this.getViewModel()).getAuthDataLiveData().observe(this.getViewLifecycleOwner(), this.authObserver);
    ((MyAchievementReportViewModel) this.getViewModel()).getLoginLiveData().observe(this.getViewLifecycleOwner(), this.loginObserver);
    ((MyAchievementReportViewModel) this.getViewModel()).getWinnerListLiveData().observe(this.getViewLifecycleOwner(), this.winnersObserver);
  }

  @Override
  public AchievementReportBinding createBinding() {
    AchievementReportBinding binding = AchievementReportBinding.inflate(this.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
    return binding;
  }

  static {
    // The single Companion instance is created when the class loads.
    Companion = new Companion((DefaultConstructorMarker) null);
  }
}
