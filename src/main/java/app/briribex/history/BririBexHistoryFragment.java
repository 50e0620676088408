/*
 * Shows a list of reports fetched for a fixed 30-day range and lets the user narrow it by amount,
 * mobile number or date. The view model loads the full list, which is stored in allReports and
 * copied into filteredReports. filteredReports is the list the RecyclerView adapter draws. A
 * search hands allReports to one of the view model's filter calls, and the result comes back
 * through a second LiveData that replaces only filteredReports. The filter button toggles between
 * running a search and clearing it, and searchActive records which of the two the next press does.
 * The spinner picks the search mode.
 */
package app.briribex.history;

import util.PowerSpinnerExt;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.model.easy_plan_report.BririBexReport;
import bd.com.robi.redcube.model.easy_plan_report.BririBexReportResponse;
import bd.com.robi.redcube.ui.easy_plan_history.BririBexDaysReportViewModel;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.ui.base.BaseFragment;

import app.binding2.BririBexReportFragmentBinding;

import adapters.EasyPlanReportAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

import app.network.DataResource;
import app.network.Status2;

/**
 * Screen built on BaseFragment, which supplies the binding, view model, loader and API error
 * handling used throughout.
 */
public final class BririBexHistoryFragment extends BaseFragment<BririBexDaysReportViewModel, BririBexReportFragmentBinding> {
    /**
     * Day count passed to loadNDaysReport when the fragment becomes visible with no reports
     * loaded.
     */
    private final long dayRange = 30L;

    public static final Companion Companion = new Companion(null);
    /**
     * Full result of the last successful load, and the source list handed to every filter call, so
     * filters always run against the unfiltered data.
     */
    private final ArrayList<BririBexReport> allReports = new ArrayList();
    /**
     * The adapter is built with this same list instance, so it is only ever cleared and refilled,
     * never reassigned; a new list would leave the adapter drawing the old one.
     */
    private ArrayList<BririBexReport> filteredReports = new ArrayList();
    /**
     * Spinner index that onSearchSubmit switches on: 0 searches by amount, 1 by number, 2 by date.
     */
    private int searchMode;
    /**
     * True while a search result is shown; the next button press then clears the search instead of
     * running one.
     */
    private boolean searchActive;

    /**
     * Both observers are kept as fields so the same instance is registered with the view lifecycle
     * in initObservers.
     */
    private final Observer<DataResource<?>> reportListObserver = (it) -> {
        this.handleReportState(it);
    };
    private final Observer<DataResource<?>> filteredListObserver = (it) -> {
        this.handleFilteredState(it);
    };
    public BririBexHistoryFragment() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        ViewUtils.setBackgroundCompat(((BririBexReportFragmentBinding) this.getBinding()).lSearch, bd.com.robi.redcube.R.drawable.bg_edit_text_pin);
        ViewUtils.setBackgroundCompat(((BririBexReportFragmentBinding) this.getBinding()).filterSpinner, bd.com.robi.redcube.R.drawable.bg_spinner);
        ViewUtils.setBackgroundCompat(((BririBexReportFragmentBinding) this.getBinding()).vColNames, bd.com.robi.redcube.R.drawable.bg_c2c_bar);
        ((BririBexReportFragmentBinding) this.getBinding()).rvBririBexHistory.setAdapter(new EasyPlanReportAdapter(this.filteredReports));
        // The search field below starts with the same input type and 7-character limit that
        // setSearchMode applies for mode 0, so the first screen matches amount search before the
        // spinner is touched.
        this.setupSpinner();
        ((BririBexReportFragmentBinding) this.getBinding()).ivFilter.setOnClickListener((it) -> onSearchButtonClick(this, it));
        ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(this, v, actionId, event));
        ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setInputType(8194);
        ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setFilters((new InputFilter[]{(InputFilter) (new InputFilter.LengthFilter(7))}));
    }

    /**
     * Wires the filter spinner: selection changes the search mode, opening or closing the popup
     * swaps the spinner background, and a touch outside the popup dismisses it.
     */
    private final void setupSpinner() {
        PowerSpinnerView spinner = ((BririBexReportFragmentBinding) this.getBinding()).filterSpinner;
        // Only the new index is used; the old index and both items are ignored.
        Function4 itemSelectedListener = (Function4) (new Function4() {
            public Object invoke(Object oldIndex, Object oldItem, Object newIndex, Object newItem) {
                int newPosition = ((Number) newIndex).intValue();
                BririBexHistoryFragment.onFilterIndexSelected(BririBexHistoryFragment.this, newPosition);
                return Unit.INSTANCE;
            }
        });
        // The Function4 is wrapped in a lambda so the spinner's listener type receives it; the
        // call passes all four values through unchanged.
        spinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> itemSelectedListener.invoke(oldIndex, oldItem, newIndex, newItem));
        // While the popup is open the spinner gets the green-bottom background, and it gets the
        // plain one again when the popup closes.
        PowerSpinnerExt.setOnPopupVisibilityChange(((BririBexReportFragmentBinding) this.getBinding()).filterSpinner, (Function1) (new Function1() {
            public Object invoke(Object visible) {
                this.onPopupVisibility(((Boolean) visible).booleanValue());
                return Unit.INSTANCE;
            }

            public final void onPopupVisibility(boolean visible) {
                PowerSpinnerView spinnerView;
                Drawable background;
                if (visible) {
                    spinnerView = ((BririBexReportFragmentBinding) BririBexHistoryFragment.this.getBinding()).filterSpinner;
                    background = ContextCompat.getDrawable(BririBexHistoryFragment.this.requireContext(), bd.com.robi.redcube.R.drawable.bg_spinner_bottom_green);
                } else {
                    spinnerView = ((BririBexReportFragmentBinding) BririBexHistoryFragment.this.getBinding()).filterSpinner;
                    background = ContextCompat.getDrawable(BririBexHistoryFragment.this.requireContext(), bd.com.robi.redcube.R.drawable.bg_spinner);
                }

                spinnerView.setBackground(background);
            }
        }));
        ((BririBexReportFragmentBinding) this.getBinding()).filterSpinner.setSpinnerOutsideTouchListener((new OnSpinnerOutsideTouchListener() {
            // Any touch outside the open popup closes it without changing the selection.
            public void onSpinnerOutsideTouch(View view, MotionEvent motionEvent) {
                this.onTouch(view, motionEvent);
            }

            public final void onTouch(View view, MotionEvent motionEvent) {
                ((BririBexReportFragmentBinding) BririBexHistoryFragment.this.getBinding()).filterSpinner.dismiss();
            }
        }));
    }

    /**
     * Registered with the view lifecycle owner, so updates stop when the view is destroyed and
     * resume with the current value when it is recreated.
     */
    @Override
    protected void initObservers() {
        ((BririBexDaysReportViewModel) this.getViewModel()).getNDaysLiveData().observe(this.getViewLifecycleOwner(), this.reportListObserver);
        ((BririBexDaysReportViewModel) this.getViewModel()).getFilteredLiveData().observe(this.getViewLifecycleOwner(), this.filteredListObserver);
    }

    @Override
    public BririBexReportFragmentBinding createBinding() {
        // The binding is inflated with the fragment's own layout inflater and no parent.
        BririBexReportFragmentBinding binding = BririBexReportFragmentBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loading happens only when the fragment is shown, not in initData, which is empty.
        if (!hidden) {
            ToastUtils.logDebug("Recharge Weekly Visible", "FragmentVisibility");

            // Reports are fetched only while allReports is empty. After an empty or failed load
            // each new show fetches again, while a filled list is kept as is.
            if (allReports.isEmpty()) {
                this.getViewModel().loadNDaysReport(dayRange);
            }
        }
    }

    /**
     * Receives the spinner's new index and passes it straight to setSearchMode.
     */
    public static final void onFilterIndexSelected(BririBexHistoryFragment this$0, int newIndex) {
        this$0.setSearchMode(newIndex);
    }

    /**
     * Handles the full-list LiveData. On success the rows replace both lists; an empty or
     * unreadable result shows the empty message; an error hides the loader and goes to the base
     * error handler.
     */
    private final void handleReportState(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case LOADING:
                this.showLoader(true);
                break;
            case SUCCESS:
                Object data = resource.getData();
                // Any payload that is not a BririBexReportResponse is treated as no data and leads
                // to the empty state.
                BririBexReportResponse response = data instanceof BririBexReportResponse ? (BririBexReportResponse) data : null;
                List reports;
                if (response != null) {
                    reports = response.getResult();
                } else {
                    reports = null;
                }

                // The empty state is shown unless the list was handled below
                boolean handled = false;
                // A null result list is not handled here, so it falls through to the empty state
                // below.
                if (reports != null) {
                    if (reports.isEmpty()) {
                        this.showEmptyState();
                        handled = true;
                    } else {
                        this.showRecycler();
                        // Both lists are cleared first so a reload replaces rows rather than
                        // appending to the previous load.
                        this.allReports.clear();
                        this.filteredReports.clear();
                        this.allReports.addAll((Collection) reports);
                        // filteredReports starts as a full copy, so the list shows every report
                        // until a search runs.
                        this.filteredReports.addAll((Collection) this.allReports);
                        RecyclerView.Adapter adapter = ((BririBexReportFragmentBinding) this.getBinding()).rvBririBexHistory.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            handled = true;
                        }
                    }
                }

                // Also reached when the lists were filled but the RecyclerView has no adapter; in
                // that case the empty message is shown over the loaded data.
                if (!handled) {
                    this.showEmptyState();
                }

                this.hideLoader();
                break;
            case ERROR:
                this.hideLoader();
                handleApiError(resource, false, null);
                break;
            default:
                break;
        }

    }

    /**
     * Handles the filter LiveData. Only filteredReports is replaced, and allReports stays intact
     * for the next search or for clearing.
     */
    private final void handleFilteredState(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case LOADING:
                showLoader(false);
                break;
            case SUCCESS:
                Object data = resource.getData();
                // The payload must be an ArrayList; anything else counts as no matches.
                java.util.ArrayList list = data instanceof ArrayList ? (ArrayList) data : null;
                // This path returns before hideLoader, unlike the empty-list path below.
                if (list == null) {
                    this.showEmptyState();
                    return;
                }

                if (list.isEmpty()) {
                    this.showEmptyState();
                } else {
                    this.showRecycler();
                    // Cleared and refilled in place so the adapter, which holds this instance,
                    // sees the matches.
                    this.filteredReports.clear();
                    this.filteredReports.addAll((Collection) list);
                    RecyclerView.Adapter adapter = ((BririBexReportFragmentBinding) this.getBinding()).rvBririBexHistory.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                this.hideLoader();
                break;
            case ERROR:
                this.hideLoader();
                handleApiError(resource, false, null);
                break;
            default:
                break;
        }

    }

    /**
     * Hides the list and shows the empty message; showRecycler does the reverse.
     */
    private final void showEmptyState() {
        ((BririBexReportFragmentBinding) this.getBinding()).rvBririBexHistory.setVisibility(View.GONE);
        ((BririBexReportFragmentBinding) this.getBinding()).tvEmptyMessage.setVisibility(View.VISIBLE);
    }

    private final void showRecycler() {
        ((BririBexReportFragmentBinding) this.getBinding()).rvBririBexHistory.setVisibility(View.VISIBLE);
        ((BririBexReportFragmentBinding) this.getBinding()).tvEmptyMessage.setVisibility(View.GONE);
    }

    /**
     * Called by both the filter button and the keyboard search action. When a search is shown it
     * restores the full list and unlocks the inputs. Otherwise it validates the input for the
     * current mode and asks the view model to filter.
     */
    private final void onSearchSubmit() {
        // Clearing resets the text, the date label and the icon, shows the filter layout again,
        // and refills filteredReports from allReports without another network call.
        if (this.searchActive) {
            this.searchActive = false;
            ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setText("");
            ((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.setText((CharSequence) this.getString(bd.com.robi.redcube.R.string.text_select_date));
            ((BririBexReportFragmentBinding) this.getBinding()).ivFilter.setImageResource(bd.com.robi.redcube.R.drawable.ic_search);
            this.filteredReports.clear();
            ((BririBexReportFragmentBinding) this.getBinding()).filterLayout.setVisibility(View.VISIBLE);
            // Restored from the local master list, so the rows are the last loaded ones, not a
            // fresh fetch.
            this.filteredReports.addAll((Collection) this.allReports);
            RecyclerView.Adapter adapter = ((BririBexReportFragmentBinding) this.getBinding()).rvBririBexHistory.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            this.showRecycler();
            ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setEnabled(true);
            ((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.setClickable(true);
        } else {
            // Read once here; modes 0 and 1 use this text, and mode 2 reads the date label
            // instead.
            String text = ((BririBexReportFragmentBinding) this.getBinding()).etSearch.getText().toString();
            switch (this.searchMode) {
                case 0:
                    if (text.length() == 0) {
                        return;
                    }

                    // Input that is not a number returns with no search. For example, "12.5"
                    // parses to 12.5 and filters, while "12..5" yields null and nothing changes.
                    Double amount = kotlin.text.StringsKt.toDoubleOrNull(text);
                    if (amount == null) {
                        return;
                    }

                    double amountValue = amount;
                    ((BririBexDaysReportViewModel) this.getViewModel()).filterReportsByAmount(this.allReports, amountValue);
                    break;
                case 1:
                    if (text.length() == 0) {
                        return;
                    }

                    // With the 11-character limit set for number mode, only exactly 11 characters
                    // get past this check; shorter input shows a toast and stops.
                    if (text.length() < 11) {
                        String message = this.getString(bd.com.robi.redcube.R.string.enter_valid_mobile_number);
                        ToastUtils.showToast(message);
                        return;
                    }

                    // The first character is dropped, so an 11-character entry becomes a
                    // 10-character key for filterReportsByMsisdn.
                    String msisdn = kotlin.text.StringsKt.drop(text, 1);
                    ((BririBexDaysReportViewModel) this.getViewModel()).filterReportsByMsisdn(this.allReports, msisdn);
                    break;
                case 2:
                    // The label still shows the placeholder text until a date is picked, so an
                    // unchanged label means no date and no search.
                    String date = kotlin.text.StringsKt.trim(((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.getText().toString()).toString();
                    if (Intrinsics.areEqual(date,
                            this.getString(bd.com.robi.redcube.R.string.text_select_date))) {
                        return;
                    }

                    ((BririBexDaysReportViewModel) this.getViewModel()).filterReportsByDate(this.allReports, date);
            }

            // Reached only when a filter call was made or the mode is outside 0 to 2. Inputs are
            // locked, the icon becomes the cancel icon, and the filter layout is hidden until the
            // next press clears the search.
            this.searchActive = true;
            ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setEnabled(false);
            ((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.setClickable(false);
            ((BririBexReportFragmentBinding) this.getBinding()).ivFilter.setImageResource(bd.com.robi.redcube.R.drawable.ic_cancel);
            ((BririBexReportFragmentBinding) this.getBinding()).filterLayout.setVisibility(View.GONE);
            FragmentActivity activity = this.requireActivity();
            ActivityNavigator.hideKeyboard(activity);
        }
    }

    /**
     * Opens a date picker on today's date. The chosen date is written into the date label as
     * year-month-day with a two-digit month and day, which mode 2 later reads back.
     */
    private final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this.requireContext(),
                (new DatePickerDialog.OnDateSetListener() {
                    public final void onDateSet(DatePicker view, int y, int mo, int d) {
                        // The picker reports a zero-based month, hence mo + 1. For example, day 5
                        // with month index 2 becomes "05" and "03".
                        java.lang.String day = String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(d)}, 1));
                        java.lang.String month = String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(mo + 1)}, 1));
                        String date = y + "-" + month + "-" + day;
                        ToastUtils.logDebug(date, "S_Date");
                        ((BririBexReportFragmentBinding) BririBexHistoryFragment.this.getBinding()).tvDateSearch.setText((CharSequence) date);
                    }
                }), calendar.get(1), calendar.get(2), calendar.get(5));
        // Selectable range: from seven days ago up to yesterday
        Calendar endMax = Calendar.getInstance();
        endMax.add(6, -1);
        datePicker.getDatePicker().setMaxDate(endMax.getTimeInMillis());
        Calendar startMin = Calendar.getInstance();
        startMin.add(6, -7);
        datePicker.getDatePicker().setMinDate(startMin.getTimeInMillis());
        datePicker.show();
    }

    /**
     * Click handler for the filter button; the same button runs or clears a search depending on
     * searchActive.
     */
    private static final void onSearchButtonClick(BririBexHistoryFragment this$0, View it) {
        this$0.onSearchSubmit();
    }

    private static final boolean onEditorAction(BririBexHistoryFragment this$0, TextView v, int actionId, KeyEvent event) {
        // Only the action code 3 runs a search, but true is returned for every action, so the
        // field consumes them all.
        if (actionId == 3) {
            this$0.onSearchSubmit();
        }

        return true;
    }

    /**
     * Set as the date label's click listener in setSearchMode when mode 2 is chosen.
     */
    private static final void onDateFieldClick(BririBexHistoryFragment this$0, View it) {
        this$0.showDatePicker();
    }

    /**
     * Stores the mode, then sets up the inputs for it. Modes 0 and 1 show the text field, clear it
     * and set its input type and length limit (7 for amount, 11 for number). Mode 2 shows the date
     * label instead.
     */
    private final void setSearchMode(int index) {
        this.searchMode = index;
        TextView searchField;
        int hintRes;
        switch (index) {
            case 0:
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setText("");
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setInputType(8194);
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setFilters((new InputFilter[]{(InputFilter) (new InputFilter.LengthFilter(7))}));
                // Both text modes use the same EditText and differ only in the input type, limit
                // and hint below.
                searchField = ((BririBexReportFragmentBinding) this.getBinding()).etSearch;
                hintRes = bd.com.robi.redcube.R.string.search_by_amount;
                break;
            case 1:
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setText("");
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setInputType(3);
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setFilters((new InputFilter[]{(InputFilter) (new InputFilter.LengthFilter(11))}));
                searchField = ((BririBexReportFragmentBinding) this.getBinding()).etSearch;
                hintRes = bd.com.robi.redcube.R.string.search_by_number;
                break;
            // The date mode returns before the hint step. Its click listener is set again on each
            // selection, which replaces the earlier one.
            case 2:
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setText("");
                ((BririBexReportFragmentBinding) this.getBinding()).etSearch.setVisibility(View.INVISIBLE);
                ((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.setVisibility(View.VISIBLE);
                ((BririBexReportFragmentBinding) this.getBinding()).tvDateSearch.setOnClickListener((it) -> onDateFieldClick(this, it));
                return;
            default:
                return;
        }

        // Reached only for modes 0 and 1.
        searchField.setHint((CharSequence) this.getString(hintRes));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates a fragment with no arguments; all state is set up later through the BaseFragment
         * init calls.
         */
        public final BririBexHistoryFragment newInstance() {
            return new BririBexHistoryFragment();
        }
    }
}
