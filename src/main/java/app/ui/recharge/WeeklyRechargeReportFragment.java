/*
 * Shows a list of recharge reports for the last seven days and lets the user narrow it by amount,
 * mobile number or date. When the fragment becomes visible with no reports held, it asks the
 * ViewModel for seven days; the report LiveData feeds handleLastNDaysState, which stores the full
 * result in allReports and a copy in filteredReports for the adapter. The spinner sets searchMode
 * through applySearchMode, and performSearch either sends allReports to a ViewModel filter method
 * or, when a search is active, restores the full list. Filtered results return on a second
 * LiveData and replace filteredReports in handleSearchState.
 */
package app.ui.recharge;

import util.PowerSpinnerExt;

import android.app.DatePickerDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.WeeklyRechargeReportBinding;
import app.network.DataResource;
import app.network.Status2;
import kotlin.text.StringsKt;
import app.ui.base.BaseFragment;
import app.adapter.RechargeReportAdapter;
import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.recharge_report.RechargeReportLastNDaysResponse;
import bd.com.robi.redcube.model.recharge_report.RechargeReportNDaysReport;
import bd.com.robi.redcube.ui.recharge_report.weekly.WeeklyRechargeReportViewModel;

import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Fragment to display weekly recharge reports.
 */
public final class WeeklyRechargeReportFragment extends BaseFragment<WeeklyRechargeReportViewModel, WeeklyRechargeReportBinding> {

    /**
     * Shared factory instance; Companion.create() returns a new fragment with no arguments.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Number of days requested from the ViewModel; the seven-day lower bound in showDatePicker
     * matches it but is computed separately.
     */
    private final long daysRange;
    /**
     * Full result of the last N-days load; every filter call in performSearch receives this list,
     * not filteredReports, so each search starts from the complete set.
     */
    private final ArrayList<RechargeReportNDaysReport> allReports;
    /**
     * Rows shown by the list: passed to the adapter in initListeners and afterwards only cleared
     * and refilled in place, each time followed by notifyDataSetChanged.
     */
    private ArrayList<RechargeReportNDaysReport> filteredReports;
    /**
     * True between a search being issued and cancelled; while set, the filter icon acts as a
     * cancel button and the inputs are locked.
     */
    private boolean isSearchActive;
    /**
     * Spinner position: 0 amount, 1 mobile number, 2 date; starts at 0, matching the amount input
     * configured in initListeners.
     */
    private int searchMode;

    /**
     * Created once per fragment so the same observer objects are registered each time
     * initObservers runs against the view lifecycle.
     */
    private final Observer<DataResource<?>> lastNDaysObserver;
    private final Observer<DataResource<?>> searchResultObserver;

    public WeeklyRechargeReportFragment() {
        this.daysRange = 7L;
        this.allReports = new ArrayList<>();
        this.filteredReports = new ArrayList<>();

        WeeklyRechargeReportFragment fragment = this;
        // Each observer forwards to a static handler bound to this fragment; the report observer
        // drives handleLastNDaysState and the filter observer drives handleSearchState.
        this.lastNDaysObserver = result -> onLastNDaysResult(fragment, result);
        this.searchResultObserver = result -> onSearchResult(fragment, result);
    }

    /**
     * Select search mode and apply it.
     */
    public static final void selectSearchMode(WeeklyRechargeReportFragment fragment, int mode) {
        // Entry point from the spinner listener to the private applySearchMode.
        fragment.applySearchMode(mode);
    }

    /**
     * Setup spinner for filter mode selection (Amount/Number/Date).
     */
    private final void setupSpinner() {
        // Adapts the spinner's four-argument selection callback to selectSearchMode.
        class SpinnerItemSelectedListener extends Lambda implements Function4 {
            SpinnerItemSelectedListener() {
                super(4);
            }

            /**
             * The lambda below passes (oldIndex, oldItem, newIndex, newItem), so position here is
             * the newly selected index and is what becomes searchMode.
             */
            public final void onItemSelected(int index, String text, int position, String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                selectSearchMode(WeeklyRechargeReportFragment.this, position);
            }

            @Override
            public Object invoke(Object index, Object text, Object position, Object item) {
                // Arguments arrive boxed, so the indexes are unboxed via Number and the text
                // arguments are cast to String.
                onItemSelected(((Number) index).intValue(), (String) text, ((Number) position).intValue(), (String) item);
                return Unit.INSTANCE;
            }
        }

        ((WeeklyRechargeReportBinding) getBinding()).filterSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> new SpinnerItemSelectedListener().invoke(oldIndex, oldItem, newIndex, newItem));

        class PopupVisibilityListener extends Lambda implements Function1 {
            PopupVisibilityListener() {
                super(1);
            }

            /**
             * Switches to the green-bottomed background while the popup is open and back to the
             * plain spinner background when it closes.
             */
            public final void onPopupVisibilityChanged(boolean isVisible) {
                if (isVisible) {
                    ((WeeklyRechargeReportBinding) getBinding()).filterSpinner.setBackground(
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner_bottom_green)
                    );
                } else {
                    ((WeeklyRechargeReportBinding) getBinding()).filterSpinner.setBackground(
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner)
                    );
                }
            }

            @Override
            public Object invoke(Object isVisible) {
                onPopupVisibilityChanged((Boolean) isVisible);
                return Unit.INSTANCE;
            }
        }

        PowerSpinnerExt.setOnPopupVisibilityChange(((WeeklyRechargeReportBinding) getBinding()).filterSpinner, new PopupVisibilityListener());

        // Closes the spinner popup when the user touches outside it.
        class OutsideTouchListener extends Lambda implements Function2 {
            OutsideTouchListener() {
                super(2);
            }

            public final void onOutsideTouch(View view, MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                ((WeeklyRechargeReportBinding) getBinding()).filterSpinner.dismiss();
            }

            @Override
            public Object invoke(Object view, Object motionEvent) {
                onOutsideTouch((View) view, (MotionEvent) motionEvent);
                return Unit.INSTANCE;
            }
        }

        ((WeeklyRechargeReportBinding) getBinding()).filterSpinner.setSpinnerOutsideTouchListener((touched, event) -> new OutsideTouchListener().invoke(touched, event));
    }

    /**
     * Handle search result observer.
     */
    private static final void onSearchResult(WeeklyRechargeReportFragment fragment, DataResource<?> result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        fragment.handleSearchState(result);
    }

    /**
     * Show recycler view and hide empty message.
     */
    private final void showRecyclerView() {
        ((WeeklyRechargeReportBinding) getBinding()).recyclerViewRecharge.setVisibility(View.VISIBLE);
        ((WeeklyRechargeReportBinding) getBinding()).tvEmptyMessage.setVisibility(View.GONE);
    }

    /**
     * Handle search button click.
     */
    private static final void onSearchClick(WeeklyRechargeReportFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The filter icon both starts and cancels a search, because performSearch branches on
        // isSearchActive.
        fragment.performSearch();
    }

    /**
     * Handle editor action (keyboard search).
     */
    private static final boolean onEditorAction(WeeklyRechargeReportFragment fragment, TextView view, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the keyboard's search action triggers a search, but true is returned for every
        // action, so each editor action is reported as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch();
        }
        return true;
    }

    /**
     * Handle last N days result observer.
     */
    private static final void onLastNDaysResult(WeeklyRechargeReportFragment fragment, DataResource<?> result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        fragment.handleLastNDaysState(result);
    }

    @Override
    protected void initData() {
        // No initialization needed here
    }

    @Override
    protected void initViews() {
        // No additional views to initialize
    }

    /**
     * Initialize UI listeners and adapters.
     */
    @Override
    protected void initListeners() {
        ConstraintLayout searchLayout = ((WeeklyRechargeReportBinding) getBinding()).lSearch;
        Intrinsics.checkNotNullExpressionValue(searchLayout, "binding.lSearch");
        ViewUtils.setBackground(searchLayout, R.drawable.bg_edit_text_pin);

        PowerSpinnerView spinner = ((WeeklyRechargeReportBinding) getBinding()).filterSpinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.filterSpinner");
        ViewUtils.setBackground(spinner, R.drawable.bg_spinner);

        View colNames = ((WeeklyRechargeReportBinding) getBinding()).vColNames;
        Intrinsics.checkNotNullExpressionValue(colNames, "binding.vColNames");
        ViewUtils.setBackground(colNames, R.drawable.bg_c2c_bar);

        ((WeeklyRechargeReportBinding) getBinding()).recyclerViewRecharge.setAdapter(new RechargeReportAdapter(filteredReports));

        setupSpinner();

        // fragment is captured for the static click and editor handlers; the input setup after
        // them mirrors mode 0 of applySearchMode, decimal numbers up to 7 characters, because
        // searchMode starts at 0.
        WeeklyRechargeReportFragment fragment = this;
        ((WeeklyRechargeReportBinding) getBinding()).ivFilter.setOnClickListener(view -> onSearchClick(fragment, view));
        ((WeeklyRechargeReportBinding) getBinding()).etSearch.setOnEditorActionListener((view, actionId, event) -> onEditorAction(fragment, view, actionId, event));

        ((WeeklyRechargeReportBinding) getBinding()).etSearch.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((WeeklyRechargeReportBinding) getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
    }

    /**
     * Register ViewModel observers.
     */
    @Override
    protected void initObservers() {
        ((WeeklyRechargeReportViewModel) getViewModel()).getReportLiveData().observe(
                getViewLifecycleOwner(),
                lastNDaysObserver
        );

        ((WeeklyRechargeReportViewModel) getViewModel()).getFilteredLiveData().observe(
                getViewLifecycleOwner(),
                searchResultObserver
        );
    }

    @Override
    public WeeklyRechargeReportBinding createBinding() {
        WeeklyRechargeReportBinding binding = WeeklyRechargeReportBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Handle search state and update UI accordingly.
     */
    private final void handleSearchState(DataResource<?> resource) {
        // Handles results of the filter calls; any status other than SUCCESS, ERROR or LOADING is
        // ignored.
        Status2 status = resource.getStatus();
        switch (status) {
            case SUCCESS:
                Object data = resource.getData();
                // Data that is null or not an ArrayList is dropped, and in that case the loader is
                // not hidden.
                ArrayList<?> list = data instanceof ArrayList ? (ArrayList<?>) data : null;
                if (list == null) {
                } else {
                    if (list.isEmpty()) {
                        // An empty filter result only shows the empty message; filteredReports
                        // keeps its previous rows, hidden behind it.
                        showEmptyState();
                    } else {
                        showRecyclerView();
                        // Cleared and refilled in place; the field itself is the list object given
                        // to the adapter's constructor.
                        filteredReports.clear();
                        filteredReports.addAll((ArrayList<RechargeReportNDaysReport>) list);

                        RecyclerView.Adapter<?> adapter =
                                ((WeeklyRechargeReportBinding) getBinding()).recyclerViewRecharge.getAdapter();
                        RechargeReportAdapter rechargeAdapter = adapter instanceof RechargeReportAdapter
                                ? (RechargeReportAdapter) adapter
                                : null;
                        if (rechargeAdapter != null) {
                            rechargeAdapter.notifyDataSetChanged();
                        }
                    }
                    hideLoader();
                }
                break;

            case ERROR:
                hideLoader();
                handleApiError(resource, false, null);
                break;

            case LOADING:
                // The loader flag differs from the initial load, which calls showLoader(true).
                showLoader(false);
                break;

            default:
                break;
        }
    }

    /**
     * Handle last N days fetch state.
     */
    private final void handleLastNDaysState(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case SUCCESS:
                Object data = resource.getData();
                RechargeReportLastNDaysResponse response = data instanceof RechargeReportLastNDaysResponse
                        ? (RechargeReportLastNDaysResponse) data
                        : null;

                // A missing response or result list leaves both lists untouched but still reaches
                // hideLoader below.
                List<RechargeReportNDaysReport> result = response != null ? response.getResult() : null;
                if (result != null) {
                    if (result.isEmpty()) {
                        // An empty result shows the empty message and leaves allReports empty, so
                        // onHiddenChanged requests the report again the next time the fragment is
                        // shown.
                        showEmptyState();
                    } else {
                        showRecyclerView();
                        // Both lists are cleared first so a reload replaces rather than appends;
                        // filteredReports is filled from allReports, so the two start with the
                        // same rows.
                        allReports.clear();
                        filteredReports.clear();
                        allReports.addAll(result);
                        filteredReports.addAll(allReports);

                        RecyclerView.Adapter<?> adapter =
                                ((WeeklyRechargeReportBinding) getBinding()).recyclerViewRecharge.getAdapter();
                        RechargeReportAdapter rechargeAdapter = adapter instanceof RechargeReportAdapter
                                ? (RechargeReportAdapter) adapter
                                : null;
                        if (rechargeAdapter != null) {
                            rechargeAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // The loader is hidden for every SUCCESS, including a missing or empty result.
                hideLoader();
                break;

            case ERROR:
                hideLoader();
                // Errors leave both lists as they were, so any previously loaded rows remain.
                handleApiError(resource, false, null);
                break;

            case LOADING:
                showLoader(true);
                break;

            default:
                break;
        }
    }

    /**
     * Perform search filter based on selected mode (Amount/Number/Date).
     */
    private final void performSearch() {
        String dateText;
        // A press while a search is active cancels it: inputs are cleared and re-enabled, the
        // placeholder date text and search icon return, the filter bar reappears and the full list
        // is shown again without calling the ViewModel.
        if (isSearchActive) {
            isSearchActive = false;
            ((WeeklyRechargeReportBinding) getBinding()).etSearch.setText("");
            ((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.setText(getString(R.string.text_select_date));
            ((WeeklyRechargeReportBinding) getBinding()).ivFilter.setImageResource(R.drawable.ic_search);

            filteredReports.clear();
            ((WeeklyRechargeReportBinding) getBinding()).filterLayout.setVisibility(View.VISIBLE);
            filteredReports.addAll(allReports);

            RecyclerView.Adapter<?> adapter =
                    ((WeeklyRechargeReportBinding) getBinding()).recyclerViewRecharge.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            showRecyclerView();
            ((WeeklyRechargeReportBinding) getBinding()).etSearch.setEnabled(true);
            ((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.setClickable(true);
        } else {
            // With no active search, the input is validated per searchMode; any validation failure
            // returns early, leaving isSearchActive false and the inputs untouched.
            String searchText = ((WeeklyRechargeReportBinding) getBinding()).etSearch.getText().toString();
            int mode = this.searchMode;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode == 2) {
                        // The date text is trimmed and compared with the placeholder string, so no
                        // search is issued until a date has been picked.
                        dateText = StringsKt.trim(((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.getText().toString()).toString();
                        if (Intrinsics.areEqual(dateText, getString(R.string.text_select_date))) {
                            return;
                        }
                        ((WeeklyRechargeReportViewModel) getViewModel()).filterReportsByDate(allReports, dateText);
                    }
                } else {
                    if (searchText.length() == 0) {
                        return;
                    }
                    // Mode 1 needs at least 11 characters; its input filter caps entry at 11, so
                    // in practice exactly 11 are accepted.
                    if (searchText.length() < 11) {
                        String message = getString(R.string.enter_valid_mobile_number);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.enter_valid_mobile_number)");
                        ToastUtils.showToast(message);
                        return;
                    }
                    // The first character is dropped before filtering; for example, an
                    // 11-character entry is reduced to its last 10 characters.
                    String normalizedNumber = StringsKt.drop(searchText, 1);
                    ((WeeklyRechargeReportViewModel) getViewModel()).filterReportsByMsisdn(allReports, normalizedNumber);
                }
            } else {
                if (searchText.length() == 0) {
                    return;
                }

                // Text that does not parse as a double, such as a lone decimal point, ends the
                // search without a message.
                Double amount = StringsKt.toDoubleOrNull(searchText);
                if (amount == null) {
                    return;
                }
                double parsedAmount = amount.doubleValue();
                ((WeeklyRechargeReportViewModel) getViewModel()).filterReportsByAmount(allReports, parsedAmount);
            }

            // Reached after a filter request was sent, or for a searchMode outside 0 to 2 where
            // none is; the inputs are locked and the icon becomes cancel until the next press.
            // Results arrive later through searchResultObserver.
            isSearchActive = true;
            ((WeeklyRechargeReportBinding) getBinding()).etSearch.setEnabled(false);
            ((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.setClickable(false);
            ((WeeklyRechargeReportBinding) getBinding()).ivFilter.setImageResource(R.drawable.ic_cancel);
            ((WeeklyRechargeReportBinding) getBinding()).filterLayout.setVisibility(View.GONE);

            androidx.fragment.app.FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Hides the soft keyboard via the host activity, which must be attached because
            // requireActivity throws otherwise.
            ActivityNavigator.hideKeyboard(activity);
        }
    }

    /**
     * Apply search mode (0=Amount, 1=Number, 2=Date) and configure UI.
     */
    private final void applySearchMode(int mode) {
        // searchMode is stored before the UI is switched, and each of the three cases clears the
        // query text so input typed for another mode is not submitted.
        searchMode = mode;
        switch (mode) {
            // Amount: decimal numeric keyboard limited to 7 characters.
            case 0:
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setText("");
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setHint(getString(R.string.search_by_amount));
                break;

            // Mobile number: phone keyboard limited to 11 characters, the length performSearch
            // requires.
            case 1:
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setText("");
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setInputType(InputType.TYPE_CLASS_PHONE);
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setHint(getString(R.string.search_by_number));
                break;

            // Date: the text field is hidden and the date label shown; its click listener is set
            // each time this mode is chosen, replacing any earlier one.
            case 2:
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setText("");
                ((WeeklyRechargeReportBinding) getBinding()).etSearch.setVisibility(View.INVISIBLE);
                ((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.setVisibility(View.VISIBLE);

                WeeklyRechargeReportFragment fragment = this;
                ((WeeklyRechargeReportBinding) getBinding()).tvDateSearch.setOnClickListener(view -> onDateClick(fragment, view));
                break;
        }
    }

    /**
     * Handle date field click.
     */
    private static final void onDateClick(WeeklyRechargeReportFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showDatePicker();
    }

    /**
     * Show date picker dialog for date selection.
     */
    private final void showDatePicker() {
        // The picker opens on today's fields, but the allowed range runs from seven days ago to
        // yesterday, so today itself cannot be chosen.
        Calendar today = Calendar.getInstance();
        WeeklyRechargeReportFragment fragment = this;
        DatePickerDialog datePicker = new DatePickerDialog(
                requireContext(),
                (datePickerDialog, year, month, dayOfMonth) -> onDateSet(fragment, datePickerDialog, year, month, dayOfMonth),
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
        );

        Calendar yesterday = Calendar.getInstance();
        // Calendar.add carries over into the month and year as needed, so the bounds hold across
        // month boundaries.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        datePicker.getDatePicker().setMaxDate(yesterday.getTimeInMillis());

        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_YEAR, -7);
        datePicker.getDatePicker().setMinDate(weekAgo.getTimeInMillis());

        datePicker.show();
    }

    /**
     * Handle date selection from DatePicker.
     */
    private static final void onDateSet(WeeklyRechargeReportFragment fragment, DatePicker datePicker, int year, int month, int day) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Locale locale = Locale.US;

        // Locale.US keeps the zero-padded digits ASCII whatever the device locale; day 5 becomes
        // 05.
        String dayText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(day)}, 1));
        Intrinsics.checkNotNullExpressionValue(dayText, "format(locale, format, *args)");

        // DatePicker months are zero-based, so month 0 becomes 01.
        String monthText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1));
        Intrinsics.checkNotNullExpressionValue(monthText, "format(locale, format, *args)");

        // Produces year-MM-dd, the text performSearch later reads back from the label and passes
        // to filterReportsByDate.
        String selectedDate = year + "-" + monthText + "-" + dayText;
        ToastUtils.log(selectedDate, "S_Date");
        ((WeeklyRechargeReportBinding) fragment.getBinding()).tvDateSearch.setText(selectedDate);
    }

    /**
     * Show empty state view (hide list).
     */
    private final void showEmptyState() {
        ((WeeklyRechargeReportBinding) getBinding()).recyclerViewRecharge.setVisibility(View.GONE);
        ((WeeklyRechargeReportBinding) getBinding()).tvEmptyMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Loads only when the fragment becomes visible and holds no reports, so returning to it
        // keeps an earlier result instead of fetching again.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ToastUtils.log("Recharge Weekly Visible", "FragmentVisibility");
            if (allReports.isEmpty()) {
                getViewModel().loadNDaysReport(daysRange);
            }
        }
    }

    /**
     * Factory for creating WeeklyRechargeReportFragment.
     */
    public static final class Companion {
        /**
         * The marker-taking constructor delegates to the private one and does not use the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an instance with no arguments; no Bundle is attached.
         */
        public final WeeklyRechargeReportFragment create() {
            return new WeeklyRechargeReportFragment();
        }

        private Companion() { }
    }
}
