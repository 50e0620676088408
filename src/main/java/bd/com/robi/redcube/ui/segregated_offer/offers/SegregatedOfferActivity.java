/*
 * Shows recharge offers from the view model for the msisdn and amount in the intent, split across
 * four category tabs, listing five at first with a toggle to expand, sort by amount or search by
 * exact amount. allOffers holds the current tab's list, while searchActive, filterActive,
 * sortAscending and offersExpanded decide which derived list the adapter shows. Tapping an offer
 * runs a chain: for secondary accounts a first-recharge check and possibly an OTP request that
 * supplies requestId, then the location permission and settings steps, then the purchase dialog.
 * The purchase outcome opens a result dialog whose done button closes the activity.
 */
package bd.com.robi.redcube.ui.segregated_offer.offers;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.secondaryFirstRecharge.SecondaryFirstRechargeStatus;
import bd.com.robi.redcube.model.secondary_account.secondary_recharge_otp.SecondaryRechargeOtpResult;
import bd.com.robi.redcube.model.segregated_offer.offers.SegregatedOffer;
import bd.com.robi.redcube.model.segregated_offer.offers.SegregatedOfferResult;
import bd.com.robi.redcube.model.segregated_offer.offers.SegregatedOffers;
import bd.com.robi.redcube.model.segregated_offer.recharge.SegregatedOfferRechargeResult;
import bd.com.robi.redcube.model.usim.UsimActiveStatus;
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel;

import com.google.android.material.tabs.TabLayout;

import adapters.SegregatedOfferAdapter;

import app.ui.base.BaseWithBackActivity;

import app.binding2.SegregatedOfferBinding;

import app.common.DeviceInfo;
import app.device.LocationHelper;

import app.dialog.DetailDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;


import app.model.Operator;
import app.model.PlanCategory;

import app.network.DataResource;

import purchase.PurchaseDialogFragment;
import purchase.ResultDialogFragment;

import util.ActivityNavigator;
import util.DimensionUtils;
import util.ToastUtils;
import util.ViewUtils;

public final class SegregatedOfferActivity extends BaseWithBackActivity<SegregatedOfferViewModel, SegregatedOfferBinding> {

    /**
     * Target number taken from the intent; stays empty when the intent carries no model or no
     * msisdn. It is sent with the offer request and put into the purchase dialog's arguments.
     */
    private String msisdn = "";
    /**
     * Integer amount parsed from the intent's string amount; null when absent or not a whole
     * number, and sent as it is to the offer request.
     */
    private Integer amount;

    /**
     * Both coordinates are null until the location callback in fetchLocationAndPurchase fires, and
     * the purchase call passes whatever they hold at that moment.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Set from the OTP response for first-recharge secondary accounts; otherwise it keeps its
     * earlier value, and it is passed to every purchase call.
     */
    private String requestId = "";

    /**
     * Refilled in place by filterByCategory on each tab change rather than replaced; expandOffers
     * hands this same list to the adapter.
     */
    private final List<SegregatedOffer> allOffers = new ArrayList<>();
    /**
     * Holds the last sorted copy of allOffers made by sortOffers; toggleSearch shows it again when
     * leaving search while a sort is active.
     */
    private List<SegregatedOffer> searchResults = new ArrayList<>();
    /**
     * Separate list holding at most the first previewLimit offers, submitted while the list is
     * collapsed.
     */
    private List<SegregatedOffer> visibleOffers = new ArrayList<>();
    private SegregatedOffer selectedOffer;
    private SegregatedOffers offersData;
    /**
     * Number of offers listed before expanding; a tab with this many offers or fewer hides the
     * see-more toggle.
     */
    private final int previewLimit = 5;
    private boolean offersExpanded = false;
    /**
     * True means the next sort tap sorts descending; see sortOffers.
     */
    private boolean sortAscending = true;
    /**
     * Set by the first sort tap and cleared by resetSortState; tells toggleSearch and tab changes
     * that a sorted list is on screen.
     */
    private boolean filterActive = false;
    /**
     * While true the amount field is locked and sort taps are ignored.
     */
    private boolean searchActive = false;
    /**
     * Built on the first getAdapter call; item clicks go to onSegregatedOfferClick, and the lambda
     * returns Unit because the adapter takes a Kotlin function.
     */
    private final Lazy adapter = LazyKt.lazy(() -> new SegregatedOfferAdapter(offer -> {
        onSegregatedOfferClick(offer);
        return Unit.INSTANCE;
    }));

    /**
     * Created in initListeners; the permission callback, the location steps, the purchase dialog
     * callbacks and onStop all use it, so they rely on initListeners having run.
     */
    private LocationHelper locationProvider;

    /**
     * Each observer forwards to its handler; every handler unwraps BaseApiResponse.getResult and
     * checks its type before use, treating anything else as no result.
     */
    private final Observer<DataResource<?>> offersObserver =
            it -> { handleOffersResult(it); };

    /**
     * Shared by the purchase result and the recharge result, both read by handleRechargeResult as
     * a SegregatedOfferRechargeResult.
     */
    private final Observer<DataResource<?>> rechargeObserver =
            it -> { handleRechargeResult(it); };

    private final Observer<DataResource<?>> otpObserver =
            it -> { handleSecondaryOtp(it); };

    private final Observer<DataResource<?>> statusObserver =
            it -> { handleSecondaryStatus(it); };

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Granted: fetch the location directly if location services are on, otherwise go
                // through the warning check. Denied: open the purchase dialog with no location.
                if (isGranted) {
                    if (locationProvider.isLocationEnabled()) {
                        fetchLocationAndPurchase();
                    } else {
                        checkLocationAndContinue();
                    }
                } else {
                    showPurchaseDialog();
                }
            });

    /**
     * Launched by the warning dialog's done button; result codes other than the one checked below
     * do nothing.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Returning from the location settings screen yields RESULT_CANCELED
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    fetchLocationAndPurchase();
                }
            });

    /**
     * Handles the first-recharge check that onSegregatedOfferClick starts for secondary accounts.
     */
    private void handleSecondaryStatus(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // A missing body, a body that is not a BaseApiResponse, or a result of another
                // type all become null here and take the not-first-recharge branch.
                SecondaryFirstRechargeStatus status = Optional.ofNullable(resource.getData())
                        .filter(it -> it instanceof BaseApiResponse)
                        .map(it -> (BaseApiResponse) it)
                        .map(BaseApiResponse::getResult)
                        .filter(it -> it instanceof SecondaryFirstRechargeStatus)
                        .map(it -> (SecondaryFirstRechargeStatus) it)
                        .orElse(null);

                // Boolean.TRUE.equals also treats a null flag as false. First recharge: the config
                // flag is set and an OTP is requested, leaving the loader up for
                // handleSecondaryOtp, which continues once a requestId arrives. Otherwise the flag
                // is cleared and the location step starts at once with requestId unchanged.
                if (status != null && Boolean.TRUE.equals(status.isFirstRecharge())) {
                    AppManager.Companion.getConfig().setFirstRecharge(true);
                    getViewModel().sendSecondaryRechargeOtp();
                } else {
                    AppManager.Companion.getConfig().setFirstRecharge(false);
                    hideLoader();
                    loadLocationOrRequest();
                }
                break;

            case ERROR:
                hideLoader();
                handleApiError(resource, false, null);
                break;

            case LOADING:
                showLoader(true);
                break;
        }
    }

    /**
     * Second step for a first-recharge secondary account, fed by the OTP request sent from
     * handleSecondaryStatus.
     */
    private void handleSecondaryOtp(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoader();
                SecondaryRechargeOtpResult otpResult = Optional.ofNullable(resource.getData())
                        .filter(it -> it instanceof BaseApiResponse)
                        .map(it -> (BaseApiResponse) it)
                        .map(BaseApiResponse::getResult)
                        .filter(it -> it instanceof SecondaryRechargeOtpResult)
                        .map(it -> (SecondaryRechargeOtpResult) it)
                        .orElse(null);

                // A null result does nothing more. A response without requestId stops the purchase
                // and only toasts its message, if there is one; a requestId is kept as text for
                // the purchase call and the location step follows.
                if (otpResult != null) {
                    if (otpResult.getRequestId() == null) {
                        String message = otpResult.getMessage();
                        if (message != null) {
                            ToastUtils.showToast(message);
                        }
                    } else {
                        requestId = otpResult.getRequestId().toString();
                        loadLocationOrRequest();
                    }
                }
                break;

            case ERROR:
                hideLoader();
                handleApiError(resource, false, null);
                break;

            case LOADING:
                showLoader(true);
                break;
        }
    }

    /**
     * Entering search filters allOffers to offers whose amount equals the typed amount exactly,
     * locks the field and swaps the icon to clear. Calling again leaves search, shows the sorted
     * list if a sort is active or the whole tab otherwise, and empties the field.
     */
    private void toggleSearch() {
        if (!searchActive) {
            // Empty or non-numeric text parses to null and becomes 0.0, which is rejected with a
            // toast, so zero can never be searched. Example: typing 50 matches offers whose amount
            // is 50.0 but not 49.99.
            double amount = Optional.ofNullable(StringsKt.toDoubleOrNull(String.valueOf(getBinding().amountEditText.getText()))).orElse(0.0);
            if (amount == 0.0) {
                ToastUtils.showToast(getString(R.string.enter_amount));
                return;
            }
            searchActive = true;
            List<SegregatedOffer> filtered = allOffers.stream()
                    .filter(offer -> offer.getAmount() == amount)
                    .collect(Collectors.toList());
            showOffers(filtered);
            getBinding().searchImage.setImageResource(R.drawable.ic_clear);
            getBinding().amountEditText.setEnabled(false);
        } else {
            searchActive = false;
            showOffers(filterActive ? searchResults : allOffers);
            getBinding().searchImage.setImageResource(R.drawable.ic_search);
            getBinding().amountEditText.setText("");
            getBinding().amountEditText.setEnabled(true);
        }
    }

    /**
     * Picks an operator-specific title from the carrier detected for the stored phone number; any
     * other operator leaves the title unchanged.
     */
    @Override
    public void bindTitle(TextView titleView) {
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        Operator operator = deviceInfo.detectCarrier(AppManager.Companion.getConfig().getPhoneNumber());
        if (operator == Operator.AIRTEL) {
            titleView.setText(getString(R.string.tong_store_offer));
        } else if (operator == Operator.ROBI) {
            titleView.setText(getString(R.string.g_store_offer));
        }
    }

    /**
     * Stores the tapped offer for showPurchaseDialog; secondary accounts then go through the
     * first-recharge check, others straight to the location step.
     */
    private void onSegregatedOfferClick(SegregatedOffer offer) {
        selectedOffer = offer;
        if (AppManager.Companion.getConfig().isSecondaryAccount()){
            getViewModel().secondaryFirstRechargeStatus();
        }else {
            loadLocationOrRequest();
        }
    }

    /**
     * Called from the purchase dialog. The offer passed by the dialog is sent, not the field;
     * repeated taps are dropped by the rapid-repeat check, nothing is sent without network, and
     * location updates are stopped in either case.
     */
    private void onSegregatedOfferPurchaseClick(String walletType, String offerId, String otp, SegregatedOffer selectedOffer) {
        if (DeviceInfo.INSTANCE.isRapidRepeat()) return;

        ActivityNavigator.hideKeyboard(this);
        if (ActivityNavigator.isNetworkAvailable(this)) {
            getViewModel().purchaseSegregatedOffer(otp, walletType, selectedOffer, requestId, offerId, latitude, longitude);
        }
        locationProvider.stopLocationUpdates();
    }

    @Override
    protected void initData() {
        // Requests offers using the msisdn and amount fields filled by initViews; if those are
        // unset they are still empty and null. Results arrive through offersObserver.
        getViewModel().getSegregatedOffer(msisdn, amount);
    }

    @Override
    public SegregatedOfferBinding createBinding() {
        return SegregatedOfferBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {

        ViewUtils.setBackgroundRes(getBinding().searchLayout,R.drawable.bg_offer_search);
        ViewUtils.setBackgroundRes(getBinding().orderingLayout,R.drawable.bg_green_rounded);
        ViewUtils.setBackgroundRes(getBinding().offerViewLayout,R.drawable.bg_offer_view);

        setupTabs();

        RecyclerView recyclerView = getBinding().offerRecyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(getAdapter());

        getBinding().orderingLayout.setOnClickListener(v -> sortOffers());
        getBinding().searchImage.setOnClickListener(v -> toggleSearch());
        getBinding().offerViewLayout.setOnClickListener(v -> toggleExpand());

        // The listener returns true for every action, so only the search action toggles search and
        // other IME actions are consumed with no effect.
        getBinding().amountEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toggleSearch();
            }
            return true;
        });

        locationProvider = new LocationHelper(this, null);
    }

    @Override
    protected void initViews() {
        // API 33 and later use the typed getParcelableExtra; older releases use the untyped form,
        // which is deprecated from 33.
        RechargeDataModel model = (RechargeDataModel) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? getIntent().getParcelableExtra("RECHARGE_DATA", RechargeDataModel.class)
                : getIntent().getParcelableExtra("RECHARGE_DATA"));
        String modelMsisdn = model != null ? model.getMsisdn() : null;
        // A missing model or missing values leave msisdn empty and amount null; an amount such as
        // 50.5 is not an Int and also becomes null.
        msisdn = modelMsisdn != null ? modelMsisdn : "";
        String modelAmount = model != null ? model.getAmount() : null;
        amount = modelAmount != null ? StringsKt.toIntOrNull(modelAmount) : null;
    }

    /**
     * Location gate before purchase: without permission it asks for it, with location services off
     * it goes through the warning check, and otherwise it opens the dialog while a location fix is
     * requested.
     */
    public void loadLocationOrRequest(){
        if (!locationProvider.hasLocationPermission()) {
            requestLocationPermission();
        } else if (!locationProvider.isLocationEnabled()) {
            checkLocationAndContinue();
        } else {
            fetchLocationAndPurchase();
        }
    }

    private void toggleExpand() {
        if (offersExpanded) {
            offersExpanded = false;
            collapseOffers();
        } else {
            offersExpanded = true;
            expandOffers();
        }
    }

    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        settingsLauncher.launch(intent);
    }

    /**
     * Launches the system prompt only when fine location is not yet granted; the answer arrives in
     * permissionLauncher.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Hides the list and shows the given text in its place; showOffers and filterByCategory undo
     * this when offers exist.
     */
    private void showEmptyMessage(String noOffer) {
        getBinding().offerRecyclerView.setVisibility(View.GONE);
        getBinding().noOfferText.setText(noOffer);
        getBinding().noOfferText.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces allOffers with the chosen category from offersData; a null offersData or a null
     * category list leaves it empty, which shows the no-offer text.
     */
    private void filterByCategory(PlanCategory category) {
        switch (category) {
            case INTERNET:
                allOffers.clear();
                allOffers.addAll(Optional.ofNullable(offersData)
                        .map(SegregatedOffers::getDataOffers)
                        .orElse(Collections.emptyList()));
                break;

            case MINUTES:
                allOffers.clear();
                allOffers.addAll(Optional.ofNullable(offersData)
                        .map(SegregatedOffers::getVoiceOffers)
                        .orElse(Collections.emptyList()));
                break;

            case COMBO:
                allOffers.clear();
                allOffers.addAll(Optional.ofNullable(offersData)
                        .map(SegregatedOffers::getBundleOffers)
                        .orElse(Collections.emptyList()));
                break;

            case RATE_CUTTER:
                allOffers.clear();
                allOffers.addAll(Optional.ofNullable(offersData)
                        .map(SegregatedOffers::getRateCutterOffers)
                        .orElse(Collections.emptyList()));
                break;
        }

        if (allOffers.isEmpty()) {
            showEmptyMessage(getString(R.string.no_offer_message));
        } else {
            getBinding().offerRecyclerView.setVisibility(View.VISIBLE);
            getBinding().noOfferText.setVisibility(View.GONE);
        }

        // Both branches collapse to the preview and reset sorting; only lists longer than
        // previewLimit keep the see-more toggle. Example: 5 offers hide it, 6 show it with the
        // first 5 listed.
        if (allOffers.size() <= previewLimit) {
            hideOfferPreview();
            collapseOffers();
        } else {
            collapseOffers();
            offersExpanded = false;
            getBinding().offerViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab order must match the positions handled below: 0 internet, 1 minutes, 2 combo, 3 rate
     * cutter.
     */
    private void setupTabs() {
        getBinding().offersTabLayout.addTab(getBinding().offersTabLayout.newTab().setText(getString(R.string.internet)));
        getBinding().offersTabLayout.addTab(getBinding().offersTabLayout.newTab().setText(getString(R.string.minutes)));
        getBinding().offersTabLayout.addTab(getBinding().offersTabLayout.newTab().setText(getString(R.string.combo)));
        getBinding().offersTabLayout.addTab(getBinding().offersTabLayout.newTab().setText(getString(R.string.rate_cutter)));

        getBinding().offersTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) return;

                // Each tab first leaves search and resets sorting so the flags no longer refer to
                // the previous tab's list, then loads the new category.
                switch (tab.getPosition()) {
                    case 0:
                        if (searchActive) {
                            toggleSearch();
                        }
                        if (filterActive) {
                            resetSortState();
                        }
                        filterByCategory(PlanCategory.INTERNET);
                        break;

                    case 1:
                        if (searchActive) {
                            toggleSearch();
                        }
                        if (filterActive) {
                            resetSortState();
                        }
                        filterByCategory(PlanCategory.MINUTES);
                        break;

                    case 2:
                        if (searchActive) {
                            toggleSearch();
                        }
                        if (filterActive) {
                            resetSortState();
                        }
                        filterByCategory(PlanCategory.COMBO);
                        break;

                    case 3:
                        if (searchActive) {
                            toggleSearch();
                        }
                        if (filterActive) {
                            resetSortState();
                        }
                        filterByCategory(PlanCategory.RATE_CUTTER);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows the search and sort controls and lists every offer of the tab. Height 0 lets the list
     * fill its constraints when the parent is a ConstraintLayout, unlike the wrap-content height
     * set while collapsed.
     */
    private void expandOffers() {
        getBinding().searchLayout.setVisibility(View.VISIBLE);
        getBinding().orderingLayout.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = getBinding().offerRecyclerView.getLayoutParams();
        layoutParams.height = 0;
        getBinding().offerRecyclerView.setLayoutParams(layoutParams);

        getAdapter().submitList(allOffers);
        getBinding().sortText.setText(getString(R.string.text_see_less));
        getBinding().upDownImage.setImageResource(R.drawable.ic_up_arrow);
    }

    /**
     * Used for search and sort results. The see-more toggle shows only for more than previewLimit
     * offers; an empty list shows the no-offer text and returns before submitting, so the adapter
     * keeps its previous items behind the hidden list.
     */
    private void showOffers(List<SegregatedOffer> offers) {
        if (offers.size() > previewLimit) {
            getBinding().offerViewLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().offerViewLayout.setVisibility(View.GONE);
        }

        if (offers.isEmpty()) {
            showEmptyMessage(getString(R.string.no_offer_message));
            return;
        }

        getBinding().offerRecyclerView.setVisibility(View.VISIBLE);
        getBinding().noOfferText.setVisibility(View.GONE);
        getAdapter().submitList(offers);
    }

    /**
     * Returns to the preview: wrap-content height, at most previewLimit offers, search and sort
     * controls hidden, and sorting reset. visibleOffers is a separate list, so allOffers stays
     * whole for expanding.
     */
    private void collapseOffers() {
        ViewGroup.LayoutParams layoutParams = getBinding().offerRecyclerView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getBinding().offerRecyclerView.setLayoutParams(layoutParams);

        getBinding().offerRecyclerView.requestLayout();

        visibleOffers.clear();
        visibleOffers.addAll(allOffers.size() > previewLimit ? allOffers.subList(0, previewLimit) : allOffers);
        getAdapter().submitList(visibleOffers);
        getBinding().orderingLayout.setVisibility(View.GONE);
        getBinding().searchLayout.setVisibility(View.GONE);
        getBinding().sortText.setText(getString(R.string.see_more));
        getBinding().upDownImage.setImageResource(R.drawable.ic_down_arrow);
        resetSortState();
    }

    /**
     * Opens the purchase dialog for msisdn and selectedOffer. Its purchase callback goes to
     * onSegregatedOfferPurchaseClick and its retry callback stops location updates.
     */
    private void showPurchaseDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("MSISDN", msisdn);
        bundle.putParcelable("SEGREGATED_OFFER_RECHARGE_DATA", selectedOffer);

        PurchaseDialogFragment purchaseDialog = new PurchaseDialogFragment();
        purchaseDialog.setArguments(bundle);
        purchaseDialog.setOnPurchaseListener((walletType, offerId, otp, selectedOffer) -> {
            onSegregatedOfferPurchaseClick(walletType, offerId, otp, selectedOffer);
            return Unit.INSTANCE;
        });
        purchaseDialog.setOnRetryListener(() -> {
            locationProvider.stopLocationUpdates();
            return Unit.INSTANCE;
        });
        purchaseDialog.show(getSupportFragmentManager(), "segregatedOfferPurchaseDialog");
    }

    /**
     * The dialog text comes from fixed resources. Done opens location settings, whose return is
     * handled by settingsLauncher; cancel skips location and opens the purchase dialog.
     */
    private void showLocationWarning(String message) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        DetailDialogFragment warningDialog = new DetailDialogFragment();
        warningDialog.setTitle(getString(R.string.warning_msg));
        warningDialog.setMessage(getString(R.string.enable_location_msg));
        warningDialog.setDoneText(getString(R.string.enable_location_title));
        warningDialog.setOnDoneListener(() -> {
            openLocationSettings();
            return Unit.INSTANCE;
        });
        warningDialog.setCancelText(getString(R.string.cancel));
        warningDialog.setOnCancelListener(() -> {
            showPurchaseDialog();
            return Unit.INSTANCE;
        });
        warningDialog.show(fragmentManager, "warningDialog");
    }

    /**
     * Reached with location services off. If DeviceInfo reports an access today the warning is
     * skipped and the purchase dialog opens without a location; otherwise the warning is shown.
     */
    private void checkLocationAndContinue() {
        if (DeviceInfo.INSTANCE.wasAccessedToday()) {
            showPurchaseDialog();
        } else {
            showLocationWarning(getString(R.string.warning_message));
        }
    }

    /**
     * Back to the default: ascending icon and sortAscending true, so the next sort tap sorts
     * descending.
     */
    private void resetSortState() {
        sortAscending = true;
        filterActive = false;
        getBinding().orderingImage.setImageResource(R.drawable.ic_asc);
    }

    /**
     * The dialog opens at once and does not wait for a fix; latitude and longitude are set
     * whenever the helper reports a location, and a failure is only logged.
     */
    private void fetchLocationAndPurchase() {
        showPurchaseDialog();
        locationProvider.requestLocation(
                location -> {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    return Unit.INSTANCE;
                },
                errorMessage -> {
                    ToastUtils.log(errorMessage, "LocationError");
                    return Unit.INSTANCE;
                },
                false);
    }

    private SegregatedOfferAdapter getAdapter() {
        return (SegregatedOfferAdapter) adapter.getValue();
    }

    private void onGoBackHome() {
        finish();
    }

    /**
     * rechargeObserver is attached to two sources; every observer is bound to this activity's
     * lifecycle.
     */
    @Override
    protected void initObservers() {

        getViewModel().getOffersResult().observe(this, offersObserver);
        getViewModel().getPurchaseResult().observe(this, rechargeObserver);
        getViewModel().getRechargeOtpResult().observe(this, otpObserver);
        getViewModel().getRechargeResult().observe(this, rechargeObserver);
        getViewModel().getStatusResult().observe(this, statusObserver);

    }

    /**
     * Used when a tab has previewLimit offers or fewer: hides the toggle and, for ConstraintLayout
     * params, gives the list a 16dp bottom margin.
     */
    private void hideOfferPreview() {

        getBinding().offerViewLayout.setVisibility(View.GONE);

        ViewGroup.LayoutParams params = getBinding().offerRecyclerView.getLayoutParams();

        ConstraintLayout.LayoutParams constraintParams = null;
        if (params instanceof ConstraintLayout.LayoutParams) {
            constraintParams = (ConstraintLayout.LayoutParams) params;
            constraintParams.bottomMargin = DimensionUtils.dpToPx(16);
        }
        getBinding().offerRecyclerView.setLayoutParams(constraintParams);
    }

    /**
     * Shows the outcome of a purchase or recharge in a result dialog.
     */
    private void handleRechargeResult(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoader();
                SegregatedOfferRechargeResult rechargeResult = Optional.ofNullable(resource.getData())
                        .filter(it -> it instanceof BaseApiResponse)
                        .map(it -> (BaseApiResponse) it)
                        .map(BaseApiResponse::getResult)
                        .filter(it -> it instanceof SegregatedOfferRechargeResult)
                        .map(it -> (SegregatedOfferRechargeResult) it)
                        .orElse(null);

                if (rechargeResult != null) {
                    // The USIM note is added only when the status is present, eligible and
                    // replaceable; in every other case it is empty.
                    String usimMessage = Optional.ofNullable(rechargeResult.getUsimActiveStatus())
                            .filter(UsimActiveStatus::getUsimEligibility)
                            .filter(UsimActiveStatus::isReplaceable)
                            .map(usim -> Optional.ofNullable(usim.getMessage()).orElse(""))
                            .orElse("");

                    // Success clears the first-recharge flag and sets secondarySelected when that
                    // flag was on, and sets shouldClearRechargeData true; failure sets it false.
                    // Both show the message, a newline and the USIM note (message Done with no
                    // note becomes Done plus a newline) and finish the activity on done.
                    if (rechargeResult.getSuccess()) {
                        AppManager.Companion config = AppManager.Companion;
                        if (config.getConfig().isFirstRecharge()) {
                            config.getConfig().setFirstRecharge(false);
                            config.getConfig().setSecondarySelected(true);
                        }
                        config.getConfig().setShouldClearRechargeData(true);
                        Bundle bundle = new Bundle();
                        bundle.putString("SEGREGATED_OFFER_RESULT_TITLE", getString(R.string.your_recharge_is_successful));
                        bundle.putString("SEGREGATED_OFFER_RESULT_MESSAGE", rechargeResult.getMessage() + "\n" + usimMessage);
                        bundle.putBoolean("SEGREGATED_OFFER_RESULT_SUCCESS", true);
                        ResultDialogFragment successDialog = new ResultDialogFragment();
                        successDialog.setArguments(bundle);
                        successDialog.setOnDoneListener(() -> {
                            onGoBackHome();
                            return Unit.INSTANCE;
                        });
                        successDialog.show(getSupportFragmentManager(), "segregatedOfferSuccessDialog");
                    } else {
                        AppManager.Companion.getConfig().setShouldClearRechargeData(false);
                        Bundle bundle = new Bundle();
                        bundle.putString("SEGREGATED_OFFER_RESULT_TITLE", getString(R.string.text_recharge_failed));
                        bundle.putString("SEGREGATED_OFFER_RESULT_MESSAGE", rechargeResult.getMessage() + "\n" + usimMessage);
                        bundle.putBoolean("SEGREGATED_OFFER_RESULT_SUCCESS", false);
                        ResultDialogFragment rechargeDialog = new ResultDialogFragment();
                        rechargeDialog.setArguments(bundle);
                        rechargeDialog.setOnDoneListener(() -> {
                            onGoBackHome();
                            return Unit.INSTANCE;
                        });
                        rechargeDialog.show(getSupportFragmentManager(), "segregatedOfferSuccessDialog");
                    }
                }
                break;

            case ERROR:
                hideLoader();
                handleApiError(resource, false, null);
                break;

            case LOADING:
                showLoader(true);
                break;
        }
    }

    /**
     * Stops location updates whenever the activity leaves the screen, before calling super.
     */
    @Override
    protected void onStop() {
        ToastUtils.log("onStop-Segregated", "STATE");
        locationProvider.stopLocationUpdates();
        super.onStop();
    }

    /**
     * On success with offers, stores them and shows the internet category; a null result or null
     * offers leaves the screen as it was.
     */
    private void handleOffersResult(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoader();
                SegregatedOfferResult offersResult = Optional.ofNullable(resource.getData())
                        .filter(it -> it instanceof BaseApiResponse)
                        .map(it -> (BaseApiResponse) it)
                        .map(BaseApiResponse::getResult)
                        .filter(it -> it instanceof SegregatedOfferResult)
                        .map(it -> (SegregatedOfferResult) it)
                        .orElse(null);

                if (offersResult != null) {
                    Optional.ofNullable(offersResult.getOffers())
                            .ifPresent(offers -> {
                                offersData = offers;
                                filterByCategory(PlanCategory.INTERNET);
                            });
                }
                break;

            case ERROR:
                hideLoader();
                handleApiError(resource, false, null);
                break;

            case LOADING:
                showLoader(true);
                break;
        }
    }


    /**
     * Ignored during search. Each tap flips the order by amount and shows a fresh sorted copy of
     * allOffers, with the icon showing the order now on screen. Example: amounts 30, 10, 20 give
     * 30, 20, 10 on the first tap after a reset and 10, 20, 30 on the next.
     */
    private void sortOffers() {
        if (searchActive) return;
        if (!filterActive) {
            filterActive = true;
            // The first sort tap clears any tint on the icon.
            getBinding().orderingImage.setColorFilter(null);
        }

        if (!sortAscending) {
            getBinding().orderingImage.setImageResource(R.drawable.ic_asc);
            searchResults = allOffers.stream()
                    .sorted((o1, o2) -> Double.compare(o1.getAmount(), o2.getAmount()))
                    .collect(Collectors.toList());

            showOffers(searchResults);
            sortAscending = true;
        } else {
            getBinding().orderingImage.setImageResource(R.drawable.ic_desc);
            searchResults = allOffers.stream()
                    .sorted((o1, o2) -> Double.compare(o2.getAmount(), o1.getAmount()))
                    .collect(Collectors.toList());

            showOffers(searchResults);
            sortAscending = false;
        }
    }
}
