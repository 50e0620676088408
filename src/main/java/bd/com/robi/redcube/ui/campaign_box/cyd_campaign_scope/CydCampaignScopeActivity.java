/*
 * Drives the set-target step of a campaign flow. It reads a target request and reward settings
 * from the launching intent and loads KPI scopes through the view model. It then checks each KPI
 * input against its floor and ceiling and requests target points. Three LiveData observers pass
 * DataResource results to handlers that show a loader while loading. On success they refill the
 * KPI list, render rewards for the cash, gift or multiple reward type, or open the confirmation
 * screen. The point totals, selected gift and KPI lists are shared by the point request, reward
 * clicks and summary request, and editing a KPI after points are shown clears the reward state.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_scope;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydCampaignTargetRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydCampaignTargetResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydTargetScope;
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.CydSelectionSummaryRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.CydSelectionSummaryRequestData;
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.SelectionSummaryData;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydCampaignTargetPointRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydTargetPointData;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.Gift;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.ui.campaign_box.cyd_campaign_confirm.CydCampaignConfirmationActivity;

import app.ui.adapter.CydTargetAdapter;
import app.ui.adapter.GiftAdapter;
import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.binding2.CydCampaignScopeBinding;
import app.model.BoolFlag;
import app.model.RewardType;
import app.common.ActivityFinishEvent;
import app.network.DataResource;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

/**
 * Step 2 screen (Set Target Screen) where user enters KPI targets and selects rewards if needed.
 *
 * The screen finishes when an {@link ActivityFinishEvent} is posted via EventBus.
 */
public final class CydCampaignScopeActivity extends
        BaseWithBackActivity<CydCampaignScopeViewModel, CydCampaignScopeBinding> {

    // ==============================
    // Data from previous step
    // ==============================
    @Nullable
    private CydCampaignTargetRequest targetRequest;

    /**
     * Compared against the RewardType labels CASH and GIFT; any other value, including the empty
     * default, takes the multiple-reward branch in applyTargetPoints, onGiftClicked and
     * requestSelectionSummary.
     */
    @NonNull
    private String rewardType = "";

    /**
     * Forwarded unchanged into the selection summary request; stays empty when the intent carries
     * no gift flag extra.
     */
    @NonNull
    private String giftFlag = "";

    // Amount per point passed from the previous step
    @NonNull
    private String pointToAmount = "1.00";

    // ==============================
    // State for calculation/UI
    // ==============================
    @Nullable
    private CydTargetPointData targetPointData;

    /**
     * targetPoints comes from the point response, usedPoints is the sum of maxPoint over selected
     * gifts, and unusedPoints is recomputed only in refreshPointTotals as their difference, e.g.
     * target 100 with selected gifts of 30 and 20 gives used 50 and unused 50.
     */
    private int targetPoints = 0;
    private int usedPoints = 0;
    private int unusedPoints = 0;

    /**
     * Multiple flow limit (from API).
     */
    private int targetGiftLimit = 0;

    // Used when rewardType == GIFT (single selection)
    @Nullable
    private Gift selectedGift;

    // Summary request data (used by confirmation screen)
    @Nullable
    private CydSelectionSummaryRequestData selectionSummaryRequestData;

    /**
     * Set once target points are shown; the next KPI value change resets the reward UI.
     */
    private boolean resetPending = false;

    // ==============================
    // Lists for request building
    // ==============================
    @NonNull
    private final ArrayList<CydTargetScope> targetScopes = new ArrayList<>();
    /**
     * The five selected KPI lists are filled in parallel, one entry per target scope in list
     * order, so index i in each refers to the same KPI. Each requestTargetPoints call clears them
     * first; if validation stops midway they keep only the entries for scopes before the failing
     * one.
     */
    @NonNull
    private final ArrayList<String> selectedKpiList = new ArrayList<>();
    @NonNull
    private final ArrayList<String> selectedKpiTargetValueList = new ArrayList<>();
    @NonNull
    private final ArrayList<String> selectedKpiBauList = new ArrayList<>();
    @NonNull
    private final ArrayList<String> selectedKpiFloorList = new ArrayList<>();
    @NonNull
    private final ArrayList<String> selectedKpiCeilingList = new ArrayList<>();

    /**
     * Handed to the GiftAdapter and afterwards changed only in place (clear, add, addAll), each
     * time followed by a redraw notification on the list's adapter.
     */
    @NonNull
    private final ArrayList<Gift> gifts = new ArrayList<>();

    // ==============================
    // API response observers
    // Generic through DataResource<?>
    // ==============================
    @NonNull
    private final Observer<DataResource<?>> targetObserver = this::handleTargetResponse;
    /**
     * Each observer forwards every DataResource emission to its own handler: target scopes, target
     * points and the selection summary each have a separate handler.
     */
    @NonNull
    private final Observer<DataResource<?>> pointObserver = this::handlePointResponse;
    @NonNull
    private final Observer<DataResource<?>> summaryObserver = this::handleSummaryResponse;

    @Override
    public void bindTitle(@NonNull TextView titleView) {
        titleView.setText(getString(R.string.campaigns));
    }

    @Override
    public @NonNull CydCampaignScopeBinding createBinding() {
        return CydCampaignScopeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // With no target request, nothing is loaded, the KPI list stays empty, and a later Set
        // Target click finds no scopes to check and sends no point request.
        if (targetRequest != null) {
            getViewModel().loadTargetScopeData(targetRequest);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@NonNull ActivityFinishEvent event) {
        // Any ActivityFinishEvent posted while this screen is registered closes it on the main
        // thread; registration is in initObservers and removal in onDestroy.
        finish();
    }

    @Override
    protected void initListeners() {
        // Badge-style labels
        ViewUtils.setBackgroundRes(getBinding().targetPointText, R.drawable.bg_campaign_points);
        ViewUtils.setBackgroundRes(getBinding().usedPointsText, R.drawable.bg_campaign_points);
        ViewUtils.setBackgroundRes(getBinding().unusedPointsText, R.drawable.bg_campaign_points);
        ViewUtils.setBackgroundRes(getBinding().rewardInfoText, R.drawable.bg_grey_rounded);

        // Buttons
        getBinding().calculatePointButton.setOnClickListener(this::onSetTargetClicked);
        getBinding().proceedButton.setOnClickListener(this::onConfirmClicked);

        // KPI list
        final RecyclerView rvKpi = getBinding().kpiList;
        rvKpi.setNestedScrollingEnabled(false);
        // The callback returns Unit because the adapter takes a Kotlin function type; it may fire
        // on every edit, but only the first edit after points are shown has an effect.
        rvKpi.setAdapter(new CydTargetAdapter(targetScopes, () -> {
            // When a KPI value changes after target points were shown, reset the reward UI.
            onKpiValueChanged();
            return Unit.INSTANCE;
        }));

        // Reward list (Cash/Gift/Multiple)
        final RecyclerView rvGift = getBinding().giftList;
        rvGift.setNestedScrollingEnabled(false);
        // The adapter receives the rewardType value held when initListeners runs, and the clicked
        // position is used as an index into gifts.
        rvGift.setAdapter(new GiftAdapter(gifts, rewardType, position -> {
            onGiftClicked(position);
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void initObservers() {

        EventBus.getDefault().register(this);
        // From API 33 the typed getParcelableExtra overload is used, below it the untyped one;
        // both yield null when the extra is absent.
        targetRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? getIntent().getParcelableExtra("CAMPAIGN_TARGET_DATA",
                CydCampaignTargetRequest.class)
                : getIntent().getParcelableExtra("CAMPAIGN_TARGET_DATA");

        String rewardTypeExtra = getIntent().getStringExtra("CAMPAIGN_REWARD_TYPE");
        this.rewardType = rewardTypeExtra != null ? rewardTypeExtra : "";

        String giftFlagExtra = getIntent().getStringExtra("CAMPAIGN_GIFT_FLAG");
        this.giftFlag = giftFlagExtra != null ? giftFlagExtra : "";

        String pointToAmountExtra = getIntent().getStringExtra("CAMPAIGN_POINT_TO_AMOUNT");
        // Defaults to "1.00" when absent; the value is only passed on into the summary request.
        this.pointToAmount = pointToAmountExtra != null ? pointToAmountExtra : "1.00";
    }


    @Override
    protected void initViews() {
        // Observe ViewModel LiveData explicitly
        getViewModel().getTargetScopeLiveData().observe(this, targetObserver);
        getViewModel().getTargetPointLiveData().observe(this, pointObserver);
        getViewModel().getSelectionSummaryLiveData().observe(this, summaryObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // ==============================
    // UI Actions
    // ==============================
    private void onSetTargetClicked(@NonNull View v) {
        requestTargetPoints();
    }

    private void onConfirmClicked(@NonNull View v) {
        requestSelectionSummary();
    }

    // ==============================
    // Response handling (DataResource)
    // Falls back to the response message when the status block shows nothing.
    // ==============================
    private void handleTargetResponse(@NonNull DataResource<?> result) {
        // Each response handler follows the same shape: LOADING shows the loader, ERROR only hides
        // it with no message, and SUCCESS applies the data when the status equals the TRUE label,
        // otherwise toasting the status message.
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;

            case SUCCESS:
                hideLoader();
                Object dataObj = result.getData();
                if (dataObj instanceof CydCampaignTargetResponse) {
                    CydCampaignTargetResponse response = (CydCampaignTargetResponse) dataObj;
                    boolean handled = false;
                    StatusData statusData = response.getStatusData();
                    if (statusData != null) {
                        // areEqual is null-safe, so a null status counts as not TRUE and falls to
                        // the status message branch.
                        if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                            List<CydTargetScope> list = response.getData();
                            if (list != null) {
                                // The list is replaced in place; handled is set only when the KPI
                                // list has an adapter to notify, so without one the response
                                // message is toasted as well.
                                targetScopes.clear();
                                targetScopes.addAll(list);

                                RecyclerView.Adapter<?> adapter = getBinding().kpiList.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    handled = true;
                                }
                            }
                        } else {
                            String message = statusData.getMessage();
                            if (message != null) {
                                ToastUtils.showToast(message);
                                handled = true;
                            }
                        }
                    }
                    // Reached when there was no status block, a null data list, or no status
                    // message; then the top-level response message is shown if present.
                    if (!handled) {
                        String message = response.getMessage();
                        if (message != null) {
                            ToastUtils.showToast(message);
                        }
                    }
                }
                break;

            case ERROR:
                hideLoader();
                // Errors only hide the loader; no message is shown to the user.
                break;
        }
    }

    private void handlePointResponse(@NonNull DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;

            case SUCCESS:
                hideLoader();
                Object dataObj = result.getData();
                if (dataObj instanceof BaseCampaignApiResponse) {
                    BaseCampaignApiResponse response = (BaseCampaignApiResponse) dataObj;
                    boolean handled = false;
                    StatusData statusData = response.getStatusData();
                    if (statusData != null) {
                        if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                            Object dataObject = response.getData();
                            CydTargetPointData data = null;
                            // Data of any other type leaves data null, so the response is treated
                            // as unhandled and its message is toasted.
                            if (dataObject instanceof CydTargetPointData) {
                                data = (CydTargetPointData) dataObject;
                            }

                            if (data != null) {
                                ToastUtils.log(data.toString(), "TargetPoint==>");
                                // Stored before applyTargetPoints runs because that method,
                                // requestSelectionSummary and openConfirmation all read this
                                // field.
                                targetPointData = data;

                                applyTargetPoints();
                                handled = true;
                            }
                        } else {
                            String message = statusData.getMessage();
                            if (message != null) {
                                ToastUtils.showToast(message);
                                handled = true;
                            }
                        }
                    }
                    if (!handled) {
                        String message = response.getMessage();
                        if (message != null) {
                            ToastUtils.showToast(message);
                        }
                    }
                }
                break;

            case ERROR:
                hideLoader();
                break;
        }
    }

    private void handleSummaryResponse(@NonNull DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;

            case SUCCESS:
                hideLoader();
                Object dataObj = result.getData();

                if (dataObj instanceof BaseCampaignApiResponse) {
                    BaseCampaignApiResponse response = (BaseCampaignApiResponse) dataObj;
                    boolean handled = false;
                    StatusData statusData = response.getStatusData();
                    if (statusData != null) {
                        if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                            Object data = response.getData();
                            SelectionSummaryData summaryData = null;
                            if (data instanceof SelectionSummaryData) {
                                summaryData = (SelectionSummaryData) data;
                            }

                            if (summaryData != null) {
                                ToastUtils.log(summaryData.toString(), "Summary==>");
                                // The summary data itself is only logged; openConfirmation sends
                                // the request data saved in requestSelectionSummary together with
                                // targetPointData.
                                openConfirmation();
                                handled = true;
                            }
                        } else {
                            String message = statusData.getMessage();
                            if (message != null) {
                                ToastUtils.showToast(message);
                                handled = true;
                            }
                        }
                    }
                    if (!handled) {
                        String message = response.getMessage();
                        if (message != null) {
                            ToastUtils.showToast(message);
                        }
                    }
                }
                break;

            case ERROR:
                hideLoader();
                break;
        }
    }

    // ===========================================================
    // Core logic
    // ===========================================================

    /**
     * Called on "Set Target" button click.
     * Validates KPI values + fills lists; then calls POINT API.
     */
    private void requestTargetPoints() {

        // reset selection lists
        selectedKpiList.clear();
        selectedKpiTargetValueList.clear();
        selectedKpiBauList.clear();
        selectedKpiFloorList.clear();
        selectedKpiCeilingList.clear();

        // Stops at the first scope that fails and shows one toast. With floor 10 and ceiling 50:
        // "" gives the enter-all message, "abc" or a number too large for an int gives the invalid
        // message, "60" gives the range message, and "10" or "50" passes because both bounds are
        // inclusive.
        for (CydTargetScope item : targetScopes) {
            String value = item.getCurrentValue();
            if (value.length() == 0) {
                String message = getString(R.string.please_enter_all_KPI_value);
                ToastUtils.showToast(message);
                return;
            }
            Integer inputValue = StringsKt.toIntOrNull(value);
            if (inputValue == null) {
                String message = getString(R.string.invalid_kpi_value);
                ToastUtils.showToast(message);
                return;
            }

            int number = inputValue.intValue();
            if (number < item.getFloor() || number > item.getCeiling()) {
                String message = getString(R.string.please_enter_KPI_value_within_rang);
                ToastUtils.showToast(message);
                return;
            }

            // kpi_list
            String kpi = item.getKpi();
            // A null KPI is stored as an empty string so the parallel lists keep equal lengths.
            selectedKpiList.add(kpi != null ? kpi : "");

            // kpi_target_value_list
            selectedKpiTargetValueList.add(value);

            // bau + floor + ceiling
            selectedKpiBauList.add(String.valueOf(item.getBauCal()));
            selectedKpiFloorList.add(String.valueOf(item.getFloor()));
            selectedKpiCeilingList.add(String.valueOf(item.getCeiling()));
        }

        // The request is built only when a target request exists; each list is sent as its
        // toString form, so entries A and B become "[A, B]".
        if (targetRequest != null) {
            CydCampaignTargetPointRequest pointReq = new CydCampaignTargetPointRequest(
                    targetRequest.getCampaignId(),
                    targetRequest.getTargetScope(),
                    targetRequest.getDistributorCode(),
                    targetRequest.getMsisdnNumber(),
                    selectedKpiList.toString(),
                    targetRequest.getDuration(),
                    rewardType,
                    selectedKpiTargetValueList.toString(),
                    selectedKpiBauList.toString(),
                    "slab",
                    "on_input"
            );
            // The point result comes back through pointObserver into handlePointResponse.
            getViewModel().loadTargetPointData(pointReq);
        }
    }

    /**
     * Called on "Confirm" click for summary request.
     * Builds reward lists and calls SUMMARY API.
     */
    private void requestSelectionSummary() {
        // reward info
        ArrayList<String> giftNames = new ArrayList<>();
        // These three gift lists stay empty for the cash reward type and hold one entry for the
        // gift type.
        ArrayList<String> giftIds = new ArrayList<>();
        ArrayList<String> giftImages = new ArrayList<>();

        String slab = "";
        String targetCash = "";

        // For cash, slab and target cash come straight from the point data and become empty
        // strings when missing.
        if (Intrinsics.areEqual(rewardType, RewardType.CASH.getLabel())) {
            slab = targetPointData != null && targetPointData.getSlab() != null ? targetPointData.getSlab() : "";
            targetCash = targetPointData != null && targetPointData.getTargetCash() != null
                    ? targetPointData.getTargetCash() : "";
        } else if (Intrinsics.areEqual(rewardType, RewardType.GIFT.getLabel())) {
            slab = targetPointData != null && targetPointData.getSlab() != null ? targetPointData.getSlab() : "";
            // For the gift type a chosen gift is required; selectedGift is set only by
            // onGiftClicked and cleared by resetSelections, so without a click no summary request
            // is sent.
            if (selectedGift == null) {
                String message = getString(R.string.please_select_a_gift);
                ToastUtils.showToast(message);
                return;
            }
            String giftName = selectedGift.getGiftName();
            giftNames.add(giftName != null ? giftName : "");

            String giftId = selectedGift.getGiftId();
            giftIds.add(giftId != null ? giftId : "");

            String giftImage = selectedGift.getGiftImage();
            giftImages.add(giftImage != null ? giftImage : "");
        } else {

            // For multiple rewards the slabs of all selected gifts are joined with commas in list
            // order, e.g. selected slabs s1 and s3 give "s1,s3", and their names, ids and images
            // are collected by index.
            for (Gift g : gifts) {
                if (g.isSelected()) {
                    if (slab.length() == 0) {
                        slab = g.getSlab() != null ? g.getSlab() : "";
                    } else {
                        String nextSlab = g.getSlab();
                        slab = slab + "," + nextSlab;
                    }

                    String giftName = g.getGiftName();
                    giftNames.add(giftName != null ? giftName : "");

                    String giftId = g.getGiftId();
                    giftIds.add(giftId != null ? giftId : "");

                    String giftImage = g.getGiftImage();
                    giftImages.add(giftImage != null ? giftImage : "");
                }
            }

            // When no gift is selected, the slab comes from the gift that firstOrNull returns for the
            // list, or stays empty.
            if (slab.length() == 0) {
                // firstOrNull returns null for an empty gift list, which leaves the slab empty.
                Gift firstGift = (Gift) CollectionsKt.firstOrNull(gifts);
                slab = firstGift != null && firstGift.getSlab() != null ? firstGift.getSlab() : "";
            }


            // An unparsable or missing per-point amount counts as 0.0, giving target cash "0.0";
            // e.g. 40 unused points at "2.5" gives "100.0".
            double perPointAmount = 0.0;
            if (targetPointData != null) {
                String perPointToAmount = targetPointData.getPerPointToAmount();
                if (perPointToAmount != null) {
                    Double amount = StringsKt.toDoubleOrNull(perPointToAmount);
                    if (amount != null) {
                        perPointAmount = amount.doubleValue();
                    }
                }
            }
            targetCash = String.valueOf(unusedPoints * perPointAmount);
        }

        // A missing slab map is replaced by an empty one so listOf always gets a map.
        Map pointSlabList = targetPointData != null ? targetPointData.getPointSlabList() : null;
        if (pointSlabList == null) {
            pointSlabList = MapsKt.emptyMap();
        }
        // listOf wraps the single map into a one-element list for the request.
        List pointSlabs = CollectionsKt.listOf(pointSlabList);

        // Arguments are positional. Target request fields fall back to empty strings, used and
        // unused points are sent only for the multiple type and are null otherwise, and the KPI,
        // floor and ceiling lists are the field lists from the last requestTargetPoints call. The
        // BAU list is sent as its string form.
        CydSelectionSummaryRequestData selectionSummaryRequestData = new CydSelectionSummaryRequestData(
                selectedKpiList,
                selectedKpiTargetValueList,
                targetRequest != null && targetRequest.getMsisdnNumber() != null ? targetRequest.getMsisdnNumber() : "",
                targetRequest != null && targetRequest.getDistributorCode() != null ? targetRequest.getDistributorCode() : "",
                targetRequest != null && targetRequest.getMsisdnNumber() != null ? targetRequest.getMsisdnNumber() : "",
                targetRequest != null && targetRequest.getCampaignId() != null ? targetRequest.getCampaignId() : "",
                targetRequest != null && targetRequest.getTargetScope() != null ? targetRequest.getTargetScope() : "",
                targetRequest != null && targetRequest.getDuration() != null ? targetRequest.getDuration() : "",
                String.valueOf(targetPoints),
                slab,
                selectedKpiFloorList,
                selectedKpiCeilingList,
                pointSlabs,
                giftFlag,
                Intrinsics.areEqual(rewardType, RewardType.MULTIPLE.getLabel()) ? String.valueOf(usedPoints) : null,
                Intrinsics.areEqual(rewardType, RewardType.MULTIPLE.getLabel()) ? String.valueOf(unusedPoints) : null,
                pointToAmount,
                selectedKpiBauList.toString(),
                "slab",
                "on_input",
                rewardType,
                targetCash,
                giftNames,
                giftIds,
                giftImages
        );

        // Kept in the field so openConfirmation can pass it on once the summary call succeeds.
        this.selectionSummaryRequestData = selectionSummaryRequestData;

        // The summary result comes back through summaryObserver into handleSummaryResponse.
        getViewModel().loadSelectionSummaryData(new CydSelectionSummaryRequest(selectionSummaryRequestData));
    }

    /**
     * Updates target/used/unused labels and syncs pointLimit with GiftAdapter.
     */
    private void refreshPointTotals() {
        // Derived here on every refresh so the three labels and the adapter limit always agree
        // with the current used points.
        unusedPoints = targetPoints - usedPoints;

        // Each label is its string resource followed directly by the number, with no separator
        // added here.
        String pointLabel = getString(R.string.target_points_name) + targetPoints;
        getBinding().targetPointText.setText(pointLabel);

        String usedLabel = getString(R.string.used_points_name) + usedPoints;
        getBinding().usedPointsText.setText(usedLabel);

        String unusedLabel = getString(R.string.unused_points_name) + unusedPoints;
        getBinding().unusedPointsText.setText(unusedLabel);
        RecyclerView.Adapter<?> adapter = getBinding().giftList.getAdapter();
        if (adapter instanceof GiftAdapter) {
            GiftAdapter ga = (GiftAdapter) adapter;
            // The adapter is given the unused points as its limit before the redraw below, so
            // items are bound with the new value.
            ga.setPointLimit(unusedPoints);
        }

        // Redraw so the items pick up the new point limit
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Applies response of POINT API and draws rewards for rendering
     * (CASH / GIFT / MULTIPLE).
     */
    private void applyTargetPoints() {
        // activate reset behavior
        resetPending = true;

        // INVISIBLE keeps the button's layout space while it is hidden.
        getBinding().calculatePointButton.setVisibility(View.INVISIBLE);
        getBinding().targetPointText.setVisibility(View.VISIBLE);

        // A missing target point value counts as 0.
        targetPoints = targetPointData != null && targetPointData.getTargetPoint() != null ? targetPointData.getTargetPoint() : 0;
        String pointLabel = getString(R.string.target_points) + targetPoints;

        // For cash a single card is built from the target cash, replacing any previous contents of
        // gifts.
        if (Intrinsics.areEqual(rewardType, RewardType.CASH.getLabel())) {
            getBinding().targetPointText.setText(pointLabel);

            getBinding().selectGiftsText.setVisibility(View.VISIBLE);
            getBinding().giftList.setVisibility(View.VISIBLE);

            String amount = (targetPointData != null ? targetPointData.getTargetCash() : null) + " Taka.";
            gifts.clear();
            gifts.add(new Gift(amount, "https://assets.example/upload/bdt.png", null, null, amount, null, null, null, "0", null, false));

            RecyclerView.Adapter<?> adapter = getBinding().giftList.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();

        } else if (Intrinsics.areEqual(rewardType, RewardType.GIFT.getLabel())) {
            getBinding().selectGiftsText.setVisibility(View.VISIBLE);
            getBinding().giftList.setVisibility(View.VISIBLE);
            getBinding().targetPointText.setText(pointLabel);

            // When the response has no target gifts, the list and its display keep their previous
            // contents.
            if (targetPointData != null) {
                List<Gift> targetGift = targetPointData.getTargetGift();
                if (targetGift != null) {
                    gifts.clear();
                    gifts.addAll(targetGift);
                    RecyclerView.Adapter<?> adapter = getBinding().giftList.getAdapter();
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
            }
        } else {
            // MULTIPLE
            getBinding().selectGiftsText.setVisibility(View.VISIBLE);
            getBinding().giftList.setVisibility(View.VISIBLE);
            getBinding().rewardInfoText.setVisibility(View.VISIBLE);
            getBinding().usedPointsText.setVisibility(View.VISIBLE);
            getBinding().unusedPointsText.setVisibility(View.VISIBLE);

            // A missing or non-numeric gift limit becomes 0; onGiftClicked compares the selected
            // count against this value.
            String limit = targetPointData != null && targetPointData.getTargetGiftLimit() != null ? targetPointData.getTargetGiftLimit() : null;
            Integer limitInt = limit != null ? StringsKt.toIntOrNull(limit) : null;
            targetGiftLimit = limitInt != null ? limitInt.intValue() : 0;

            if (targetPointData != null) {
                List<Gift> targetGift = targetPointData.getTargetGift();
                if (targetGift != null) {
                    gifts.clear();
                    gifts.addAll(targetGift);
                }
            }
            // refresh totals + sync adapter pointLimit
            refreshPointTotals();
        }

        // Shown for every reward type once points have been applied.
        getBinding().proceedButton.setVisibility(View.VISIBLE);
    }

    /**
     * Gift selection logic (click on a reward card).
     */
    private void onGiftClicked(int position) {
        // For the gift type the clicked card becomes the single selection; for cash, clicks change
        // nothing here.
        if (Intrinsics.areEqual(rewardType, RewardType.GIFT.getLabel())) {
            selectedGift = gifts.get(position);
        } else if (!Intrinsics.areEqual(rewardType, RewardType.CASH.getLabel())) {
            // MULTIPLE
            usedPoints = 0;
            // Used points are recomputed from scratch by summing maxPoint over every gift selected
            // at call time, with a non-numeric maxPoint counting 0; e.g. selected gifts with 30
            // and "x" give 30.
            int count = 0;

            for (Gift g : gifts) {
                if (g.isSelected()) {
                    count++;
                    Integer n = StringsKt.toIntOrNull(g.getMaxPoint());
                    usedPoints += (n != null ? n.intValue() : 0);
                }
            }

            // sync adapter UI limiting
            RecyclerView.Adapter<?> adapter = getBinding().giftList.getAdapter();
            if (adapter instanceof GiftAdapter) {
                GiftAdapter ga = (GiftAdapter) adapter;
                // The limit counts as reached only when the selected count equals the limit
                // exactly; with limit 2, two selections give true and one gives false.
                ga.setLimitReached((count == targetGiftLimit));
            }

            refreshPointTotals();
        }
    }

    /**
     * When a KPI value changes, we reset UI if the flag was set.
     */
    private void onKpiValueChanged() {
        // Resets once and then clears the flag, so later edits do nothing until points are shown
        // again.
        if (resetPending) {
            resetSelections();
            resetPending = false;
        }
    }

    /**
     * Clears all UI and internal states.
     */
    private void resetSelections() {
        // Restores the layout shown before points were requested. targetPointData and the KPI
        // lists are left as they are, and the next Set Target click refills them.
        getBinding().calculatePointButton.setVisibility(View.VISIBLE);
        getBinding().targetPointText.setVisibility(View.GONE);

        targetPoints = 0;
        usedPoints = 0;
        unusedPoints = 0;
        targetGiftLimit = 0;
        selectedGift = null;
        getBinding().targetPointText.setText("");

        getBinding().selectGiftsText.setVisibility(View.GONE);
        getBinding().giftList.setVisibility(View.GONE);

        gifts.clear();
        RecyclerView.Adapter<?> giftAdapter = getBinding().giftList.getAdapter();
        if (giftAdapter != null) giftAdapter.notifyDataSetChanged();

        getBinding().rewardInfoText.setVisibility(View.GONE);
        getBinding().usedPointsText.setVisibility(View.GONE);
        getBinding().unusedPointsText.setVisibility(View.GONE);
        getBinding().usedPointsText.setText("");
        getBinding().unusedPointsText.setText("");

        getBinding().proceedButton.setVisibility(View.GONE);

        // gift adapter states
        RecyclerView.Adapter<?> adapterObj = getBinding().giftList.getAdapter();
        // Only the limit-reached flag is cleared; the adapter's point limit keeps its last value
        // until refreshPointTotals runs again.
        GiftAdapter ga = adapterObj instanceof GiftAdapter ? (GiftAdapter) adapterObj : null;
        if (ga != null) ga.setLimitReached(false);
    }

    /**
     * Opens Confirmation screen with the selected data and point data.
     */
    private void openConfirmation() {
        Bundle args = new Bundle();
        // targetPointData holds the last successful point response and may be null.
        args.putParcelable("CYD_SELECTED_DATA", selectionSummaryRequestData);
        args.putParcelable("CYD_POINT_DATA", targetPointData);
        ActivityNavigator.startActivityFromActivity(this, CydCampaignConfirmationActivity.class, args, false);
    }
}
