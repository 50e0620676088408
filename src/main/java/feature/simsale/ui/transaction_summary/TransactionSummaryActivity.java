/*
 * Shows success and failure counts per transaction type for a one, seven or thirty day period
 * picked with three radio buttons. Each period keeps its own cached list, and selecting a period
 * reuses a non-empty cache or else asks the view model to fetch that period's day count. Results
 * arrive through the LiveData observer in onSummaryResult. On success, SummaryResponseHandler
 * appends rows to the cache for the selected period, and displayItems is rebuilt as the header row
 * followed by that cache. displayItems is the same list the adapter was built with, so every
 * rebuild clears and refills it in place and then notifies the adapter.
 */
package feature.simsale.ui.transaction_summary;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerScreenBinding;
import app.device.RetentionPeriod;
import app.res.ResourceIds;
import bd.com.robi.redcube.R;
import app.resource.ApiResultHelper;
import app.network.DataResource;
import app.svs.common.BaseActionBarActivity;

import feature.simsale.model.svs_transaction.TransactionSummaryResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.model.SummaryItem;

public final class TransactionSummaryActivity extends BaseActionBarActivity<TransactionSummaryViewModel, RecyclerScreenBinding> {

    /**
     * Starts at ONE, matching the radio button checked in setupViews and the first selectPeriod
     * call in initData.
     */
    private RetentionPeriod selectedPeriod = RetentionPeriod.ONE;

    /**
     * Backing list of summaryAdapter; it must be changed in place, because assigning a new list
     * would leave the adapter showing the old one.
     */
    private ArrayList<SummaryItem> displayItems;
    /**
     * Per-period caches that SummaryResponseHandler appends to; a non-empty cache lets
     * selectPeriod skip the network call.
     */
    private ArrayList<SummaryItem> oneDayItems;
    private ArrayList<SummaryItem> sevenDayItems;
    private ArrayList<SummaryItem> thirtyDayItems;

    private TransactionSummaryAdapter summaryAdapter;

    private SummaryItem headerItem;

    private final Observer<DataResource<?>> observer;

    public TransactionSummaryActivity() {
        // Built once here so the same Observer instance is the one registered in observeViewModel.
        observer = resource -> observeResult(this, resource);
        displayItems = new ArrayList<>();
        oneDayItems = new ArrayList<>();
        sevenDayItems = new ArrayList<>();
        thirtyDayItems = new ArrayList<>();
    }

    // Accessors used by SummaryResponseHandler
    public static final RetentionPeriod getSelectedPeriod(TransactionSummaryActivity activity) {
        return activity.selectedPeriod;
    }

    public static final ArrayList getOneDayItems(TransactionSummaryActivity activity) {
        return activity.oneDayItems;
    }

    public static final ArrayList getThirtyDayItems(TransactionSummaryActivity activity) {
        return activity.thirtyDayItems;
    }

    public static final ArrayList getSevenDayItems(TransactionSummaryActivity activity) {
        return activity.sevenDayItems;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateItems(RetentionPeriod period) {
        // The header always comes first, so an empty cache still yields one visible row.
        displayItems.clear();
        displayItems.add(headerItem);
        switch (period) {
            case ONE -> displayItems.addAll(oneDayItems);
            case SEVEN -> displayItems.addAll(sevenDayItems);
            case THIRTY -> displayItems.addAll(thirtyDayItems);
        }
        // Dropping pooled views makes every row get a fresh view bound from the new list.
        getBinding().recyclerView.getRecycledViewPool().clear();
        summaryAdapter.notifyDataSetChanged();
    }

    /**
     * For example, choosing SEVEN when sevenDayItems already has rows only redraws from the cache.
     * When it is empty and the network is up, fetchSummary is called and the screen keeps its
     * current rows until the response arrives.
     */
    private void selectPeriod(RetentionPeriod period) {
        selectedPeriod = period;

        if (period == RetentionPeriod.ONE && !oneDayItems.isEmpty()) {
            updateItems(selectedPeriod);
            return;
        }

        if (period == RetentionPeriod.SEVEN && !sevenDayItems.isEmpty()) {
            updateItems(selectedPeriod);
            return;
        }

        if (period == RetentionPeriod.THIRTY && !thirtyDayItems.isEmpty()) {
            updateItems(selectedPeriod);
            return;
        }

        // With no network and no cache, the display shows only the header for the newly selected
        // period.
        if (!isNetworkAvailable()) {
            updateItems(selectedPeriod);
            return;
        }

        // The request carries only the day count; which cache receives the rows is decided later
        // from selectedPeriod.
        getViewModel().fetchSummary(selectedPeriod.getDays());
    }

    /**
     * Sets the checked state of all three buttons by hand so that exactly one stays checked, then
     * switches period; ids other than these three do nothing.
     */
    private void onPeriodChecked(View view) {
        int id = view.getId();

        if (id == R.id.radio_one_day) {
            getBinding().toolbarLayout.radioOneDay.setChecked(true);
            getBinding().toolbarLayout.radioSevenDay.setChecked(false);
            getBinding().toolbarLayout.radioThirtyDay.setChecked(false);
            selectPeriod(RetentionPeriod.ONE);
        } else if (id == R.id.radio_seven_day) {
            getBinding().toolbarLayout.radioOneDay.setChecked(false);
            getBinding().toolbarLayout.radioSevenDay.setChecked(true);
            getBinding().toolbarLayout.radioThirtyDay.setChecked(false);
            selectPeriod(RetentionPeriod.SEVEN);
        } else if (id == R.id.radio_thirty_day) {
            getBinding().toolbarLayout.radioOneDay.setChecked(false);
            getBinding().toolbarLayout.radioSevenDay.setChecked(false);
            getBinding().toolbarLayout.radioThirtyDay.setChecked(true);
            selectPeriod(RetentionPeriod.THIRTY);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onSummaryResult(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();

                // A fresh flag per response; it is set to true by the handler when the response
                // carried at least one row.
                Ref.BooleanRef hasResults = new Ref.BooleanRef();
                ApiResultHelper.getParcelableResult(
                        resource,
                        TransactionSummaryResponse.class,
                        false,
                        new SummaryResponseHandler(hasResults, this));

                // With rows, the display becomes the header plus the selected period's cache,
                // which now includes the appended rows.
                if (hasResults.element) {
                    // Reset right after reading.
                    hasResults.element = false;

                    displayItems.clear();
                    displayItems.add(headerItem);

                    switch (selectedPeriod) {
                        case ONE -> displayItems.addAll(oneDayItems);
                        case SEVEN -> displayItems.addAll(sevenDayItems);
                        case THIRTY -> displayItems.addAll(thirtyDayItems);
                    }

                    getBinding().recyclerView.getRecycledViewPool().clear();
                    summaryAdapter.notifyDataSetChanged();
                } else {
                    displayItems.clear();
                    displayItems.add(headerItem);

                    getBinding().recyclerView.getRecycledViewPool().clear();
                    summaryAdapter.notifyDataSetChanged();
                }
                break;
            case ERROR:
                dismissProgressDialog();
                // Redraws whatever is cached for the selected period (header only if empty) before
                // showing the error.
                updateItems(selectedPeriod);
                showApiError(resource, false, null);
                break;
            case LOADING:
                String msg = getString(R.string.loadingTransactionSummary);
                String waitMsg = getString(R.string.pleaseWait);
                showProgressDialog(msg, waitMsg, false);
                break;
        }
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The adapter is given displayItems itself, which is why later updates mutate that list
        // instead of replacing it.
        summaryAdapter = new TransactionSummaryAdapter(displayItems);

        RecyclerView recyclerView = getBinding().recyclerView;

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(summaryAdapter);
        // No item animator, so full-list refreshes redraw without per-row animation.
        recyclerView.setItemAnimator(null);
    }

    /**
     * The three click helpers differ only in which button they are attached to; each forwards the
     * clicked view to onPeriodChecked, which tells them apart by id.
     */
    private static void onOneDayClick(TransactionSummaryActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "v");

        activity.onPeriodChecked(v);
    }

    private static void onSevenDayClick(TransactionSummaryActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "v");

        activity.onPeriodChecked(v);
    }

    private static void onThirtyDayClick(TransactionSummaryActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "v");

        activity.onPeriodChecked(v);
    }

    /**
     * Routes every LiveData emission to onSummaryResult.
     */
    private static void observeResult(TransactionSummaryActivity activity, DataResource it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");

        activity.onSummaryResult(it);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setupTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");

        titleView.setText(getScreenTitle());
    }

    @Override
    public RecyclerScreenBinding createBinding() {
        RecyclerScreenBinding binding = RecyclerScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    protected void initData() {
        // Triggers the first load, for the one-day period.
        selectPeriod(RetentionPeriod.ONE);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getLiveData().observe(this, observer);
    }

    @Override
    protected void setupViews() {
        // Checked here so the UI agrees with the default selectedPeriod before any click.
        getBinding().toolbarLayout.radioOneDay.setChecked(true);

        setupRecyclerView();

        // Header row with empty text and the adapter's header type; it is inserted first each time
        // displayItems is rebuilt.
        headerItem = new SummaryItem(
                "",
                "",
                "",
                TransactionSummaryAdapter.Companion.getHeaderType()
        );

        getBinding().toolbarLayout.radioOneDay.setOnClickListener(v -> onOneDayClick(
                this, v));
        getBinding().toolbarLayout.radioSevenDay.setOnClickListener(v -> onSevenDayClick(
                this, v));
        getBinding().toolbarLayout.radioThirtyDay.setOnClickListener(v -> onThirtyDayClick(
                this, v));
    }

}
