/*
 * Shows a searchable list of recharge reports covering a 30-day range. When the fragment becomes
 * visible with no data, the view model loads the reports. The result lands in allReports and is
 * copied into displayedReports, the list the adapter was built with. A search sends allReports to
 * a view-model filter chosen by the spinner mode, and the filtered result arrives on a second
 * LiveData that refills displayedReports. The search icon toggles between searching and clearing.
 * Clearing restores displayedReports from allReports, re-enables the inputs and shows the filter
 * row again. Refreshes always clear and refill displayedReports in place and then notify the
 * adapter.
 */
package app.ui.rechargereport;

import util.PowerSpinnerExt;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.recharge_report.RechargeReportLastNDaysResponse;
import bd.com.robi.redcube.model.recharge_report.RechargeReportNDaysReport;
import bd.com.robi.redcube.ui.recharge_report.monthly.MonthlyRechargeReportViewModel;

import app.adapter.RechargeReportAdapter;

import app.binding2.MonthlyRechargeReportBinding;

import app.network.Status2;
import app.network.DataResource;

import app.ui.base.BaseFragment;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * Fragment for displaying N-days recharge reports
 */
public final class MonthlyRechargeReportFragment extends BaseFragment<MonthlyRechargeReportViewModel, MonthlyRechargeReportBinding> {
    /**
     * Companion-style factory; create returns a new fragment with no arguments.
     */
    public static final Factory Companion = new Factory(null);

    // Number of days of reports to load
    private final long dayRange = 30L;

    // Current search mode
    private int searchMode = 0; // 0 = Amount (default), 1 = MSISDN, 2 = Date
    // Data storage
    private final ArrayList<RechargeReportNDaysReport> allReports = new ArrayList();
    /**
     * Backing list handed to RechargeReportAdapter in initListeners. Every update clears and
     * refills it in place instead of assigning a new list.
     */
    private ArrayList<RechargeReportNDaysReport> displayedReports = new ArrayList();

    // Search state
    private boolean isSearchActive;

    /**
     * Both observers are built in the constructor so that initObservers registers these exact
     * instances.
     */
    private final Observer<DataResource<?>> lastNDaysObserver;
    private final Observer<DataResource<?>> reportListObserver;

    /**
     * Receives filter results from getFilterResultLiveData.
     */
    private static final void onReportListResult(MonthlyRechargeReportFragment this$0, DataResource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.handleReportList(it);
    }

    private final void showList() {
        ((MonthlyRechargeReportBinding)this.getBinding()).recyclerViewRecharge.setVisibility(View.VISIBLE);
        ((MonthlyRechargeReportBinding)this.getBinding()).tvEmptyMessage.setVisibility(View.GONE);
    }

    /**
     * Wires three spinner events. Selecting an item switches the search mode. Opening or closing
     * the popup swaps the background. Touching outside the popup closes it.
     */
    private final void setupSpinner() {
        MonthlyRechargeReportFragment fragment = this;
        ((MonthlyRechargeReportBinding)this.getBinding()).filterSpinner.setOnSpinnerItemSelectedListener(
                (OnSpinnerItemSelectedListener<String>) (oldIndex, oldItem, newIndex, newItem) -> {
                    setupSpinner$lambda$0(fragment, oldIndex, oldItem, newIndex, newItem);
                });
        PowerSpinnerExt.setOnPopupVisibilityChange(((MonthlyRechargeReportBinding)this.getBinding()).filterSpinner, 
                (Function1<Boolean, Unit>) isVisible -> {
                    setupSpinner$lambda$1(fragment, isVisible);
                    return Unit.INSTANCE;
                });
        ((MonthlyRechargeReportBinding)this.getBinding()).filterSpinner.setSpinnerOutsideTouchListener(
                (v, motionEvent) -> {
                    setupSpinner$lambda$2(fragment, v, motionEvent);
                });
    }

    /**
     * The spinner position is used directly as the search mode: 0 is amount, 1 is number, 2 is
     * date.
     */
    private static final void setupSpinner$lambda$0(MonthlyRechargeReportFragment this$0, int oldIndex, String oldItem, int newIndex, String newItem) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        updateSearchMode$lambda$3(this$0, newIndex);
    }

    /**
     * While the popup is open the spinner gets the green-bottom background; once it closes, the
     * plain one comes back.
     */
    private static final void setupSpinner$lambda$1(MonthlyRechargeReportFragment this$0, boolean isVisible) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View spinner;
        Context context;
        int backgroundRes;
        if (isVisible) {
            spinner = ((MonthlyRechargeReportBinding)this$0.getBinding()).filterSpinner;
            context = this$0.requireContext();
            backgroundRes = R.drawable.bg_spinner_bottom_green;
        } else {
            spinner = ((MonthlyRechargeReportBinding)this$0.getBinding()).filterSpinner;
            context = this$0.requireContext();
            backgroundRes = R.drawable.bg_spinner;
        }

        spinner.setBackground(ContextCompat.getDrawable(context, backgroundRes));

    }

    private static final void setupSpinner$lambda$2(MonthlyRechargeReportFragment this$0, View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        ((MonthlyRechargeReportBinding)this$0.getBinding()).filterSpinner.dismiss();
    }

    private static final void onSearchClick(MonthlyRechargeReportFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.performSearch();
    }

    /**
     * Action id 3 is the IME search action, which starts a search. The method returns true for
     * every action, so the event is always consumed.
     */
    private static final boolean onEditorAction(MonthlyRechargeReportFragment this$0, TextView v, int id, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (id == 3) {
            this$0.performSearch();
        }
        return true;
    }

    private static final void onLastNDaysResult(MonthlyRechargeReportFragment this$0, DataResource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.handleLastNDaysResult(it);
    }

    /**
     * Stores the new mode and reconfigures the input for it. The mode is stored even for positions
     * outside 0 to 2, and in that case the views are left unchanged. Each text mode clears the
     * field and limits its length. Amount allows 7 characters of decimal-number input, and number
     * allows 11 characters of phone input, which is the same length that performSearch requires.
     */
    private final void applySearchMode(int position) {
        this.searchMode = position;
        TextView searchField;
        int hintRes;

            switch (position) {
                case 0:
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setVisibility(View.VISIBLE);
                    ((MonthlyRechargeReportBinding) this.getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setText("");
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setInputType(8194);
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                    searchField = ((MonthlyRechargeReportBinding) this.getBinding()).etSearch;
                    hintRes = R.string.search_by_amount;
                    break;
                case 1:
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setVisibility(View.VISIBLE);
                    ((MonthlyRechargeReportBinding) this.getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setText("");
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setInputType(3);
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    searchField = ((MonthlyRechargeReportBinding) this.getBinding()).etSearch;
                    hintRes = R.string.search_by_number;
                    break;
                // Date mode hides the text field and shows the date label. A tap on the label
                // opens the picker. The mode returns early, so no hint is set.
                case 2:
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setText("");
                    ((MonthlyRechargeReportBinding) this.getBinding()).etSearch.setVisibility(View.INVISIBLE);
                    ((MonthlyRechargeReportBinding) this.getBinding()).tvDateSearch.setVisibility(View.VISIBLE);

                    MonthlyRechargeReportFragment fragment = this;
                    ((MonthlyRechargeReportBinding) this.getBinding()).tvDateSearch.setOnClickListener(v -> MonthlyRechargeReportFragment.onPickDateClick(fragment,v));
                    return;
                default:
                    return;
            }

        // Only the two text modes reach this line, and they put their hint on the field.
        searchField.setHint(this.getString(hintRes));
    }

    public static final void updateSearchMode$lambda$3(MonthlyRechargeReportFragment this$0, int position) {
        this$0.applySearchMode(position);
    }

    private static final void onPickDateClick(MonthlyRechargeReportFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showDatePicker();
    }

    /**
     * Handles the result of a search filter. Data that is not an ArrayList is ignored, and in that
     * case the loader is not hidden. A non-empty list replaces displayedReports, which leaves
     * allReports untouched so that clearing the search can restore it.
     */
    private final void handleReportList(DataResource<?> resource) {
        Status2 status = resource.getStatus();

        switch (status) {
            case SUCCESS:
                Object data = resource.getData();
                ArrayList list = data instanceof ArrayList ? (ArrayList)data : null;
                if (list == null) {
                    return;
                }

                // An empty filter result only swaps in the empty message and leaves the list
                // contents as they were.
                if (list.isEmpty()) {
                    this.showEmpty();
                } else {
                    this.showList();
                    this.displayedReports.clear();
                    this.displayedReports.addAll((Collection)list);
                    RecyclerView.Adapter currentAdapter = ((MonthlyRechargeReportBinding)this.getBinding()).recyclerViewRecharge.getAdapter();
                    RechargeReportAdapter reportAdapter = currentAdapter instanceof RechargeReportAdapter ? (RechargeReportAdapter) currentAdapter : null;
                    if (reportAdapter != null) {
                        reportAdapter.notifyDataSetChanged();
                    }
                }

                this.hideLoader();
                break;
            case ERROR:
                this.hideLoader();
                handleApiError(resource, false, null);
                break;
            case LOADING:
                showLoader(false);
        }

    }

    /**
     * Handles the 30-day load. On success allReports is replaced and displayedReports is set to a
     * full copy of it. The data is then read a second time, and an empty result shows the empty
     * message instead. A null response or a null result list changes no data and only hides the
     * loader.
     */
    private final void handleLastNDaysResult(DataResource<?> resource) {
        Status2 status = resource.getStatus();

                switch (status) {
                    case SUCCESS:
                        this.hideLoader();
                        Object data = resource.getData();
                        RechargeReportLastNDaysResponse response = data instanceof RechargeReportLastNDaysResponse ? (RechargeReportLastNDaysResponse)data : null;
                        if (response != null) {
                            List<RechargeReportNDaysReport> result = response.getResult();
                            if (result != null) {
                                this.allReports.clear();
                                this.displayedReports.clear();
                                this.allReports.addAll((Collection)result);
                                this.displayedReports.addAll(this.allReports);
                                RecyclerView.Adapter currentAdapter = ((MonthlyRechargeReportBinding)this.getBinding()).recyclerViewRecharge.getAdapter();
                                RechargeReportAdapter reportAdapter = currentAdapter instanceof RechargeReportAdapter ? (RechargeReportAdapter) currentAdapter : null;
                                if (reportAdapter != null) {
                                    reportAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // This second read finds the same resource data. A non-empty result
                        // refills both lists again, and an empty one selects the empty state.
                        Object latestData = resource.getData();
                        response = latestData instanceof RechargeReportLastNDaysResponse ? (RechargeReportLastNDaysResponse)latestData : null;
                        List<RechargeReportNDaysReport> reports = response != null ? response.getResult() : null;
                        if (reports != null) {
                            if (reports.isEmpty()) {
                                this.showEmpty();
                            } else {
                                this.allReports.clear();
                                this.displayedReports.clear();
                                this.allReports.addAll((Collection)reports);
                                this.displayedReports.addAll(this.allReports);
                                RecyclerView.Adapter currentAdapter = ((MonthlyRechargeReportBinding)this.getBinding()).recyclerViewRecharge.getAdapter();
                                RechargeReportAdapter adapter = currentAdapter instanceof RechargeReportAdapter ? (RechargeReportAdapter) currentAdapter : null;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        this.hideLoader();
                        break;
                    case ERROR:
                        this.hideLoader();
                        handleApiError(resource, false, null);
                        break;
                    case LOADING:
                        // Loading here calls showLoader with true, while handleReportList calls it
                        // with false.
                        this.showLoader(true);
                        break;
                    default:
                        break;
                }


    }

    /**
     * Toggles a search. While a search is active, it clears both inputs, restores the full list
     * and re-enables searching. Otherwise it validates the input for the current mode and asks the
     * view model to filter allReports. The filtered list comes back later through
     * reportListObserver, not from this call.
     */
    private final void performSearch() {
        if (this.isSearchActive) {
            this.isSearchActive = false;
            ((MonthlyRechargeReportBinding)this.getBinding()).etSearch.setText("");
            ((MonthlyRechargeReportBinding) this.getBinding()).tvDateSearch.setText(this.getString(R.string.text_select_date));
            ((MonthlyRechargeReportBinding)this.getBinding()).ivFilter.setImageResource(R.drawable.ic_search);
            this.displayedReports.clear();
            ((MonthlyRechargeReportBinding)this.getBinding()).filterLayout.setVisibility(View.VISIBLE);
            this.displayedReports.addAll(this.allReports);
            RecyclerView.Adapter adapter = ((MonthlyRechargeReportBinding)this.getBinding()).recyclerViewRecharge.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            this.showList();
            ((MonthlyRechargeReportBinding)this.getBinding()).etSearch.setEnabled(true);
            ((MonthlyRechargeReportBinding)this.getBinding()).tvDateSearch.setClickable(true);
        } else {
            String query = ((MonthlyRechargeReportBinding)this.getBinding()).etSearch.getText().toString();
            switch (this.searchMode) {
                case 0:
                    if (query.length() == 0) {
                        return;
                    }
                    // The text must parse as a double. For example, "12.5" gives 12.5, while "abc"
                    // gives null and the search stops there.
                    Double amount = StringsKt.toDoubleOrNull(query);
                    if (amount == null) {
                        return;
                    }

                    MonthlyRechargeReportViewModel viewModel = (MonthlyRechargeReportViewModel)this.getViewModel();
                    viewModel.filterReportsByAmount(this.allReports, amount);
                    break;
                case 1:
                    if (query.length() == 0) {
                        return;
                    }
                    // The length filter caps input at 11 characters, so only exactly 11 characters
                    // get past this check.
                    if (query.length() < 11) {
                        String message = this.getString(R.string.enter_valid_mobile_number);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.enter_valid_mobile_number)");
                        ToastUtils.showToast(message);
                        return;
                    }

                    // The trimmed number loses its first character before it reaches the view
                    // model filter.
                    String msisdn = StringsKt.drop(query, 1);
                    MonthlyRechargeReportViewModel msisdnViewModel = (MonthlyRechargeReportViewModel)this.getViewModel();
                    msisdnViewModel.filterReportsByMsisdn(this.allReports, msisdn);
                    break;
                case 2:
                    String date = StringsKt.trim(((MonthlyRechargeReportBinding) this.getBinding()).tvDateSearch.getText().toString()).toString();
                    // While the label still shows its placeholder, no date has been picked and no
                    // search runs.
                    if (Intrinsics.areEqual(date, this.getString(R.string.text_select_date))) {
                        return;
                    }
                    MonthlyRechargeReportViewModel dateViewModel = (MonthlyRechargeReportViewModel)this.getViewModel();
                    dateViewModel.filterReportsByDate(this.allReports, date);
            }

            // The search is marked active for every mode that did not return early, including a
            // mode outside 0 to 2. The inputs are locked and the icon becomes a cancel button, so
            // the next tap clears the search.
            this.isSearchActive = true;
            ((MonthlyRechargeReportBinding)this.getBinding()).etSearch.setEnabled(false);
            ((MonthlyRechargeReportBinding)this.getBinding()).tvDateSearch.setClickable(false);
            ((MonthlyRechargeReportBinding)this.getBinding()).ivFilter.setImageResource(R.drawable.ic_cancel);
            ((MonthlyRechargeReportBinding)this.getBinding()).filterLayout.setVisibility(View.GONE);
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ActivityNavigator.hideKeyboard(activity);
        }
    }

    /**
     * The picker starts on today, using the Calendar fields YEAR, MONTH and DAY_OF_MONTH. Field 6
     * is DAY_OF_YEAR, so the selectable range runs from 30 days ago up to yesterday.
     */
    private final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        MonthlyRechargeReportFragment fragment = this;
        DatePickerDialog datePickerDialog = (new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) ->
                onDateSet(fragment, view, year, month, dayOfMonth), calendar.get(1),
                calendar.get(2), calendar.get(5)));
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(6, -1);


        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        Calendar minDate = Calendar.getInstance();
        minDate.add(6, -30);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Formats the pick as year-month-day with zero padding. The picker's month is zero-based, so
     * month 0 with day 5 becomes "-01-05". performSearch later passes this label text to the date
     * filter.
     */
    private static final void onDateSet(MonthlyRechargeReportFragment this$0, DatePicker view, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

        String day = String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{dayOfMonth}, 1));
        Intrinsics.checkNotNullExpressionValue(day, "format(locale, format, *args)");
        String monthText = String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{month + 1}, 1));
        Intrinsics.checkNotNullExpressionValue(monthText, "format(locale, format, *args)");
        String selectedDate = year + "-" + monthText + "-" + day;

        ToastUtils.log(selectedDate, "S_Date");
        ((MonthlyRechargeReportBinding)this$0.getBinding()).tvDateSearch.setText(selectedDate);


    }

    private final void showEmpty() {
        ((MonthlyRechargeReportBinding)this.getBinding()).recyclerViewRecharge.setVisibility(View.GONE);
        ((MonthlyRechargeReportBinding)this.getBinding()).tvEmptyMessage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
    }

    /**
     * Attaches the adapter to displayedReports and wires the search controls. The amount input
     * type and the 7-character limit match the starting searchMode of 0.
     */
    @Override
    protected void initListeners() {
        ConstraintLayout searchLayout = ((MonthlyRechargeReportBinding)this.getBinding()).lSearch;
        Intrinsics.checkNotNullExpressionValue(searchLayout, "binding.lSearch");
        ViewUtils.applyBackground(searchLayout, R.drawable.bg_edit_text_pin);
        PowerSpinnerView filterSpinner = ((MonthlyRechargeReportBinding)this.getBinding()).filterSpinner;
        Intrinsics.checkNotNullExpressionValue(filterSpinner, "binding.filterSpinner");
        ViewUtils.applyBackground(filterSpinner, R.drawable.bg_spinner);
        View columnNames = ((MonthlyRechargeReportBinding)this.getBinding()).vColNames;
        Intrinsics.checkNotNullExpressionValue(columnNames, "binding.vColNames");
        ViewUtils.applyBackground(columnNames, R.drawable.bg_c2c_bar);
        ((MonthlyRechargeReportBinding)this.getBinding()).recyclerViewRecharge.setAdapter(new RechargeReportAdapter(this.displayedReports));
        this.setupSpinner();
        MonthlyRechargeReportFragment fragment = this;
        ((MonthlyRechargeReportBinding)this.getBinding()).ivFilter.setOnClickListener(v -> MonthlyRechargeReportFragment.onSearchClick(fragment, v));
        ((MonthlyRechargeReportBinding)this.getBinding()).etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(fragment, v, actionId, (KeyEvent)event));
        ((MonthlyRechargeReportBinding)this.getBinding()).etSearch.setInputType(8194);
        ((MonthlyRechargeReportBinding)this.getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
    }

    @Override
    protected void initData() {
    }

    /**
     * Both LiveData streams follow the view lifecycle, so the observers detach when the view is
     * destroyed.
     */
    @Override
    protected void initObservers() {
        ((MonthlyRechargeReportViewModel)this.getViewModel()).getNDaysReportLiveData().observe(this.getViewLifecycleOwner(), this.lastNDaysObserver);
        ((MonthlyRechargeReportViewModel)this.getViewModel()).getFilterResultLiveData().observe(this.getViewLifecycleOwner(), this.reportListObserver);
    }

    /**
     * When the fragment becomes visible, the 30-day report is requested, but only if nothing has
     * been loaded yet. Later visits reuse allReports.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ToastUtils.log("Recharge Monthly Visible","FragmentVisibility");
            if (this.allReports.isEmpty()) {
                this.getViewModel().loadNDaysReport(this.dayRange);
            }
        }

    }

    @Override
    public MonthlyRechargeReportBinding createBinding() {
        MonthlyRechargeReportBinding binding = MonthlyRechargeReportBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * The lambdas capture this fragment and forward to the static handlers.
     */
    public MonthlyRechargeReportFragment() {
        MonthlyRechargeReportFragment fragment = this;
        this.lastNDaysObserver = (it) -> {MonthlyRechargeReportFragment.onLastNDaysResult(fragment, it);};
        this.reportListObserver = (it) -> onReportListResult(fragment, it);

    }

    public static final class Factory {
        public final MonthlyRechargeReportFragment create() {
            return new MonthlyRechargeReportFragment();
        }

        /**
         * Constructor that takes the marker parameter and delegates to the private no-argument
         * constructor.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Factory() {
        }
    }
}
