/*
 * Shows transaction history as a list headed by a fixed header row, filtered by retention period
 * (one, seven or thirty days) and by transaction status. initData selects the one-day period,
 * which either redraws from that period's cached rows or asks the view model to fetch history for
 * periodFilter.getDays(). The view model's live data reaches onTransactionsResult, where a
 * ResponseHandler appends the parsed rows to the per-period cache. displayedRows is then rebuilt
 * from the header plus that cache. Status changes never refetch; they only re-run the adapter's
 * filter with the chosen status value.
 */
package feature.simsale.ui.transaction_history;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.robi.redcube.R;
import app.svs.common.BaseActionBarActivity;
import app.binding.ListScreenBinding;
import app.device.RetentionPeriod;
import app.device.TransactionStatus;
import app.resource.ApiResultHelper;
import app.network.DataResource;

import feature.simsale.model.svs_transaction.TransactionHistoryResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

import model.TransactionItem;

public final class TransactionHistoryActivity extends BaseActionBarActivity<TransactionHistoryViewModel, ListScreenBinding> {

    /**
     * Built in setupViews from string resources with the adapter's header item type. Every rebuild
     * puts it first in displayedRows.
     */
    private TransactionItem itemHeader;

    /**
     * Kept as a field so that a single Observer instance is registered in observeViewModel.
     */
    private final Observer<DataResource<?>> resultObserver = result -> onTransactionsResult(result);

    private TransactionHistoryAdapter transactionHistoryAdapter;

    /**
     * Handed to the adapter in setupRecyclerView. It is never reassigned afterwards, only cleared
     * and refilled, so each rebuild changes the same list object the adapter was given.
     */
    private ArrayList<TransactionItem> displayedRows = new ArrayList<>();
    /**
     * Per-period caches filled by ResponseHandler and kept across period switches. setPeriodFilter
     * reuses a cache when it is non-empty instead of fetching again.
     */
    private ArrayList<TransactionItem> oneDayRows = new ArrayList<>();
    private ArrayList<TransactionItem> sevenDayRows = new ArrayList<>();
    private ArrayList<TransactionItem> thirtyDayRows = new ArrayList<>();

    /**
     * These defaults match the buttons that setupViews checks at start: radioButton1 for
     * SUCCESSFUL and radioOneDay for ONE.
     */
    private TransactionStatus statusFilter = TransactionStatus.SUCCESSFUL;
    private RetentionPeriod periodFilter = RetentionPeriod.ONE;

    // Accessors used by ResponseHandler
    public static final ArrayList<TransactionItem> getOneDayRows(TransactionHistoryActivity activity) {
        return activity.oneDayRows;
    }

    public static final ArrayList<TransactionItem> getThirtyDayRows(TransactionHistoryActivity activity) {
        return activity.thirtyDayRows;
    }

    public static final ArrayList<TransactionItem> getSevenDayRows(TransactionHistoryActivity activity) {
        return activity.sevenDayRows;
    }

    public static final String formatRequestDate(TransactionHistoryActivity activity, long epoch) {
        return activity.formatDate(epoch);
    }

    public static final RetentionPeriod getPeriodFilter(TransactionHistoryActivity activity) {
        return activity.periodFilter;
    }

    @Override
    public ListScreenBinding createBinding() {
        var binding = ListScreenBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // While the one-day cache is empty, this requests a fetch, but only if the network is
        // available.
        setPeriodFilter(RetentionPeriod.ONE);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getLiveData().observe(this, resultObserver);
    }

    @Override
    protected void initViews() {
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onTransactionsResult(DataResource<?> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();

                // A fresh flag is created for each result, so the reset inside the next branch
                // only clears this local object. ResponseHandler sets it when the response had
                // rows.
                var parsed = new Ref.BooleanRef();
                ApiResultHelper.getParcelableResult(result, TransactionHistoryResponse.class, false, new ResponseHandler(parsed, this));

                // Both branches rebuild the list starting from the header. Only a parsed result
                // also appends the current period's cached rows, so a failed or empty result
                // leaves just the header on screen.
                if (parsed.element) {
                    parsed.element = false;
                    displayedRows.clear();
                    displayedRows.add(itemHeader);
                    switch (periodFilter) {
                        case ONE:
                            displayedRows.addAll(oneDayRows);
                            break;
                        case SEVEN:
                            displayedRows.addAll(sevenDayRows);
                            break;
                        case THIRTY:
                            displayedRows.addAll(thirtyDayRows);
                            break;
                    }
                    getBinding().recyclerView.getRecycledViewPool().clear();
                    transactionHistoryAdapter.notifyDataSetChanged();
                    // The status filter is re-run after the full notify, so the current status is
                    // applied to the rebuilt rows.
                    transactionHistoryAdapter.getFilter().filter(statusFilter.getValue());
                } else {
                    displayedRows.clear();
                    displayedRows.add(itemHeader);
                    getBinding().recyclerView.getRecycledViewPool().clear();
                    transactionHistoryAdapter.notifyDataSetChanged();
                    transactionHistoryAdapter.getFilter().filter(statusFilter.getValue());
                }

                break;
            // On ERROR only the dialog is dismissed; the list is left as it was.
            case ERROR:
                dismissProgressDialog();
                break;
            case LOADING:
                showProgressDialog(
                        getString(R.string.loading_transaction_history),
                        getString(R.string.please_wait),
                        false);
                break;
            default:
                break;
        }
    }


    @Override
    protected void setupViews() {
        getBinding().headerBinding.radioOneDay.setChecked(true);
        getBinding().footerBinding.radioButton1.setChecked(true);

        // Must run before any rebuild, because refreshList and onTransactionsResult both use
        // transactionHistoryAdapter.
        setupRecyclerView();

        var id = getString(R.string.report_header_id);
        var date = getString(R.string.report_header_date);
        var process = getString(R.string.report_header_process);
        var phoneNumber = getString(R.string.report_header_msisdn);
        var status = getString(R.string.report_header_status);
        var message = getString(R.string.report_header_message);
        var itemType = TransactionHistoryAdapter.Companion.getHeaderType();
        itemHeader = new TransactionItem(id, date, process, phoneNumber, status, message, itemType);

        var self = this;
        // All three period buttons share onPeriodClicked and all three status buttons share
        // onStatusClicked; each handler tells the buttons apart by view id.
        getBinding().headerBinding.radioOneDay.setOnClickListener(v -> self.onPeriodClicked(v));
        getBinding().headerBinding.radioSevenDay.setOnClickListener(v -> self.onPeriodClicked(v));
        getBinding().headerBinding.radioThirtyDay.setOnClickListener(v -> self.onPeriodClicked(v));
        getBinding().footerBinding.radioButton1.setOnClickListener(v -> self.onStatusClicked(v));
        getBinding().footerBinding.radioButton2.setOnClickListener(v -> self.onStatusClicked(v));
        getBinding().footerBinding.radioButton3.setOnClickListener(v -> self.onStatusClicked(v));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshList(RetentionPeriod period) {

        displayedRows.clear();

        displayedRows.add(itemHeader);

        switch (period) {
            case ONE:
                displayedRows.addAll(oneDayRows);
                break;
            case SEVEN:
                displayedRows.addAll(sevenDayRows);
                break;
            case THIRTY:
                displayedRows.addAll(thirtyDayRows);
                break;
        }

        getBinding().recyclerView.getRecycledViewPool().clear();
        transactionHistoryAdapter.notifyDataSetChanged();
        transactionHistoryAdapter.getFilter().filter(statusFilter.getValue());
    }

    /**
     * For example, the first tap on seven days finds sevenDayRows empty and calls fetchHistory
     * with SEVEN's day count; later taps reuse the cache. A fetch that yields no rows leaves the
     * cache empty, so the next visit fetches again. With no network and an empty cache nothing is
     * redrawn, and the previous rows stay on screen.
     */
    private void setPeriodFilter(RetentionPeriod period) {
        periodFilter = period;
        if (period == RetentionPeriod.ONE && !oneDayRows.isEmpty()) {
            refreshList(periodFilter);
        } else if (period == RetentionPeriod.SEVEN && !sevenDayRows.isEmpty()) {
            refreshList(periodFilter);
        } else if (period == RetentionPeriod.THIRTY && !thirtyDayRows.isEmpty()) {
            refreshList(periodFilter);
        } else if (isNetworkAvailable()) {
            getViewModel().fetchHistory(periodFilter.getDays());
        }
    }

    /**
     * The epoch is read as seconds and scaled to milliseconds, so 86400 becomes 86400000. The
     * result is an English month abbreviation and a two-digit day in the device's default time
     * zone, or an empty string if formatting throws.
     */
    private String formatDate(long epoch) {
        String dateFormat = "MMM dd";
        Locale locale = Locale.ENGLISH;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
            return sdf.format(new Date(epoch * 1000L));
        } catch (Exception e) {
            return "";
        }
    }

    private void setupRecyclerView() {
        var layoutManager = new LinearLayoutManager(this);
        transactionHistoryAdapter = new TransactionHistoryAdapter(displayedRows);
        var recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(transactionHistoryAdapter);
        // With no item animator, notifyDataSetChanged and filter updates redraw the list without
        // change animations.
        recyclerView.setItemAnimator(null);
    }

    private void onPeriodClicked(View v) {
        // Each branch checks the clicked button and unchecks the other two. A view with any other
        // id changes nothing.
        if (v.getId() == R.id.radio_one_day) {
            getBinding().headerBinding.radioOneDay.setChecked(true);
            getBinding().headerBinding.radioSevenDay.setChecked(false);
            getBinding().headerBinding.radioThirtyDay.setChecked(false);
            setPeriodFilter(RetentionPeriod.ONE);
        } else if (v.getId() == R.id.radio_seven_day) {
            getBinding().headerBinding.radioOneDay.setChecked(false);
            getBinding().headerBinding.radioSevenDay.setChecked(true);
            getBinding().headerBinding.radioThirtyDay.setChecked(false);
            setPeriodFilter(RetentionPeriod.SEVEN);
        } else if (v.getId() == R.id.radio_thirty_day) {
            getBinding().headerBinding.radioOneDay.setChecked(false);
            getBinding().headerBinding.radioSevenDay.setChecked(false);
            getBinding().headerBinding.radioThirtyDay.setChecked(true);
            setPeriodFilter(RetentionPeriod.THIRTY);
        }
    }

    private void onStatusClicked(View v) {
        if (v.getId() == R.id.radioButton1) {
            getBinding().footerBinding.radioButton1.setChecked(true);
            getBinding().footerBinding.radioButton2.setChecked(false);
            getBinding().footerBinding.radioButton3.setChecked(false);
            statusFilter = TransactionStatus.SUCCESSFUL;
        } else if (v.getId() == R.id.radioButton2) {
            getBinding().footerBinding.radioButton1.setChecked(false);
            getBinding().footerBinding.radioButton2.setChecked(true);
            getBinding().footerBinding.radioButton3.setChecked(false);
            statusFilter = TransactionStatus.FAILED;
        } else if (v.getId() == R.id.radioButton3) {
            getBinding().footerBinding.radioButton1.setChecked(false);
            getBinding().footerBinding.radioButton2.setChecked(false);
            getBinding().footerBinding.radioButton3.setChecked(true);
            statusFilter = TransactionStatus.PENDING;
        }
        // Runs for every click, even one on an unmatched id, in which case it re-filters with the
        // unchanged status. The value of the chosen TransactionStatus is passed as the filter
        // text.
        transactionHistoryAdapter.getFilter().filter(statusFilter.getValue());
    }

    @Override
    protected void setupTitle(TextView tvTitle) {
        tvTitle.setText(getScreenTitle());
    }

}
