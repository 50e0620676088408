/*
 * Shows today's easy plan report list and lets the user narrow it by amount or by mobile number.
 * The view model posts the full report to todayLiveData, which refills allReports, and posts
 * filter results to filteredLiveData; both paths end in showReports. A search locks the input and
 * turns the filter button into a cancel button. The next tap resets to allReports without a new
 * request. Changing the filter type clears the text and switches the field's keyboard, length
 * limit and hint.
 */
package easyplantoday;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;

import adapters.EasyPlanReportAdapter;

import app.binding2.BririBexReportFragmentBinding;
import app.network.DataResource;
import app.ui.base.BaseFragment;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.easy_plan_report.BririBexReport;
import bd.com.robi.redcube.model.easy_plan_report.BririBexReportResponse;
import bd.com.robi.redcube.ui.easy_plan_history.BririBexDaysReportViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

/**
 * Today's easy plan reports, filtered by amount or mobile number; filtering always runs over
 * allReports, while the adapter shows displayedReports.
 */
public final class BririBexTodayFragment extends BaseFragment<BririBexDaysReportViewModel, BririBexReportFragmentBinding> {

    /**
     * This is the static entry point for creating the fragment, called as
     * BririBexTodayFragment.Companion.newInstance().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the last full report from the server. It is replaced on every SUCCESS of the today
     * load and is the source list for every filter and every reset.
     */
    private final ArrayList<BririBexReport> allReports = new ArrayList<>();
    /**
     * The adapter holds this exact list, so it is cleared and refilled in place.
     */
    private final ArrayList<BririBexReport> displayedReports = new ArrayList<>();

    /**
     * Kept as fields, so each LiveData is observed with one fixed observer instance.
     */
    private final Observer<DataResource<?>> reportObserver = this::handleReportState;
    private final Observer<DataResource<?>> searchObserver = this::handleSearchState;

    private int filterMode = 0;              // 0=Amount, 1=Mobile
    /**
     * True while a filter result is on screen. It decides whether the filter button searches or
     * resets.
     */
    private boolean searchActive = false;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final BririBexTodayFragment newInstance() {
            return new BririBexTodayFragment();
        }
    }

    @Override
    public BririBexReportFragmentBinding createBinding() {
        return BririBexReportFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initObservers() {
        // Both are tied to the view lifecycle, so results that arrive after the view is destroyed
        // are not delivered to it.
        getViewModel().getTodayLiveData().observe(getViewLifecycleOwner(), reportObserver);
        getViewModel().getFilteredLiveData().observe(getViewLifecycleOwner(), searchObserver);
    }

    @Override
    protected void initListeners() {
        ViewUtils.setBackgroundCompat(requireBinding().lSearch, R.drawable.bg_edit_text_pin);
        ViewUtils.setBackgroundCompat(requireBinding().filterSpinner, R.drawable.bg_spinner);
        ViewUtils.setBackgroundCompat(requireBinding().vColNames, R.drawable.bg_c2c_bar);
        requireBinding().rvBririBexHistory.setAdapter(new EasyPlanReportAdapter(displayedReports));

        requireBinding().filterSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            updateFilterMode(newIndex);
        });
        requireBinding().ivFilter.setOnClickListener(v -> performSearch());
        requireBinding().etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch();
            // Returning true consumes every editor action, not only the search action.
            return true;
        });
        // Starts in amount mode, index 0, so the field has its input type and length limit before
        // the spinner reports any selection.
        updateFilterMode(0);
    }

    /**
     * Today's tab is the first one shown, so the report is loaded as soon as the view exists.
     */
    @Override
    protected void initData() {
        getViewModel().loadTodayReport();
    }

    private void updateFilterMode(int mode) {
        filterMode = mode;
        // Clearing on every switch discards any query typed for the previous mode.
        requireBinding().etSearch.setText("");
        requireBinding().etSearch.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the date field's space in the layout.
        requireBinding().tvDateSearch.setVisibility(View.INVISIBLE);
        if (mode == 1) {
            requireBinding().etSearch.setInputType(InputType.TYPE_CLASS_PHONE);
            // Eleven characters is also the minimum that performSearch requires before it filters
            // by number.
            requireBinding().etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            requireBinding().etSearch.setHint(getString(R.string.search_by_number));
        } else {
            requireBinding().etSearch.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Amount input takes digits and a decimal point, up to 7 characters, for example
            // 1250.50.
            requireBinding().etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            requireBinding().etSearch.setHint(getString(R.string.search_by_amount));
        }
    }

    /**
     * The filter button toggles: a second tap while a filter is active shows the full list again.
     */
    private void performSearch() {
        if (searchActive) {
            resetSearch();
            return;
        }
        // Leading and trailing spaces are ignored, so input made only of whitespace counts as
        // empty and does nothing.
        String raw = StringsKt.trim(requireBinding().etSearch.getText().toString()).toString();
        if (raw.length() == 0) return;
        if (filterMode == 1) {
            // A shorter number shows a toast and leaves the search inactive.
            if (raw.length() < 11) {
                ToastUtils.showShortToast(getString(R.string.enter_valid_mobile_number));
                return;
            }
            // The first character is dropped, so for an 11-character entry only the last 10
            // characters are matched.
            getViewModel().filterReportsByMsisdn(allReports, StringsKt.drop(raw, 1));
        } else {
            Double amount = StringsKt.toDoubleOrNull(raw);
            // Input that does not parse as a number, such as a lone ".", does nothing.
            if (amount == null) return;
            getViewModel().filterReportsByAmount(allReports, amount);
        }
        // Search mode starts as soon as the request is sent, before its result arrives, and the
        // next tap on the button resets it.
        searchActive = true;
        requireBinding().etSearch.setEnabled(false);
        requireBinding().ivFilter.setImageResource(R.drawable.ic_cancel);
        requireBinding().filterLayout.setVisibility(View.GONE);
        ActivityNavigator.hideKeyboard(requireActivity());
    }

    private void resetSearch() {
        searchActive = false;
        requireBinding().etSearch.setText("");
        requireBinding().etSearch.setEnabled(true);
        requireBinding().ivFilter.setImageResource(R.drawable.ic_search);
        requireBinding().filterLayout.setVisibility(View.VISIBLE);
        // The reset shows the cached full report again and makes no new request.
        showReports(allReports);
    }

    private void showReports(List<BririBexReport> reports) {
        displayedReports.clear();
        displayedReports.addAll(reports);
        // If no adapter is attached yet, the refresh is skipped; displayedReports still holds the
        // rows for when one is attached.
        if (requireBinding().rvBririBexHistory.getAdapter() != null) {
            requireBinding().rvBririBexHistory.getAdapter().notifyDataSetChanged();
        }
        // An empty list hides the RecyclerView and shows the empty message instead.
        requireBinding().rvBririBexHistory.setVisibility(reports.isEmpty() ? View.GONE : View.VISIBLE);
        requireBinding().tvEmptyMessage.setVisibility(reports.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void handleReportState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(true);
                break;
            case SUCCESS:
                hideLoader();
                Object data = result.getData();
                BririBexReportResponse response = data instanceof BririBexReportResponse ? (BririBexReportResponse) data : null;
                List<BririBexReport> reports = response != null ? response.getResult() : null;
                // The list is cleared even when the response has no result, so a SUCCESS without
                // data shows the empty message instead of old rows.
                allReports.clear();
                if (reports != null) {
                    allReports.addAll(reports);
                }
                showReports(allReports);
                break;
            case ERROR:
                hideLoader();
                handleApiError(result, false, null);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void handleSearchState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case SUCCESS:
                hideLoader();
                Object data = result.getData();
                // Any payload that is not a list is treated as no matches. The cast is unchecked,
                // so the elements are assumed to be BririBexReport.
                showReports(data instanceof List<?> ? (List<BririBexReport>) data : new ArrayList<>());
                break;
            case ERROR:
                hideLoader();
                handleApiError(result, false, null);
                break;
        }
    }
}
