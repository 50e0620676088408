/*
 * Builds the dashboard's "others" screen as one list with three sections: value added services
 * loaded from the view model, a fixed support group and a fixed settings group. Setup fills the
 * three item lists and wraps them in section models, then hands those models to a sectioned
 * adapter whose click callback routes back to onItemClicked. Four LiveData observers react to the
 * view model's results. The service load rewrites the shared service list in place so the adapter
 * sees the new rows, and the logout stream ends the local session. Clicks open web pages, the
 * store, the dialer, other activities or confirmation dialogs.
 */
package dashboard.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OthersFragmentBinding;
import app.common.PreferenceManager;
import app.dialog.MessageDialogFragment;
import app.model.MenuItem2;
import app.model.Operator;
import app.network.DataResource;
import app.network.Status2;
import util.ToastUtils;
import app.topics.BrandTopicsKt;
import app.ui.base.BaseFragment;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.others.VasData;
import bd.com.robi.redcube.model.others.VasListData;
import bd.com.robi.redcube.ui.auth.login.LoginActivity;
import bd.com.robi.redcube.ui.dashboard.others.OthersDataModel;
import bd.com.robi.redcube.ui.dashboard.others.OthersItemDataModel;
import bd.com.robi.redcube.ui.dashboard.others.OthersViewModel;
import bd.com.robi.redcube.ui.device_management.device_management_activity.DeviceManagementActivity;
import bd.com.robi.redcube.ui.el_pin_reset.ElPinResetActivity;
import bd.com.robi.redcube.ui.profile.ProfileActivity;
import bd.com.robi.redcube.ui.web_view.WebViewActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are stored by reference in the section models, so any later change to an item list is seen
 * by the adapter without rebuilding it.
 */
public final class OthersFragment extends BaseFragment<OthersViewModel, OthersFragmentBinding> {

    /**
     * Kotlin-style companion holder that gives callers a factory method instead of the
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Final because section 0 keeps this exact list, and handleVasResult must refill it in place
     * rather than replace it.
     */
    private final ArrayList<OthersItemDataModel> vasItems = new ArrayList<>();
    private ArrayList<OthersItemDataModel> supportItems = new ArrayList<>();
    private ArrayList<OthersItemDataModel> settingsItems = new ArrayList<>();
    /**
     * Section order matters: index 0 must be the service section, since onItemClicked routes
     * section 0 by action type and the rest by menu key.
     */
    private ArrayList<OthersDataModel> sections = new ArrayList<>();

    public static final class Companion {

        private Companion() {}

        /**
         * Returns a new fragment with no arguments; everything it shows comes from setup and the
         * view model.
         */
        public final OthersFragment create() {
            return new OthersFragment();
        }

        /**
         * Synthetic-marker overload that only delegates to the private constructor; the static
         * Companion field is built through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Starts both loads; their results arrive later through the LiveData streams registered in
     * initObservers.
     */
    @Override
    protected void initData() {
        getViewModel().loadOthersVasItem();
        getViewModel().loadDsrInfo();
    }

    @Override
    protected void initViews() { }

    @Override
    protected void initListeners() {
        addMenuItems();
        setupRecycler();
    }

    /**
     * Each stream is bound to this fragment's lifecycle. The observer fields are already set here
     * because instance field initializers run during construction.
     */
    @Override
    protected void initObservers() {
        getViewModel().getVasItemLiveData().observe(this, vasObserver);
        getViewModel().getLogoutLiveData().observe(this, statusObserver);
        getViewModel().getDsrInfoLiveData().observe(this, downloadObserver);
        getViewModel().getSubmitRatingLiveData().observe(this, pinObserver);
    }

    @Override
    public OthersFragmentBinding createBinding() {
        OthersFragmentBinding inflate = OthersFragmentBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * The fixed support and settings rows carry only a label, an icon and a menu key. The service
     * section is added empty and is filled later by handleVasResult.
     */
    private final void addMenuItems() {
        this.supportItems.add(new OthersItemDataModel(getString(R.string.el_pin_change), null, null, null, null, Integer.valueOf(R.drawable.ic_el_pin_change), MenuItem2.EL_PIN, null));
        this.supportItems.add(new OthersItemDataModel(getString(R.string.call_now), null, null, null, null, Integer.valueOf(R.drawable.ic_call_now), MenuItem2.CALL, null));
        this.supportItems.add(new OthersItemDataModel(getString(R.string.others_faq), null, null, null, null, Integer.valueOf(R.drawable.ic_faq), MenuItem2.FAQ, null));
        this.supportItems.add(new OthersItemDataModel(getString(R.string.device_management_title), null, null, null, null, Integer.valueOf(R.drawable.ic_device_suite_v2), MenuItem2.DEVICE_SUITE, null));

        this.settingsItems.add(new OthersItemDataModel(getString(R.string.dsr_rating), null, null, null, null, Integer.valueOf(R.drawable.ic_dsr_rating), MenuItem2.DSR_RATING, null));
        this.settingsItems.add(new OthersItemDataModel(getString(R.string.profile), null, null, null, null, Integer.valueOf(R.drawable.ic_profile), MenuItem2.PROFILE, null));
        this.settingsItems.add(new OthersItemDataModel(getString(R.string.logout), null, null, null, null, Integer.valueOf(R.drawable.ic_logout), MenuItem2.LOGOUT, null));

        this.sections.add(new OthersDataModel(getString(R.string.value_added_service), this.vasItems));
        this.sections.add(new OthersDataModel(getString(R.string.support), this.supportItems));
        this.sections.add(new OthersDataModel(getString(R.string.settings), this.settingsItems));
    }

    /**
     * The adapter receives the sections list itself, so it depends on addMenuItems having run
     * first.
     */
    private final void setupRecycler() {
        getBinding().othersList.setLayoutManager(new LinearLayoutManager(AppManager.Companion.getAppManager()));
        getBinding().othersList.setAdapter(new DashboardSectionAdapter(this.sections, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                // The adapter reports positions as boxed numbers; they are unboxed as section
                // index then item index.
                OthersFragment.dispatchItemClick(OthersFragment.this, ((Number) obj).intValue(), ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Static bridge that lets the anonymous callback reach the private click handler.
     */
    public static final void dispatchItemClick(OthersFragment this$0, int sectionPos, int itemPos) {
        this$0.onItemClicked(sectionPos, itemPos);
    }

    /**
     * The URL is passed to the web view under the "web_page_title" key and the heading under
     * "TITLE".
     */
    private final void openWebPage(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("web_page_title", url);
        ActivityNavigator.startActivityFromFragment(this, WebViewActivity.class, bundle, false);
    }

    private final void openPlayStore(String url) {
        // Keeps the text after the last "?id=": a URL ending in "?id=abc" gives "abc". A URL
        // without that marker is used whole, because split then returns one element.
        String id = (String) CollectionsKt.last(StringsKt.split(url, new String[]{"?id="}, false, 0));
        if (id == null) {
            return;
        }
        // Tries the store app's market scheme first; the catch below covers devices that cannot
        // resolve it.
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException unused) {
            // No store app installed: open the store page in a browser instead
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /**
     * Uses the DIAL action, which opens the dialer with the number filled in rather than placing
     * the call.
     */
    private final void dialNumber(String phone) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private final void openProfile() {
        ActivityNavigator.startActivityFromFragment(this, ProfileActivity.class, null, false);
    }

    /**
     * Looks up the tapped item by section and item index in the same lists the adapter shows.
     */
    private final void onItemClicked(int sectionPos, int itemPos) {
        ArrayList<OthersDataModel> arrayList = this.sections;
        // The first section holds the value added services, which are handled by their action type
        if (sectionPos == 0) {
            // Service rows go to handleAction. Their destination comes from server data rather
            // than from a fixed menu key.
            handleAction(arrayList.get(sectionPos).getItems().get(itemPos));
            return;
        }
        OthersItemDataModel othersItemDataModel = arrayList.get(sectionPos).getItems().get(itemPos);
        MenuItem2 key = othersItemDataModel.getKey();
        // A row with no key does nothing.
        if (key == null) {
            return;
        }
        switch (key) {
            case EL_PIN:
                // Secondary accounts get an explanatory dialog instead of the PIN reset screen.
                if (AppManager.Companion.getConfig().isSecondaryAccount()) {
                    showElPinBlockDialog();
                    return;
                } else {
                    ActivityNavigator.startActivityFromFragment(this, ElPinResetActivity.class, null, false);
                    return;
                }
            case CALL:
                // The support number depends on the operator stored in the app config.
                dialNumber(AppManager.Companion.getConfig().getOperator() == Operator.ROBI ? "5550" : "5551");
                return;
            case FAQ:
                String faqTitle = getString(R.string.others_faq);
                // The FAQ page address comes from the app config, with the localized FAQ label as
                // its title.
                openWebPage(faqTitle, AppManager.Companion.getConfig().getFaqUrl());
                return;
            case DEVICE_SUITE:
                ActivityNavigator.startActivityFromFragment(this, DeviceManagementActivity.class, null, false);
                return;
            case DSR_RATING:
                OthersFragmentActions.openDsrRating(this);
                return;
            case PROFILE:
                openProfile();
                return;
            case LOGOUT:
                showLogoutDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing when the action type is null or unknown. For "WEBSITE" and "PLAYSTORE" it also
     * needs a non-null web URL.
     */
    private final void handleAction(OthersItemDataModel item) {
        String webUrl;
        String actionType = item.getActionType();
        if (actionType != null) {
            // Each branch first compares the string's hash code, then confirms with equals, so a
            // hash collision cannot trigger the wrong action.
            int hashCode = actionType.hashCode();
            if (hashCode == -1047872262) {
                if (actionType.equals("UPLOAD_FILE")) {
                    ToastUtils.showToast("Download File");
                }
            } else if (hashCode != 927555085) {
                if (hashCode == 1942318203 && actionType.equals("WEBSITE") && (webUrl = item.getWebUrl()) != null) {
                    openWebPage("", webUrl);
                }
            } else {
                // Store branch: stops unless the type really is "PLAYSTORE" and a URL is present.
                if (!actionType.equals("PLAYSTORE") || (webUrl = item.getWebUrl()) == null) {
                    return;
                }
                openPlayStore(webUrl);
            }
        }
    }

    private final void showLogoutDialog() {
        // The first callback does nothing. The second unsubscribes the current operator's brand
        // topics before asking the view model to log out, and the logout result then reaches
        // statusObserver.
        ConfirmDialog confirmDialog = new ConfirmDialog(NoOpAction.INSTANCE, new Function0() {
            public final void confirmLogout() {
                BrandTopicsKt.unsubscribeBrandTopics(AppManager.Companion.getConfig().getOperator());
                OthersFragment.this.getViewModel().logout();
            }

            @Override
            public Object invoke() {
                confirmLogout();
                return Unit.INSTANCE;
            }
        });
        // Shown in the child fragment manager, so the dialog belongs to this fragment.
        confirmDialog.show(getChildFragmentManager(), "logoutDialog");
    }

    /**
     * One-button informational dialog; it has no callback, so dismissing it just returns to the
     * list.
     */
    private final void showElPinBlockDialog() {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setTitle(getString(R.string.el_pin_block_title_secondary));
        messageDialogFragment.setMessage(getString(R.string.el_pin_block_msg));
        messageDialogFragment.setButtonText(getString(R.string.withdraw_campaign_btn_ok));
        messageDialogFragment.show(getChildFragmentManager(), "elPinBlockSecondaryDialog");
    }

    /**
     * Forwards service-list results to handleVasResult.
     */
    private final Observer<DataResource<?>> vasObserver = new Observer<DataResource<?>>() {
        @Override
        public void onChanged(DataResource<?> dataResource) {
            OthersFragment.this.handleVasResult(dataResource);
        }
    };

    private final Observer<DataResource<?>> statusObserver = new Observer<DataResource<?>>() {
        @Override
        public void onChanged(DataResource<?> dataResource) {
            OthersFragment.this.handleLoadingState(dataResource);
        }
    };

    /**
     * Ends the session on the device: it clears the banner-seen flag when a preference store
     * exists, marks the config as logged out, then opens the login screen.
     */
    private final void forceLogout() {
        AppManager.Companion companion = AppManager.Companion;
        PreferenceManager preferenceStore = companion.getPreferenceStore();
        if (preferenceStore != null) {
            preferenceStore.clearBannerSeen();
        }
        // Set before navigation so the login screen starts with the config already showing the
        // user as logged out.
        companion.getConfig().setLoggedIn(false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_AUTH_ERROR", true);
        // The IS_AUTH_ERROR flag tells the login screen how it was reached.
        ActivityNavigator.startActivityFromFragment(this, LoginActivity.class, bundle, true);
    }

    /**
     * Statuses other than the three handled ones are ignored, leaving the loader as it is.
     */
    private final void handleLoadingState(DataResource<?> result) {
        Status2 status = result.getStatus();
        switch (status) {
            // The session is ended locally whether the logout call succeeded or failed
            case SUCCESS:
            case ERROR:
                hideLoader();
                forceLogout();
                break;
            case LOADING:
                showLoader(true);
                break;
            default:
                break;
        }
    }

    /**
     * On success the loader is hidden first. The list is changed only when the data is an API
     * response whose result is a service list with a non-null list. Otherwise the current rows
     * stay.
     */
    private final void handleVasResult(DataResource<?> result) {
        Status2 status = result.getStatus();
        switch (status) {
            case SUCCESS:
                hideLoader();
                Object body = result.getData();
                if (body instanceof BaseApiResponse) {
                    BaseApiResponse response = (BaseApiResponse) body;
                    Parcelable payload = response.getResult();
                    if (payload instanceof VasListData) {
                        VasListData vasResponse = (VasListData) payload;
                        List<VasData> postpaidData = vasResponse.getVasList();
                        if (postpaidData != null) {
                            // Capacity is the size of the source list, so each service maps to
                            // exactly one row without resizing.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(postpaidData, 10));
                            for (VasData vas : postpaidData) {
                                arrayList.add(new OthersItemDataModel(vas.getVasName(), vas.getLogoUrl(), vas.getPackageName(), vas.getUrl(), null, null, null, vas.getVasType()));
                            }
                            // Clear then addAll keeps the list object the adapter holds. A full
                            // data-set notification follows because every row may have changed.
                            vasItems.clear();
                            vasItems.addAll(arrayList);
                            RecyclerView.Adapter adapter = getBinding().othersList.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case ERROR:
                hideLoader();
                // A failed load keeps the previous rows and shows a toast only when the result has
                // a message.
                if (result.getMessage() != null) {
                    ToastUtils.showToast(result.getMessage());
                }
                break;
            case LOADING:
                showLoader(true);
                break;
            default:
                break;
        }
    }

    /**
     * Download results are handled outside this class, with this fragment passed in as the
     * context.
     */
    private final Observer<DataResource<?>> downloadObserver = new Observer<DataResource<?>>() {
        @Override
        public void onChanged(DataResource<?> dataResource) {
            OthersFragmentActions.onDownloadEvent(OthersFragment.this, dataResource);
        }
    };

    /**
     * Results from the rating-submit stream are also handled outside this class, through the PIN
     * event handler.
     */
    private final Observer<DataResource<?>> pinObserver = new Observer<DataResource<?>>() {
        @Override
        public void onChanged(DataResource<?> dataResource) {
            OthersFragmentActions.onPinEvent(OthersFragment.this, dataResource);
        }
    };
}
