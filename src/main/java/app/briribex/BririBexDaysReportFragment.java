/*
 * Shows the report entries of the last seven days and lets the user filter them by amount, mobile
 * number or date. When the fragment becomes visible with no reports held, it asks the view model
 * for the seven-day report. The report observer then copies the result into allReports and into
 * displayedReports, the list given to the adapter. A search passes allReports and the query to the
 * view model, and the search observer replaces the contents of displayedReports with the filtered
 * result. The searchActive flag makes the filter button a toggle: one press runs a search and
 * locks the inputs, and the next press restores the full list.
 */
package app.briribex;

import util.PowerSpinnerExt;

import android.app.DatePickerDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.easy_plan_report.BririBexReport;
import bd.com.robi.redcube.model.easy_plan_report.BririBexReportResponse;
import bd.com.robi.redcube.ui.easy_plan_history.BririBexDaysReportViewModel;

import adapters.EasyPlanReportAdapter;

import app.ui.base.BaseFragment;

import app.binding2.BririBexReportFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.network.DataResource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

public final class BririBexDaysReportFragment extends BaseFragment<BririBexDaysReportViewModel,BririBexReportFragmentBinding> {

    /**
     * Single shared companion whose newInstance returns a new fragment with no arguments.
     */
    public static final BririBexDaysReportFragment.Companion Companion = new BririBexDaysReportFragment.Companion(null);
    /**
     * Passed to loadNDaysReport; the date picker's range in showDatePicker uses its own literal
     * seven days rather than this field.
     */
    private final long reportDays = 7L;

    /**
     * Full result of the last successful load; every search filters this list, not the displayed
     * one, so a new search after a reset starts from the full set.
     */
    private final ArrayList<BririBexReport> allReports = new ArrayList<>();
    /**
     * Given to the adapter in initListeners and only ever changed in place with clear and addAll,
     * so the list object the adapter received stays the same.
     */
    private ArrayList<BririBexReport> displayedReports = new ArrayList<>();

    /**
     * Kept as fields so the same observer instances are registered in initObservers.
     */
    private final Observer<DataResource<?>> reportObserver = this::handleReportState;
    private final Observer<DataResource<?>> searchObserver = this::handleSearchState;

    /**
     * Set from the spinner index in updateFilterMode; the default 0 matches the amount input type
     * and length filter set in initListeners.
     */
    private int filterMode = 0;              // 0=Amount, 1=Mobile, 2=Date
    private boolean searchActive = false;    // once true, user must reset to filter again

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final BririBexDaysReportFragment newInstance() {
            return new BririBexDaysReportFragment();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Apply background drawables
        ViewUtils.applyBackground(
                ((BririBexReportFragmentBinding)getBinding()).lSearch, R.drawable.bg_edit_text_pin
        );
        ViewUtils.applyBackground(((BririBexReportFragmentBinding)getBinding()).filterSpinner, R.drawable.bg_spinner);
        ViewUtils.applyBackground(((BririBexReportFragmentBinding)getBinding()).vColNames, R.drawable.bg_c2c_bar);

        // Setup RecyclerView
        ((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.setAdapter(new EasyPlanReportAdapter(displayedReports));

        setupSpinner();
        ((BririBexReportFragmentBinding)getBinding()).ivFilter.setOnClickListener(v -> performSearch());
        ((BririBexReportFragmentBinding)getBinding()).etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch();
            // Returns true for every editor action, not only search, so other actions are consumed
            // as well.
            return true;
        });

        // default filter for amount
        ((BririBexReportFragmentBinding)getBinding()).etSearch.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((BririBexReportFragmentBinding)getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop receiving updates once the view
     * is destroyed; the full report and the search results arrive on separate LiveData.
     */
    @Override
    protected void initObservers() {
        // Observe nDays report
        ((BririBexDaysReportViewModel)getViewModel())
                .getNDaysLiveData()
                .observe(getViewLifecycleOwner(), reportObserver);

        // Observe search results
        ((BririBexDaysReportViewModel)getViewModel())
                .getFilteredLiveData()
                .observe(getViewLifecycleOwner(), searchObserver);
    }

    @Override
    public BririBexReportFragmentBinding createBinding() {
        BririBexReportFragmentBinding binding = BririBexReportFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ToastUtils.log("Recharge Weekly Visible", "FragmentVisibility");
            // Loads only while allReports is empty, so showing the fragment again does not fetch
            // again; a successful but empty response leaves allReports empty, so each later show
            // triggers another load.
            if (allReports.isEmpty()) {
                ((BririBexDaysReportViewModel)getViewModel()).loadNDaysReport(reportDays);
            }
        }

    }
    private void setupSpinner() {
        // Selection listener
        ((BririBexReportFragmentBinding)getBinding()).filterSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            // The spinner index is used directly as the filter mode, so item order must be amount,
            // mobile, date to match the cases in updateFilterMode.
            updateFilterMode(newIndex);
        });

        // Popup visibility toggle for drawable
        PowerSpinnerExt.setOnPopupVisibilityChange(((BririBexReportFragmentBinding)getBinding()).filterSpinner, isVisible -> {
            // While the popup is open, the spinner gets the green-bottom background; closing it
            // restores the plain one.
            if (isVisible) {
                ((BririBexReportFragmentBinding)getBinding()).filterSpinner.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner_bottom_green)
                );
            } else {
                ((BririBexReportFragmentBinding)getBinding()).filterSpinner.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner)
                );
            }
            // The listener is a Kotlin function type, so the lambda must return Unit.
            return Unit.INSTANCE;
        });

        // Close when tapping outside
        ((BririBexReportFragmentBinding)getBinding()).filterSpinner.setSpinnerOutsideTouchListener((view, motionEvent) -> {
            ((BririBexReportFragmentBinding)getBinding()).filterSpinner.dismiss();
        });
    }
    /**
     * Each handled case clears the typed text before switching inputs; an index outside 0 to 2
     * only stores filterMode and leaves the inputs as they were.
     */
    private void updateFilterMode(int mode) {
        filterMode = mode;
        switch (mode) {
            // Decimal keypad with at most seven characters, for example "1234.50".
            case 0: //Amount
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setText("");
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setInputType(
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(7)});
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setHint(getString(R.string.search_by_amount));
                break;

            // Phone keypad capped at eleven characters, the same length performSearch requires.
            case 1: //Mobile
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setText("");
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setInputType(InputType.TYPE_CLASS_PHONE);
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(11)});
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setHint(getString(R.string.search_by_number));
                break;

            // The date text view keeps any earlier selection, and its click listener is set again
            // each time this mode is chosen.
            case 2: //Date
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setText("");
                ((BririBexReportFragmentBinding)getBinding()).etSearch.setVisibility(View.INVISIBLE);
                ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setVisibility(View.VISIBLE);
                ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setOnClickListener(v -> showDatePicker());
                break;
        }
    }

    /**
     * Acts as a toggle: while a filter session is active, a press resets instead of searching, and
     * every early return below leaves searchActive false so the user can correct the input.
     */
    private void performSearch() {
        if (searchActive) {
            resetCancel(); // reset to original state
            return;
        }

        String raw = ((BririBexReportFragmentBinding)getBinding()).etSearch.getText().toString();

        switch (filterMode) {
            case 0: // Amount
                if (raw.length() == 0) return;
                // Text that does not parse as a number, such as "1.2.3", gives null and the search
                // is dropped.
                Double amt = StringsKt.toDoubleOrNull(raw);
                if (amt == null) return;
                ((BririBexDaysReportViewModel)getViewModel()).filterReportsByAmount(allReports, amt);
                break;

            case 1: // Mobile
                if (raw.length() == 0) return;
                // With the length filter at eleven, only exactly eleven characters get past this
                // check.
                if (raw.length() < 11) {
                    ToastUtils.showToast(getString(R.string.enter_valid_mobile_number));
                    return;
                }
                // Drops the first character, so "01234567890" is sent as "1234567890".
                String msisdnFormatted = StringsKt.drop(raw, 1);
                ((BririBexDaysReportViewModel)getViewModel()).filterReportsByMsisdn(allReports, msisdnFormatted);
                break;

            case 2: // Date
                String dateStr = StringsKt.trim(((BririBexReportFragmentBinding)getBinding()).tvDateSearch.getText().toString()).toString();
                // The placeholder text means no date has been picked yet.
                if (Intrinsics.areEqual(dateStr, getString(R.string.text_select_date))) return; // no date chosen
                ((BririBexDaysReportViewModel)getViewModel()).filterReportsByDate(allReports, dateStr);
                break;
        }

        // Mark as active filter session
        searchActive = true;

        ((BririBexReportFragmentBinding)getBinding()).etSearch.setEnabled(false);
        ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setClickable(false);
        ((BririBexReportFragmentBinding)getBinding()).ivFilter.setImageResource(R.drawable.ic_cancel);
        ((BririBexReportFragmentBinding)getBinding()).filterLayout.setVisibility(View.GONE);

        // Filtered results arrive later through searchObserver; here only the UI is switched into
        // the locked, cancel-icon state.
        ActivityNavigator.hideKeyboard(requireActivity());
    }

    /**
     * Restores the full list from allReports locally, with no new request, and unlocks the inputs.
     */
    private void resetCancel() {
        searchActive = false;

        ((BririBexReportFragmentBinding)getBinding()).etSearch.setText("");
        ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setText(getString(R.string.text_select_date));
        ((BririBexReportFragmentBinding)getBinding()).ivFilter.setImageResource(R.drawable.ic_search);

        // Restore original
        displayedReports.clear();
        ((BririBexReportFragmentBinding)getBinding()).filterLayout.setVisibility(View.VISIBLE);

        // Refills from allReports after the clear above, so the list shows the last loaded report
        // again.
        displayedReports.addAll(allReports);
        if (((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.getAdapter() != null)
            ((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.getAdapter().notifyDataSetChanged();

        // Shows the list even when allReports is empty, so no empty message appears after a reset.
        showRecyclerView();

        ((BririBexReportFragmentBinding)getBinding()).etSearch.setEnabled(true);
        ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setClickable(true);
    }

    /**
     * Opens at today's date, but the allowed range runs from seven days ago to yesterday.
     */
    private void showDatePicker() {
        Calendar today = Calendar.getInstance();

        DatePickerDialog datePicker = new DatePickerDialog(
                requireContext(),
                (view, year, month, dayOfMonth) -> {
                    String day = String.format(Locale.US, "%02d", dayOfMonth);
                    // DatePicker months are zero-based, so month 0 and day 9 in year Y give
                    // "Y-01-09".
                    String monthS = String.format(Locale.US, "%02d", month + 1);
                    String selectedDate = year + "-" + monthS + "-" + day;

                    ToastUtils.log(selectedDate, "S_Date");

                    ((BririBexReportFragmentBinding)getBinding()).tvDateSearch.setText(selectedDate);
                },
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
        );

        Calendar maxDate = Calendar.getInstance();
        // Maximum is yesterday, so today cannot be chosen.
        maxDate.add(Calendar.DAY_OF_YEAR, -1);
        datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_YEAR, -7);
        datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());

        datePicker.show();
    }

    /**
     * LOADING shows the loader with true, SUCCESS replaces both lists, and ERROR hides the loader
     * and passes the result to handleApiError.
     */
    private void handleReportState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(true);
                break;

            case SUCCESS:
                Object datasuccess = result.getData();
                // Data of any other type is treated as a missing response and ends in the empty
                // state.
                BririBexReportResponse response = datasuccess instanceof BririBexReportResponse ? (BririBexReportResponse) datasuccess : null;

                List<BririBexReport> reportList = (response != null) ? response.getResult() : null;

                if (reportList != null) {
                    if (reportList.isEmpty()) {
                        // An empty result only switches views; allReports and displayedReports
                        // keep their previous contents.
                        showEmptyState();
                    } else {
                        showRecyclerView();
                        // Both lists are cleared before refilling, so a reload replaces the old
                        // entries instead of appending to them.
                        allReports.clear();
                        displayedReports.clear();
                        allReports.addAll(reportList);
                        displayedReports.addAll(allReports);
                        RecyclerView.Adapter adapter = ((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.getAdapter();
                        // Without an adapter the data is still stored, but the empty message is
                        // shown.
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                        else
                            showEmptyState();
                    }
                } else {
                    showEmptyState();
                }

                hideLoader();
                break;

            case ERROR:
                hideLoader();
                handleApiError(result, false, null);
                break;
        }
    }

    private void handleSearchState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                // Unlike the report load, the loader is shown with false here.
                showLoader(false);
                break;

            case SUCCESS:
                Object dataSearch = result.getData();
                // The unchecked cast assumes the search LiveData delivers a list of
                // BririBexReport.
                ArrayList<BririBexReport> filtered = (dataSearch instanceof ArrayList<?>) ? (ArrayList<BririBexReport>) dataSearch : null;

                if (filtered != null) {
                    // An empty filter result hides the list but leaves displayedReports unchanged;
                    // resetCancel restores the full list.
                    if (filtered.isEmpty()) {
                        showEmptyState();
                    } else {
                        showRecyclerView();
                        displayedReports.clear();
                        displayedReports.addAll(filtered);
                        if (((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.getAdapter() != null)
                            ((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    showEmptyState();
                    return;
                }

                hideLoader();
                break;

            case ERROR:
                hideLoader();
                handleApiError(result, false, null);
                break;
        }
    }

    // Show recycler view, hide empty message
    private void showRecyclerView() {
        ((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.setVisibility(View.VISIBLE);
        ((BririBexReportFragmentBinding)getBinding()).tvEmptyMessage.setVisibility(View.GONE);
    }

    // Show empty message, hide recycler view
    private void showEmptyState() {
        ((BririBexReportFragmentBinding)getBinding()).rvBririBexHistory.setVisibility(View.GONE);
        ((BririBexReportFragmentBinding)getBinding()).tvEmptyMessage.setVisibility(View.VISIBLE);
    }

}
