/*
 * Drives the easy plan screen: it reads an MSISDN from the launching intent, requests the
 * achievement summary and the plan config, and feeds each config into one shared
 * BririBexProcessor. The processor reports back through the handler classes when its first
 * processing finishes and when the selection changes. Each selection change refreshes the summary
 * list and requests a pack price, and the price reply sets the amount and commission totals. The
 * achievement block becomes visible only after both the first processing and an achievement result
 * have arrived, which one shared flag tracks. Proceed hands the processor to the purchase screen,
 * and edits sent back over EventBus are merged into the processor on the next resume.
 */
package bd.com.robi.redcube.ui.easy_plan;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseWithBackActivity;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.easy_plan.BririBexFormattedConfig;
import bd.com.robi.redcube.model.easy_plan.BririBexPromotion;
import bd.com.robi.redcube.model.easy_plan_achievement.BririBexAchievement;
import bd.com.robi.redcube.model.easy_plan_pack_price.BririBexPackPrice;
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;
import bd.com.robi.redcube.ui.easy_plan_purchase.BririBexPurchaseActivity;

import app.common.ActivityFinishEvent;
import app.common.DeviceInfo;
import app.common.BririBexEditRefreshEvent;

import app.binding2.ActivityBririBexBinding;

import app.keys.LogoDialog;

import util.ActivityNavigator;
import extensions.FormatUtils;
import util.ToastUtils;
import util.ViewUtils;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import app.network.DataResource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import packs.EasyPlanPackAdapter;

import selected.SelectedDataAdapter;

/**
 * Screen for building an easy plan. One BririBexProcessor holds the selection and totals. Config,
 * pack price and achievement each arrive through their own LiveData observer.
 */
public final class BririBexActivity extends
        BaseWithBackActivity<BririBexViewModel, ActivityBririBexBinding> {


    // The config and the processor start empty.
    private final BririBexProcessor bririBexProcessor =
            new BririBexProcessor(
                    new BririBexFormattedConfig(
                            "",
                            "",
                            "",
                            "",
                            new LinkedHashMap<>(),
                            CollectionsKt.emptyList(),
                            new LinkedHashMap<>(),
                            new LinkedHashMap<>(),
                            new ArrayList<>(), new LinkedHashMap<>(), null
                    ),
                    new LinkedHashMap<>(),
                    0.0,
                    0.0,
                    new ArrayList<>(),
                    new LinkedHashMap<>()
            );

    /**
     * Parcelable read from the RECHARGE_DATA extra in initIntent. It is null when the extra is
     * absent, and it is used only to derive msisdn.
     */
    private RechargeDataModel rechargeData;

    /**
     * Each observer is held in a field so the same instance is registered in initObservers. All
     * three only forward to the matching handle...State method.
     */
    private final Observer<DataResource<?>> formattedConfigObserver = result -> dispatchConfigResult(this, result);

    private final Observer<DataResource<?>> priceObserver = result -> dispatchPriceResult(this, result);

    private final Observer<DataResource<?>> achievementObserver = result -> dispatchAchievementResult(this, result);

    /**
     * Shared between onInitialProcessingCompleted and the achievement SUCCESS branch. Whichever of
     * the two runs first only sets it, and the second makes layoutAchievement visible, so the
     * block appears once both have happened, in either order.
     */
    private boolean achievementShown = false;

    /**
     * Set at the end of onInitialProcessingCompleted. Until then, a config success leaves the
     * loader showing.
     */
    private boolean initialProcessingDone = false;
    /**
     * Replaced on every config success, and becomes null when that config has none. Read by
     * showPromotion and by the promotion click.
     */
    private BririBexPromotion promotion;
    /**
     * Empty string when the intent carries no recharge data or no number. It is sent with the
     * config and pack price requests and passed to the purchase screen.
     */
    private String msisdn="";

    /**
     * These public static bridges let the separate handler classes reach this activity's private
     * callbacks. Each one only forwards its arguments.
     */
    public static final void dispatchDetailsClick(BririBexActivity activity, BririBexPack item) {
        activity.onDetailsClicked(item);
    }

    public static final void dispatchItemClick(BririBexActivity activity, int groupIndex, int itemIndex, BririBexPack item) {
        activity.onBririBexItemClicked(groupIndex, itemIndex, item);
    }

    public static final void dispatchInitialProcessingCompleted(BririBexActivity activity, boolean completed) {
        activity.onInitialProcessingCompleted(completed);
    }

    public static final void dispatchSelectionChanged(BririBexActivity activity, String title, String description, boolean packListChanged) {
        activity.onSelectionChanged(title, description, packListChanged);
    }

    /**
     * Builds a new adapter around the processor's pack list and wires item and details clicks
     * through the handler classes. Called from initViews and again after the first processing.
     */
    private void setupPackList() {
        getBinding().rvBririBex.setAdapter(new EasyPlanPackAdapter(bririBexProcessor.getBririBexList(), new ItemClickHandler(this), new DetailsClickHandler(this)));
    }


    private void setupSelectedAdapter() {
        getBinding().rvSummaryData.setAdapter(new SelectedDataAdapter());
    }



    private void onBririBexItemClicked(int groupIndex, int itemIndex, BririBexPack item) {
        bririBexProcessor.onBririBexItemClicked(groupIndex, itemIndex, item);
    }

    /**
     * Shows the pack's slab label, details and image in a dialog tagged vasDetailsDialog. The
     * selection is left unchanged.
     */
    private void onDetailsClicked(BririBexPack item) {
        final FragmentManager fm = getSupportFragmentManager();
        final LogoDialog dialog = new LogoDialog();
        dialog.setTitle(item.getSlabDisplay());
        dialog.setSubtitle(item.getDetails());
        dialog.setLogoUrl(item.getImage());
        dialog.show(fm, "vasDetailsDialog");
    }

    /**
     * Called by the processor through SelectionChangeHandler. It refreshes the summary list,
     * redraws the pack list only when packListChanged is true, and always requests a new pack
     * price for the given title and description. The totals shown on screen therefore come only
     * from handlePriceState.
     */
    private void onSelectionChanged(String title, String description, boolean packListChanged) {
        ToastUtils.log(description, "EP_New_Key");
        // The summary adapter is looked up and cast instead of being kept in a field. If it is
        // missing or of another type, the summary is left as it is.
        RecyclerView.Adapter<?> selectedAdapterBase = getBinding().rvSummaryData.getAdapter();
        final SelectedDataAdapter selectedAdapter =
                (selectedAdapterBase instanceof SelectedDataAdapter)
                        ? (SelectedDataAdapter) selectedAdapterBase
                        : null;
        if (selectedAdapter != null) {
            // toMutableList copies the selected-data map's values into a new list, in the map's
            // iteration order.
            selectedAdapter.setData(CollectionsKt.toMutableList(bririBexProcessor.getBririBexSelectedDataList().values()));
        }

        if (packListChanged) {
            RecyclerView.Adapter<?> packAdapter = getBinding().rvBririBex.getAdapter();
            if (packAdapter != null) {
                packAdapter.notifyDataSetChanged();
            }
        }
        getViewModel().fetchPackPrice(title, msisdn, description);
    }

    /**
     * Runs when the processor reports that initial processing is done; the boolean argument is not
     * read.
     */
    private void onInitialProcessingCompleted(boolean unused) {

        // If the achievement reply already arrived, it set achievementShown, so the block is shown
        // now. Otherwise this only records that processing is done, and the achievement handler
        // shows the block later.
        if (achievementShown) {
            View layoutAchievement = getBinding().layoutAchievement;
            layoutAchievement.setVisibility(View.VISIBLE);
        } else {
            achievementShown = true;
        }
        // The pack list is filled by the first processing, so the list shows it now.
        setupPackList();
        // Summary, reset and proceed are made visible here, after the first processing.
        getBinding().layoutSummary.setVisibility(View.VISIBLE);
        getBinding().btnReset.setVisibility(View.VISIBLE);
        getBinding().btnProceed.setVisibility(View.VISIBLE);
        initialProcessingDone = true;
        // showPromotion reads the promotion stored by the latest config success and does nothing
        // when that config had none.
        showPromotion();
    }

    @Override
    public void bindTitle(TextView title) {
        title.setText(getString(R.string.easy_plan));
    }

    @Override
    public ActivityBririBexBinding createBinding() {
        return ActivityBririBexBinding.inflate(getLayoutInflater());
    }

    /**
     * The config request uses msisdn, so readIntentData must have run first.
     */
    @Override
    protected void initData() {
        // Both requests start together, and their replies arrive through the observers in either
        // order, which is why achievementShown has to join them.
        getViewModel().fetchEpAchievement();
        getViewModel().loadBririBexConfig(msisdn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityFinishEvent event) {
        finish();
    }

    @Override
    protected void initViews() {

        ViewUtils.setBackgroundDrawable(getBinding().btnReset, R.drawable.bg_ep_reset);
        setupSelectedAdapter();
        // The pack list starts on the processor's empty list and is rebuilt after the first
        // processing.
        setupPackList();
        getBinding().btnReset.setOnClickListener(v -> onResetClick(this, v));
        getBinding().btnProceed.setOnClickListener(v -> onPurchaseClick(this, v));
        getBinding().layoutPromotion.setOnClickListener(v -> onPromotionClick(this, v));
    }

    private void resetBririBex() {
        bririBexProcessor.processResetData();
    }

    private void startPurchase() {
        if (DeviceInfo.INSTANCE.isRapidRepeat())
            return;

        // A zero total blocks the purchase. Price errors and price replies without a usable
        // payload set the total to 0.0, so Proceed does nothing until a price reply carries a
        // non-zero price.
        if (bririBexProcessor.getTotalAmount() == 0)
            return;

        // The purchase screen receives the whole processor as a Parcelable under EP_PURCHASE_DATA,
        // plus the msisdn under MSISDN.
        Bundle bundle = new Bundle();
        bundle.putParcelable("EP_PURCHASE_DATA", bririBexProcessor);
        bundle.putString("MSISDN", msisdn);

        // Default-argument call: the boolean flag takes its default (mask 4)
        ActivityNavigator.startActivityFromActivity(this, BririBexPurchaseActivity.class, bundle, false);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void initIntent() {
        // Registered here and unregistered in onDestroy, so both event subscribers stay active for
        // the activity's whole life, including while it is paused.
        EventBus.getDefault().register(this);

        // On API 33 and later the typed getParcelableExtra overload is used; older versions fall
        // back to the deprecated untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rechargeData = getIntent().getParcelableExtra("RECHARGE_DATA", RechargeDataModel.class);
        } else {
            //noinspection deprecation
            rechargeData = getIntent().getParcelableExtra("RECHARGE_DATA");
        }
        String rechargeMsisdn = (rechargeData != null) ? rechargeData.getMsisdn() : null;
        msisdn = (rechargeMsisdn != null) ? rechargeMsisdn : "";

        // Both processor callbacks are set here so that reports from the first process() call
        // reach this activity.
        bririBexProcessor.setOnSelectionChanged(new SelectionChangeHandler(this));

        bririBexProcessor.setOnInitialProcessingCompleted(new InitialProcessingHandler(this));
    }


    @Override
    protected void initObservers() {
        // Observers are bound to this activity's lifecycle, so LiveData delivers replies only
        // while the activity is at least started.
        getViewModel().getConfigLiveData().observe(this, formattedConfigObserver);
        getViewModel().getPackPriceLiveData().observe(this, priceObserver);
        getViewModel().getAchievementLiveData().observe(this, achievementObserver);
    }

    private static void onResetClick(BririBexActivity activity, View v) {
        activity.resetBririBex();
    }

    private static void onPurchaseClick(BririBexActivity activity, View v) {
        activity.startPurchase();
    }

    private static void onPromotionClick(BririBexActivity activity, View v) {
        // A click does nothing unless the last config had a promotion with a non-null key.
        if (activity.promotion != null) {
            String promotionKey = activity.promotion.getKey();
            if (promotionKey != null) {
                activity.bririBexProcessor.showPromotionData(promotionKey);
            }
        }
    }

    private static void dispatchConfigResult(BririBexActivity activity, DataResource<?> it) {
        activity.handleConfigState(it);
    }

    private static void dispatchPriceResult(BririBexActivity activity, DataResource<?> it) {
        activity.handlePriceState(it);
    }

    private static void dispatchAchievementResult(BririBexActivity activity, DataResource<?> it) {
        activity.handleAchievementState(it);
    }

    /**
     * LOADING is ignored here. Errors hide the achievement block. A success whose payload is not a
     * BaseApiResponse wrapping an BririBexAchievement also hides it.
     */
    private void handleAchievementState(DataResource<?> result) {
        switch (result.getStatus()) {

            case ERROR: {
                View layoutAchievement = getBinding().layoutAchievement;
                layoutAchievement.setVisibility(View.GONE);
                break;
            }


            // Unwraps two levels: the resource data must be a BaseApiResponse, and its result must
            // be an BririBexAchievement.
            case SUCCESS: {
                boolean handled = false;
                final Object resultData = result.getData();
                final BaseApiResponse achievementResponse =
                        (resultData instanceof BaseApiResponse)
                                ? (BaseApiResponse) resultData
                                : null;
                final Object achievementResult = (achievementResponse != null) ? achievementResponse.getResult() : null;
                final BririBexAchievement achievementData =
                        (achievementResult instanceof BririBexAchievement)
                                ? (BririBexAchievement) achievementResult
                                : null;
                if (achievementData != null) {
                    // This is the same join as in onInitialProcessingCompleted. If processing has
                    // already finished, the block is shown now; otherwise this only marks that the
                    // reply arrived. The values below are filled in either way.
                    if (achievementShown) {
                        View layoutAchievement = getBinding().layoutAchievement;
                        layoutAchievement.setVisibility(View.VISIBLE);
                    } else {
                        achievementShown = true;
                    }
                    {
                        // A null target or a null achievement leaves the text empty. Numbers go
                        // through formatAmount and then through localized digits.
                        getBinding().targetPointValue.setText(
                                (achievementData.getMonthlyTarget() == null)
                                        ? null
                                        : ToastUtils.toLocalizedDigits(FormatUtils.formatAmount(achievementData.getMonthlyTarget()))
                        );
                        {
                            getBinding().totalAchievementValue.setText(
                                    (achievementData.getAchievement() == null)
                                            ? null
                                            : ToastUtils.toLocalizedDigits(FormatUtils.formatAmount(achievementData.getAchievement()))
                            );
                            {
                                getBinding().remainingDaysValue.setText(
                                        ToastUtils.toLocalizedDigits(
                                                String.valueOf(achievementData.getRemainingDays()))
                                );
                                {
                                    String achievedDataText = ((achievementData.getMonthlyAchievementPercentage() == null) ? null : ToastUtils.toLocalizedDigits(FormatUtils.formatAmount(achievementData.getMonthlyAchievementPercentage()))) + getString(R.string.achieved_till_date);
                                    getBinding().tvAchievementPercentage.setText(achievedDataText);

                                    {
                                        {
                                            // Progress is the percentage rounded to the nearest
                                            // int, so 72.6 gives 73; a null percentage gives 0.
                                            getBinding().pbAchievement.setProgress(
                                                    (achievementData.getMonthlyAchievementPercentage() == null)
                                                            ? 0
                                                            : MathKt.roundToInt(achievementData.getMonthlyAchievementPercentage().doubleValue())
                                            );
                                            {
                                                handled = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }


                    }
                }
                if(!handled){
                    View layoutAchievement = getBinding().layoutAchievement;
                    layoutAchievement.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    private void handleConfigState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                hideLoader();

                // A null error type shows nothing beyond hiding the loader.
                if (result.getErrorType() != null) {
                    switch (result.getErrorType()) {
                        case NETWORK:

                            String str1 = getString(R.string.toast_check_internet_connection);
                            ToastUtils.showToast(str1);
                            break;
                        case API:
                            final class DownloadLatestApkContinuation extends Lambda implements Function0 {
                                @Override
                                public Object invoke() {
                                    finishActivity();
                                    return Unit.INSTANCE;
                                }

                                public final void finishActivity() {
                                    BririBexActivity.this.finish();
                                }

                                DownloadLatestApkContinuation() {
                                    super(0);
                                }
                            }
                            // An API error shows a failed dialog with the server message. Its OK
                            // callback, the local Function0 class, finishes this activity.
                            showFailedDialog(
                                    getString(R.string.text_failed),
                                    result.getMessage(),
                                    getString(R.string.btn_text_ok),
                                    false,
                                    new DownloadLatestApkContinuation()
                            );
                            break;
                        case UNKNOWN:
                            String str2 = getString(R.string.toast_something_went_wrong);
                            ToastUtils.showToast(str2);

                    }
                }
                break;

            case SUCCESS:

                var resultData = result.getData();
                var resultBririBexFormattedConfig = (resultData instanceof BririBexFormattedConfig) ? (BririBexFormattedConfig) resultData : null;
                if (resultBririBexFormattedConfig != null) {
                    // On the first config success this flag is still false, so the loader is left
                    // up. Apart from a later config reply, the price handler is the other place in
                    // this class that hides it.
                    if (initialProcessingDone) {
                        hideLoader();
                    }
                    promotion = resultBririBexFormattedConfig.getPromotion();
                    // Every config success replaces the processor's config and runs processing
                    // again.
                    bririBexProcessor.setBririBexConfig(resultBririBexFormattedConfig);
                    bririBexProcessor.process();

                } else {
                    // A success without an BririBexFormattedConfig payload only clears the
                    // spinner.
                    hideLoader();
                }
                break;

        }
    }

    private void handlePriceState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                // On any price error both totals drop to zero and are redrawn, which also blocks
                // startPurchase.
                bririBexProcessor.setTotalAmount(0.0);
                bririBexProcessor.setTotalCommission(0.0);
                updateTotals();
                hideLoader();
                if (result.getErrorType() != null) {
                    switch (result.getErrorType()) {
                        case NETWORK:

                            String str1 = getString(R.string.toast_check_internet_connection);
                            ToastUtils.showToast(str1);
                            break;
                        case UNKNOWN:
                            String str2 = getString(R.string.toast_something_went_wrong);
                            ToastUtils.showToast(str2);
                            break;
                        case API:
                            // An API error shows a toast only when the server sent a message.
                            String message = result.getMessage();
                            if (message != null) {
                                ToastUtils.showToast(message);
                            }
                            break;
                    }
                }
                break;
            case SUCCESS:

                final Object priceResponse = result.getData();
                final BaseApiResponse responseResult =
                        (priceResponse instanceof BaseApiResponse)
                                ? (BaseApiResponse) priceResponse
                                : null;
                final Object priceResultData = (responseResult != null) ? responseResult.getResult() : null;
                final BririBexPackPrice bririBexPackPriceResult =
                        (priceResultData instanceof BririBexPackPrice)
                                ? (BririBexPackPrice) priceResultData
                                : null;

                if (bririBexPackPriceResult != null) {
                    // A missing price or commission counts as 0.
                    bririBexProcessor.setTotalAmount((bririBexPackPriceResult.getPrice() != null) ? bririBexPackPriceResult.getPrice() : 0);
                    bririBexProcessor.setTotalCommission((bririBexPackPriceResult.getCommission() != null) ? bririBexPackPriceResult.getCommission() : 0);
                    updateTotals();

                } else {
                    // A success whose payload is not a BaseApiResponse holding an
                    // BririBexPackPrice zeroes both totals, like an error but without a toast.
                    bririBexProcessor.setTotalAmount(0.0);
                    bririBexProcessor.setTotalCommission(0.0);
                    updateTotals();
                }
                hideLoader();
                break;
        }
    }

    private void showPromotion() {
        if (promotion == null) {
            return;
        }
        View layoutPromotion = getBinding().layoutPromotion;
        layoutPromotion.setVisibility(View.VISIBLE);
        getBinding().tvPromotionText.setText(promotion.getDescription());
    }

    /**
     * Each total is shown as the formatted amount in localized digits, with the taka sign and a
     * space in front.
     */
    private void updateTotals() {

        String amount = FormatUtils.formatAmount(bririBexProcessor.getTotalAmount());
        amount = ToastUtils.toLocalizedDigits(amount);
        amount = "৳ " + amount;
        String commission = FormatUtils.formatAmount(bririBexProcessor.getTotalCommission());
        commission = ToastUtils.toLocalizedDigits(commission);
        commission = "৳ " + commission;
        getBinding().totalAmount.setTitleAndAmount(getString(R.string.amount), amount);
        getBinding().totalCommission.setTitleAndAmount(getString(R.string.commission), commission);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BririBexEditRefreshEvent event) {
        // The event is only recorded here and the merge runs in onResume. A second event arriving
        // before that resume overwrites the first.
        hasPendingEdit = event.getShouldRefresh();
        pendingEditedData = event.getBririBexProcessor();
    }

    private boolean hasPendingEdit = false;
    private BririBexProcessor pendingEditedData;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in initIntent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before syncing, so one event is applied only once. An event with a
        // null processor clears the flag without syncing.
        if (hasPendingEdit) {
            hasPendingEdit = false;
            if (pendingEditedData != null) {
                bririBexProcessor.syncEditedData(pendingEditedData);
            }
        }
    }
}
