/*
 * Shows e-scratch card offers in regular, data, voice and bundle tabs, and runs their purchase.
 * The recharge data from the launching intent supplies the phone number and an amount, and that
 * amount picks the starting tab once the offers load. Four view model streams feed the state
 * handlers through observer fields, and those handlers share selectedOffer, requestId and the
 * offer lists. A tap on an offer opens the purchase dialog directly, or, for a secondary account,
 * first checks first-recharge status and may request an OTP. Confirming the dialog sends the
 * purchase, and its result opens an outcome dialog.
 */
package bd.com.robi.redcube.ui.e_scratch_card.offer;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.OfferAdapter;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.e_scratch_card.offer.BundleItem;
import bd.com.robi.redcube.model.e_scratch_card.offer.DataItem;
import bd.com.robi.redcube.model.e_scratch_card.offer.EScratchCardOfferResult;
import bd.com.robi.redcube.model.e_scratch_card.offer.RCItem;
import bd.com.robi.redcube.model.e_scratch_card.offer.VoiceItem;
import bd.com.robi.redcube.model.e_scratch_card.purchase.EScratchCardPurchaseResult;
import bd.com.robi.redcube.model.secondaryFirstRecharge.SecondaryFirstRechargeStatus;
import bd.com.robi.redcube.model.secondary_account.secondary_recharge_otp.SecondaryRechargeOtpResult;
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel;

import com.google.android.material.tabs.TabLayout;

import app.common.DeviceInfo;

import app.binding2.EscratchCardActivityBinding;

import app.ui.scratchcard.PurchaseDialog;
import app.ui.scratchcard.PurchaseSuccessDialog;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.model.Language;
import app.model.OfferType;

import app.network.DataResource;

import kotlin.jvm.internal.Intrinsics;

import util.ActivityNavigator;
import util.ToastUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity built on a back-enabled base typed on its view model and generated binding;
 * getViewModel, getBinding, the loader calls and handleApiError are inherited from that base.
 */
public final class EScratchCardActivity extends BaseWithBackActivity<EScratchCardViewModel, EscratchCardActivityBinding> {

    /**
     * Phone number from the intent's recharge data; it stays empty when none is given and is
     * passed to the purchase dialog under the MSISDN key.
     */
    private String msisdn = "";
    /**
     * Offer last tapped in the list; the first-recharge and OTP handlers open the purchase dialog
     * with it when their request finishes, so it is set before those requests start.
     */
    private EScratchCardOffer selectedOffer;
    /**
     * OTP request id stored by the OTP handler and sent with every purchase; when the OTP step is
     * skipped it keeps its empty starting value.
     */
    private String requestId = "";
    /**
     * Amount parsed from the intent; zero means no preferred tab, while a value above zero selects
     * the tab of the first offer whose amount equals it exactly.
     */
    private double rechargeAmount;
    /**
     * Contents of the tab now shown. This same list instance is handed to the adapter, and the
     * code refreshes it by clearing and refilling it in place, then notifying the adapter.
     */
    private final ArrayList<EScratchCardOffer> displayedOffers = new ArrayList<>();
    /**
     * Every loaded offer in response order, regular then data, voice and bundle; used only to find
     * the offer matching the recharge amount.
     */
    private final ArrayList<EScratchCardOffer> allOffers = new ArrayList<>();
    /**
     * Per-category lists filled from the matching response arrays and copied into displayedOffers
     * when their tab is chosen.
     */
    private ArrayList<EScratchCardOffer> regularOffers = new ArrayList<>();
    private ArrayList<EScratchCardOffer> dataOffers = new ArrayList<>();
    private ArrayList<EScratchCardOffer> voiceOffers = new ArrayList<>();
    private ArrayList<EScratchCardOffer> bundleOffers = new ArrayList<>();


    /**
     * Each observer only forwards the emitted state to its handler through a static forwarder.
     */
    private final Observer<DataResource<?>> offersObserver =
            it -> EScratchCardActivity.forwardOffersResult(this, it);
    /**
     * Shared by the purchase-result and secondary-state streams, so states from both are handled
     * as purchase outcomes.
     */
    private final Observer<DataResource<?>> purchaseObserver =
            it -> EScratchCardActivity.forwardPurchaseResult(this, it);
    private final Observer<DataResource<?>> otpObserver =
            it -> EScratchCardActivity.forwardOtpResult(this, it);
    private final Observer<DataResource<?>> firstRechargeObserver =
            it -> EScratchCardActivity.forwardFirstRechargeResult(this, it);

    @Override
    protected void initData() {
        // Starts the offer request; its result arrives on the offers stream observed in initViews.
        getViewModel().loadEScratchCardOffers();
    }


    @Override
    protected void initObservers() {
        RechargeDataModel model = null;
        // API 33 added the typed getParcelableExtra overload; older versions fall back to the
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            model = getIntent().getParcelableExtra("RECHARGE_DATA", RechargeDataModel.class);
        } else {
            model = getIntent().getParcelableExtra("RECHARGE_DATA");
        }
        ToastUtils.logDebug(String.valueOf(model), "RechargeAmountData");
        // A missing model or number leaves msisdn empty rather than null.
        msisdn = model != null && model.getMsisdn() != null ? model.getMsisdn() : "";

        // The amount text is parsed leniently: "50" gives 50.0, while an absent or unparsable
        // value such as "abc" gives null, stored as 0.0 so offer loading skips the amount match.
        Double parsedAmount = (model != null && model.getAmount() != null) ? StringsKt.toDoubleOrNull(model.getAmount()) : null;
        rechargeAmount = parsedAmount != null ? parsedAmount : 0.0;
    }

    @Override
    protected void initViews() {
        // Each stream is observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed.
        getViewModel().getOffers().observe(this, offersObserver);

        getViewModel().getPurchaseResult().observe(this, purchaseObserver);
        getViewModel().getSecondaryState().observe(this, purchaseObserver);
        getViewModel().getOtpResult().observe(this, otpObserver);
        getViewModel().getFirstRechargeStatus().observe(this, firstRechargeObserver);

    }

    @Override
    protected void initListeners() {
        // Only the recycler is prepared here; tabs are built when offers arrive, because the
        // starting tab depends on them.
        setupRecycler();
    }

    private void onTryAgain() {

    }

    private void onPurchaseAgain() {

    }

    private void onGoBackHome() {

        // Reached from the primary button of either outcome dialog.
        finish();

    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(this.getString(R.string.menu_e_scratch_card));
    }


    /**
     * Turns a successful offer response into the four category lists, picks the starting tab and
     * fills the list; errors go to the base error handler.
     */
    private void handleOffersState(DataResource<?> state) {

        switch (state.getStatus()) {
            case SUCCESS: {
                hideLoader();
                // A payload of another type, or a missing result, is treated as an empty offer
                // set, not as an error.
                Object payload = state.getData();
                BaseApiResponse response;

                if (payload instanceof BaseApiResponse) {
                    response = (BaseApiResponse) payload;
                } else {
                    response = null;
                }

                Parcelable result = response != null ? response.getResult() : null;
                EScratchCardOfferResult data = result instanceof EScratchCardOfferResult ? (EScratchCardOfferResult) result : null;

                // Each missing category array becomes an empty list, so the loop for that category
                // adds nothing.
                List<RCItem> rcList = (data != null && data.getRC() != null ? data.getRC() : CollectionsKt.emptyList());
                List<DataItem> dataList = (data != null && data.getData() != null ? data.getData() : CollectionsKt.emptyList());
                List<VoiceItem> voiceList = (data != null && data.getVoice() != null ? data.getVoice() : CollectionsKt.emptyList());
                List<BundleItem> bundleList = (data != null && data.getBundle() != null ? data.getBundle() : CollectionsKt.emptyList());


                // Null id, banner, brand, category and validity fall back to 0 or empty and a null
                // amount to 0.0; the text is the Bangla one only when the configured language
                // equals the BN label, otherwise English, with no null fallback. Each of the four
                // loops passes 1 as the last argument.
                for (RCItem item1 : rcList) {
                    EScratchCardOffer offer = new EScratchCardOffer(
                            (item1.getId() != null ? item1.getId() : 0),
                            (item1.getBanner() != null ? item1.getBanner() : ""),
                            (item1.getBrand() != null ? item1.getBrand() : ""),
                            (item1.getCategory() != null ? item1.getCategory() : ""),
                            Intrinsics.areEqual(AppManager.Companion.getConfig().getLanguage(), Language.BN.getLabel()) ? item1.getTextBn() : item1.getTextEn(),
                            (item1.getAmount() != null ? item1.getAmount() : 0.0),
                            (item1.getValidity() != null ? item1.getValidity() : ""),
                            1
                    );
                    // Each offer goes into its category list and into allOffers, so both hold the
                    // same object.
                    regularOffers.add(offer);
                    allOffers.add(offer);
                }

                // Same mapping as the regular loop, applied to data items.
                for (DataItem item1 : dataList) {
                    EScratchCardOffer offer = new EScratchCardOffer(
                            (item1.getId() != null ? item1.getId() : 0),
                            (item1.getBanner() != null ? item1.getBanner() : ""),
                            (item1.getBrand() != null ? item1.getBrand() : ""),
                            (item1.getCategory() != null ? item1.getCategory() : ""),
                            Intrinsics.areEqual(AppManager.Companion.getConfig().getLanguage(), Language.BN.getLabel()) ? item1.getTextBn() : item1.getTextEn(),
                            (item1.getAmount() != null ? item1.getAmount() : 0.0),
                            (item1.getValidity() != null ? item1.getValidity() : ""),
                            1
                    );
                    dataOffers.add(offer);
                    allOffers.add(offer);
                }

                // Same mapping again, for voice items.
                for (VoiceItem item1 : voiceList) {
                    EScratchCardOffer offer = new EScratchCardOffer(
                            (item1.getId() != null ? item1.getId() : 0),
                            (item1.getBanner() != null ? item1.getBanner() : ""),
                            (item1.getBrand() != null ? item1.getBrand() : ""),
                            (item1.getCategory() != null ? item1.getCategory() : ""),
                            Intrinsics.areEqual(AppManager.Companion.getConfig().getLanguage(), Language.BN.getLabel()) ? item1.getTextBn() : item1.getTextEn(),
                            (item1.getAmount() != null ? item1.getAmount() : 0.0),
                            (item1.getValidity() != null ? item1.getValidity() : ""),
                            1
                    );
                    voiceOffers.add(offer);
                    allOffers.add(offer);
                }


                // Same mapping again, for bundle items.
                for (BundleItem item1 : bundleList) {
                    EScratchCardOffer offer = new EScratchCardOffer(
                            (item1.getId() != null ? item1.getId() : 0),
                            (item1.getBanner() != null ? item1.getBanner() : ""),
                            (item1.getBrand() != null ? item1.getBrand() : ""),
                            (item1.getCategory() != null ? item1.getCategory() : ""),
                            Intrinsics.areEqual(AppManager.Companion.getConfig().getLanguage(), Language.BN.getLabel()) ? item1.getTextBn() : item1.getTextEn(),
                            (item1.getAmount() != null ? item1.getAmount() : 0.0),
                            (item1.getValidity() != null ? item1.getValidity() : ""),
                            1
                    );
                    bundleOffers.add(offer);
                    allOffers.add(offer);
                }


                // CASE FOR MATCHING RECHARGE AMOUNT
                ArrayList<EScratchCardOffer> listToDisplay;

                // Example: recharge 99 with no regular offer at 99 and a data offer at 99.0
                // matches that data offer, and its category label then decides the tab.
                if (rechargeAmount > 0) {
                    // FIND OFFERS WHOSE AMOUNT EQUALS THE RECHARGE AMOUNT & SELECT THE TAB OF ITS CATEGORY
                    List<EScratchCardOffer> matchedFromCategory = new ArrayList<>();
                    for (EScratchCardOffer offer : allOffers) {
                        // Exact equality: an offer of 49.5 does not match a recharge of 49.
                        if (offer.getAmount() == rechargeAmount) {
                            matchedFromCategory.add(offer);
                        }
                    }

                    if (!matchedFromCategory.isEmpty()) {
                        // Only the first match counts; since allOffers runs regular, data, voice,
                        // bundle, a regular offer beats a data offer of the same amount.
                        EScratchCardOffer matchedOffer = (EScratchCardOffer) CollectionsKt.firstOrNull(matchedFromCategory);
                        String resultCategory = matchedOffer != null ? matchedOffer.getCategory() : null;
                        // The tab follows the matched offer's own category field, not the array it
                        // came from; indices 0 to 3 must stay in the order setupTabs adds the
                        // tabs.
                        if (Intrinsics.areEqual(resultCategory, OfferType.REGULAR.getLabel())) {
                            setupTabs(0);
                            listToDisplay = regularOffers;
                        } else if (Intrinsics.areEqual(resultCategory, OfferType.DATA.getLabel())) {
                            setupTabs(1);
                            listToDisplay = dataOffers;
                        } else if (Intrinsics.areEqual(resultCategory, OfferType.VOICE.getLabel())) {
                            setupTabs(2);
                            listToDisplay = voiceOffers;
                        } else if (Intrinsics.areEqual(resultCategory, OfferType.BUNDLE.getLabel())) {
                            setupTabs(3);
                            listToDisplay = bundleOffers;
                        } else {
                            // unknown category
                            setupTabs(0);
                            listToDisplay = regularOffers;
                        }

                    } else {
                        setupTabs(0);
                        listToDisplay = regularOffers; // fallback
                    }

                } else {
                    // fallback, default offer
                    setupTabs(0);
                    listToDisplay = regularOffers; // regular offer
                }

                // UPDATE UI WITH RECYCLER VIEWS
                updateList(listToDisplay);
                break;
            }
            case ERROR:
                hideLoader();
                handleApiError(state, false, null);
                break;
            case LOADING:
                // Offer and purchase loading pass false to showLoader, while the first-recharge
                // and OTP steps pass true.
                showLoader(false);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the outcome dialog for a purchase result; no dialog appears when the result is missing
     * or of another type.
     */
    private void handlePurchaseState(DataResource<?> state) {

        switch (state.getStatus()) {
            case SUCCESS: {
                hideLoader();
                Object payload = state.getData();
                BaseApiResponse response;

                if (payload instanceof BaseApiResponse) {
                    response = (BaseApiResponse) payload;
                } else {
                    response = null;
                }

                Parcelable result = response != null ? response.getResult() : null;
                EScratchCardPurchaseResult data = result instanceof EScratchCardPurchaseResult ? (EScratchCardPurchaseResult) result : null;

                if (data != null) {

                    FragmentManager fm = this.getSupportFragmentManager();


                    // Any successful card clears the first-recharge flag and asks for the account
                    // API to reload, even when other cards in the same request failed.
                    if (data.getSuccessCount() > 0) {
                        if (AppManager.Companion.getConfig().isFirstRecharge()) {
                            AppManager.Companion.getConfig().setFirstRecharge(false);
                            AppManager.Companion.getConfig().setShouldReloadAccountApi(true);
                        }
                    }
                    // Full success needs every requested card to go through: request 3 with
                    // success 2 takes the failure branch, while 0 and 0 counts as success. Both
                    // branches show the same dialog type under the same tag and differ only in the
                    // status flag and secondary action.
                    if (data.getSuccessCount() == data.getRequestCount()) {

                        // Recharge data is marked for clearing only on full success and explicitly
                        // kept otherwise.
                        AppManager.Companion.getConfig().setShouldClearRechargeData(true);


                        Bundle args = new Bundle();
                        args.putString("ESC_PURCHASE_MESSAGE", data.getMessage());
                        args.putBoolean("ESC_PURCHASE_STATUS", true);

                        PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                        dialog.setArguments(args);

                        // Primary action closes the screen; the secondary action starts another
                        // purchase.
                        dialog.setPrimaryAction(() -> {
                            EScratchCardActivity.forwardPurchaseCloseClick(this);
                            return Unit.INSTANCE;
                        });
                        dialog.setSecondaryAction(() -> {
                            EScratchCardActivity.forwardPurchaseOfferAgain(this);
                            return Unit.INSTANCE;
                        });

                        dialog.show(fm, "eScratchCardSuccessDialog");
                    } else {
                        AppManager.Companion.getConfig().setShouldClearRechargeData(false);

                        Bundle args = new Bundle();
                        args.putString("ESC_PURCHASE_MESSAGE", data.getMessage());
                        args.putBoolean("ESC_PURCHASE_STATUS", false);

                        PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                        dialog.setArguments(args);


                        // Same close action; the secondary action here is try again.
                        dialog.setPrimaryAction(() -> {
                            EScratchCardActivity.forwardPurchaseCloseClick(this);
                            return Unit.INSTANCE;
                        });
                        dialog.setSecondaryAction(() -> {
                            EScratchCardActivity.forwardPurchaseTryAgain(this);
                            return Unit.INSTANCE;
                        });
                        dialog.show(fm, "eScratchCardSuccessDialog");
                    }


                }
                break;
            }
            case ERROR:
                hideLoader();
                handleApiError(state, false, null);
                break;
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    /**
     * Second step for secondary accounts after a tap: a first recharge needs an OTP before the
     * purchase dialog, and any other answer opens the dialog at once.
     */
    private void handleFirstRechargeState(DataResource<?> state) {

        switch (state.getStatus()) {
            case SUCCESS: {
                Object payload = state.getData();
                BaseApiResponse response;

                if (payload instanceof BaseApiResponse) {
                    response = (BaseApiResponse) payload;
                } else {
                    response = null;
                }

                Parcelable result = response != null ? response.getResult() : null;
                SecondaryFirstRechargeStatus firstRechargeStatus = result instanceof SecondaryFirstRechargeStatus ? (SecondaryFirstRechargeStatus) result : null;

                // A null flag counts the same as false, as not a first recharge.
                if (firstRechargeStatus != null && Intrinsics.areEqual(firstRechargeStatus.isFirstRecharge(), Boolean.TRUE)) {

                    AppManager.Companion.getConfig().setFirstRecharge(true);
                    // The loader stays up across the OTP request; the OTP handler hides it on its
                    // own success or error.
                    getViewModel().secondaryEScratchCardSendOtp();

                    return;

                } else {
                    AppManager.Companion.getConfig().setFirstRecharge(false);
                    hideLoader();
                    // With no offer tapped the step ends without a dialog.
                    if (selectedOffer != null)
                        openPurchaseDialog(selectedOffer);
                }
                break;
            }
            case ERROR:
                hideLoader();
                handleApiError(state, false, null);
                break;
            case LOADING:
                showLoader(true);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the OTP request id and opens the purchase dialog; without an id, the server message
     * is toasted when present and no dialog opens.
     */
    private void handleOtpState(DataResource<?> state) {

        switch (state.getStatus()) {
            case SUCCESS: {
                hideLoader();
                Object payload = state.getData();
                BaseApiResponse response;

                if (payload instanceof BaseApiResponse) {
                    response = (BaseApiResponse) payload;
                } else {
                    response = null;
                }

                Parcelable otpResult = response != null ? response.getResult() : null;
                SecondaryRechargeOtpResult result = otpResult instanceof SecondaryRechargeOtpResult ? (SecondaryRechargeOtpResult) otpResult : null;

                if (result != null) {

                    if (result.getRequestId() == null) {
                        if (result.getMessage() != null) {

                            ToastUtils.showToast(result.getMessage());
                        }
                        return;
                    } else {
                        // Kept as text because it is sent back as a string with the purchase.
                        requestId = result.getRequestId().toString();

                        if (selectedOffer != null)
                            openPurchaseDialog(selectedOffer);
                    }
                }
                break;
            }
            case ERROR:
                hideLoader();
                handleApiError(state, false, null);
                break;
            case LOADING:
                showLoader(true);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the purchase with the values the purchase dialog returns plus the stored requestId.
     */
    private void onConfirmPurchaseClick(String phone, String otp, String amount, EScratchCardOffer offer) {

        // Ignore rapid repeated clicks
        if (DeviceInfo.INSTANCE.isRapidRepeat()) {
            return;
        }

        // The keyboard is hidden before the request whether or not a network is found.
        ActivityNavigator.hideKeyboard(this);

        // Without a network nothing is sent and no message is shown here.
        if (ActivityNavigator.isNetworkAvailable(this)) {

            // The amount must hold at least one character because its first character is dropped:
            // "X50" is sent as "50", and an empty string throws.
            getViewModel().purchaseEScratchCard(
                    offer.getId(),
                    phone,
                    amount.substring(1),
                    offer.getQuantity(),
                    requestId,
                    otp
            );
        }

    }

    /**
     * Static forwarders let the observer lambdas, dialog callbacks, adapter and tab listener reach
     * the private handlers.
     */
    private static final void forwardOffersResult(EScratchCardActivity this$0, DataResource<?> it) {
        this$0.handleOffersState(it);
    }


    private static final void forwardPurchaseResult(EScratchCardActivity this$0, DataResource<?> it) {
        this$0.handlePurchaseState(it);
    }

    private static final void forwardOtpResult(EScratchCardActivity this$0, DataResource<?> it) {
        this$0.handleOtpState(it);
    }

    private static final void forwardFirstRechargeResult(EScratchCardActivity this$0, DataResource<?> it) {
        this$0.handleFirstRechargeState(it);
    }


    public static final void forwardPurchaseOfferAgain(EScratchCardActivity this$0) {
        this$0.onPurchaseAgain();
    }

    public static final void forwardPurchaseTryAgain(EScratchCardActivity this$0) {
        this$0.onTryAgain();
    }

    public static final void forwardPurchaseCloseClick(EScratchCardActivity this$0) {
        this$0.onGoBackHome();
    }

    public static final void forwardConfirmPurchase(EScratchCardActivity this$0, String phone, String otp, String amount, EScratchCardOffer offer) {
        this$0.onConfirmPurchaseClick(phone, otp, amount, offer);
    }

    public static final void forwardTabSelected(EScratchCardActivity this$0, OfferType type) {
        this$0.filterOffersByTab(type);
    }

    public static final void forwardPurchaseClick(EScratchCardActivity this$0, int position) {
        this$0.onPurchaseClick(position);
    }

    /**
     * Copies the chosen category list into displayedOffers; because it is a copy, clearing the
     * display list later leaves the category lists intact.
     */
    private void filterOffersByTab(OfferType tab) {
        switch (tab) {
            case REGULAR -> {
                displayedOffers.clear();
                displayedOffers.addAll(regularOffers);
            }
            case DATA -> {
                displayedOffers.clear();
                displayedOffers.addAll(dataOffers);
            }
            case VOICE -> {
                displayedOffers.clear();
                displayedOffers.addAll(voiceOffers);
            }
            case BUNDLE -> {
                displayedOffers.clear();
                displayedOffers.addAll(bundleOffers);
            }
        }

        // An empty tab sets the no-card message; unlike updateList, the adapter is still notified
        // so it sees the emptied list.
        if (displayedOffers.isEmpty()) {
            showEmptyMessage(getString(R.string.no_card_message));
        } else {
            getBinding().offerList.setVisibility(View.VISIBLE);
            getBinding().noOffersText.setVisibility(View.GONE);
        }

        RecyclerView.Adapter adapter = getBinding().offerList.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }


    private void setupRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        RecyclerView rv = getBinding().offerList;

        rv.setLayoutManager(layoutManager);
        rv.setNestedScrollingEnabled(false);

        // Attach the OfferAdapter with `displayedOffers`
        // and forward the clicked position
        rv.setAdapter(
                new OfferAdapter(
                        displayedOffers,
                        position -> {
                            // The adapter reports the position as a boxed number; it indexes
                            // displayedOffers, so the adapter and that list must stay in step.
                            forwardPurchaseClick(this, ((Number) position).intValue());
                            return Unit.INSTANCE;
                        },
                        null
                )
        );
        rv.setFocusable(false);
        rv.setFocusableInTouchMode(false);
        // Add dividers between offer items
        getBinding().offerList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }


    /**
     * Builds the four category tabs, preselects one and only then attaches the listener, so the
     * preselection does not call filterOffersByTab; the offer handler fills the list itself
     * through updateList.
     */
    private void setupTabs(int initialTabPosition) {

        // Add tabs with labels from resources
        getBinding().offerTabs.addTab(getBinding().offerTabs.newTab().setText(getString(R.string.regular)));
        getBinding().offerTabs.addTab(getBinding().offerTabs.newTab().setText(getString(R.string.data)));
        getBinding().offerTabs.addTab(getBinding().offerTabs.newTab().setText(getString(R.string.voice)));
        getBinding().offerTabs.addTab(getBinding().offerTabs.newTab().setText(getString(R.string.bundle)));


        // First color is for unselected tabs, the second, black, for the selected one.
        getBinding().offerTabs.setTabTextColors(ContextCompat.getColor(this, R.color.tab_regular_text_color),ContextCompat.getColor(this, R.color.black));

        // Preselect the requested tab
        TabLayout.Tab initialTab2 = getBinding().offerTabs.getTabAt(initialTabPosition);
        if (initialTab2 != null) {
            initialTab2.select();
        }

        // Handle tab selection and forward offer type
        getBinding().offerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) return;
                int pos = tab.getPosition();
                OfferType type1 = OfferType.REGULAR;
                // Positions follow the order the tabs were added: 0 regular, 1 data, 2 voice, 3
                // bundle; any other position is ignored.
                switch (pos) {
                    case 0:
                        break;
                    case 1:
                        type1 = OfferType.DATA;
                        break;
                    case 2:
                        type1 = OfferType.VOICE;
                        break;
                    case 3:
                        type1 = OfferType.BUNDLE;
                        break;
                    default:
                        return;
                }
                // Show the offers of the selected tab
                OfferType finalType = type1;
                forwardTabSelected(EScratchCardActivity.this, finalType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting a tab does nothing, so its list is not rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the list for the preselected tab, called from the offer handler after the category
     * lists are filled.
     */
    private void updateList(ArrayList<EScratchCardOffer> list) {

        // Visibility depends on the list to show. When it is empty, the no-offer text is shown
        // instead of the list.
        if (list.isEmpty()) {
            // An empty list returns early: displayedOffers stays as it was, and the no-offer text
            // keeps whatever it already shows, since only showEmptyMessage sets it.
            getBinding().noOffersText.setVisibility(View.VISIBLE);
            getBinding().offerList.setVisibility(View.GONE);
            return;
        }
        getBinding().noOffersText.setVisibility(View.GONE);
        getBinding().offerList.setVisibility(View.VISIBLE);

        // CLEAR THE DISPLAYED OFFERS
        displayedOffers.clear();

        // ADD THE OFFERS TO SHOW
        displayedOffers.addAll(list);

        // FULL REFRESH UI
        RecyclerView.Adapter adapter = getBinding().offerList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Hides the list and shows the given text in its place.
     */
    private void showEmptyMessage(String message) {
        getBinding().offerList.setVisibility(View.GONE);
        getBinding().noOffersText.setText(message);
        getBinding().noOffersText.setVisibility(View.VISIBLE);
    }

    /**
     * Records the tapped offer, then starts the flow: secondary accounts first ask for
     * first-recharge status, others open the purchase dialog directly.
     */
    private void onPurchaseClick(int position) {

        // The position must lie within displayedOffers, otherwise get throws.
        selectedOffer = displayedOffers.get(position);
        if (AppManager.Companion.getConfig().isSecondaryAccount()) {
            getViewModel().secondaryFirstRechargeStatus();
        } else {
            EScratchCardOffer offer = selectedOffer;
            if (offer != null) {
                openPurchaseDialog(offer);
            }
        }

    }

    /**
     * Opens the purchase dialog with the phone number and offer; its confirm callback carries
     * phone, OTP, amount text and offer back to onConfirmPurchaseClick.
     */
    private void openPurchaseDialog(EScratchCardOffer offer) {

        Bundle args = new Bundle();
        args.putString("MSISDN", msisdn);
        args.putParcelable("E_SCRATCH_CARD_DATA", offer);


        FragmentManager fm = this.getSupportFragmentManager();
        PurchaseDialog dialog = new PurchaseDialog();
        dialog.setArguments(args);
        dialog.setOnConfirmListener((phone, otp, amount, offer1) -> {
            // Callback values arrive untyped and are cast here, so they must be strings and an
            // offer.
            EScratchCardActivity.forwardConfirmPurchase(this, (String) phone, (String) otp, (String) amount, (EScratchCardOffer) offer1);
            return Unit.INSTANCE;
        });

        dialog.show(fm, "eScratchCardPurchaseDialog");
    }


    @Override
    public EscratchCardActivityBinding createBinding() {
        // Inflates the binding whose offerList, offerTabs and noOffersText views this class
        // drives.
        return EscratchCardActivityBinding.inflate(getLayoutInflater());
    }
}
