/*
 * Shows a seven-day C2C report list with a filter spinner and a search field that narrows it by
 * amount, number or date. Showing the fragment asks the view model for the weekly report. That
 * result arrives through the weekly LiveData and is copied into allItems and displayedItems. Each
 * search sends allItems to a view model filter, whose result arrives through the reports LiveData
 * and replaces displayedItems. toggleSearch switches between searching, where input is locked, and
 * reset, where the full list comes back. The spinner selection sets filterMode, which decides how
 * the search text is checked and which filter runs.
 */
package ui.c2creport;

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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.model.c2c_report.C2CReportResponse;
import bd.com.robi.redcube.model.c2c_report.C2CReportResponseItem;
import bd.com.robi.redcube.ui.c2c_report.weekly.C2CReportLastWeekViewModel;

import app.network.DataResource;

import app.report.C2CReportAdapter;

import app.binding2.FragmentC2cReportLastWeekBinding;

import app.ui.base.BaseFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

import kotlin.text.StringsKt;

public final class C2CReportLastWeekFragment extends BaseFragment<C2CReportLastWeekViewModel, FragmentC2cReportLastWeekBinding> {

    /**
     * Number of days passed to loadWeeklyReports; the date picker sets its own seven-day lower
     * bound and does not read this field.
     */
    private final long dayRange = 7L;

    /**
     * Kept as fields so the same observer instances are registered in initObservers; weekly
     * results go to handleResponseState.
     */
    private final Observer<DataResource<?>> responseObserver = resource -> onResponseResult(C2CReportLastWeekFragment.this, resource);
    /**
     * Receives the output of each view model filter and hands it to handleListState.
     */
    private final Observer<DataResource<?>> listObserver = resource -> onListResult(C2CReportLastWeekFragment.this, resource);

    /**
     * Full report from the last successful weekly load; every filter searches this list, and reset
     * copies it back into displayedItems.
     */
    private final ArrayList<C2CReportResponseItem> allItems = new ArrayList<>();
    /**
     * Given to the adapter at setup and then only edited in place (clear, addAll) followed by
     * notifyDataSetChanged; it is never reassigned in this class.
     */
    private ArrayList<C2CReportResponseItem> displayedItems = new ArrayList<>();

    /**
     * Search mode taken from the spinner index: 0 searches by amount, 1 by number, 2 by date.
     */
    private int filterMode = 0;
    /**
     * True while a filter result is shown; the search button then resets instead of searching.
     */
    private boolean searching = false;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the fragment with no arguments; no state is passed in.
         */
        public final C2CReportLastWeekFragment newInstance() {
            return new C2CReportLastWeekFragment();
        }
    }

    public C2CReportLastWeekFragment() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
    }

    /**
     * Sets the search box to the same input type and 7-character limit that mode 0 of
     * updateFilterMode sets, so the box starts in amount mode to match filterMode's initial 0.
     */
    @Override
    protected void initListeners() {
        ViewUtils.applyBackground(((FragmentC2cReportLastWeekBinding) getBinding()).lSearch, bd.com.robi.redcube.R.drawable.bg_edit_text_pin);
        ViewUtils.applyBackground(((FragmentC2cReportLastWeekBinding) getBinding()).filterSpinner, bd.com.robi.redcube.R.drawable.bg_spinner);
        ViewUtils.applyBackground(((FragmentC2cReportLastWeekBinding) getBinding()).vColNames, bd.com.robi.redcube.R.drawable.bg_c2c_bar);
        ((FragmentC2cReportLastWeekBinding) getBinding()).recyclerViewC2c.setAdapter(new C2CReportAdapter(displayedItems));
        // Must run after the binding exists, because its listeners read the spinner from
        // getBinding().
        initSpinnerListeners();
        ((FragmentC2cReportLastWeekBinding) getBinding()).ivFilter.setOnClickListener(view -> onSearchButtonClick(C2CReportLastWeekFragment.this, view));
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setOnEditorActionListener((view, actionId, event) -> onEditorAction(C2CReportLastWeekFragment.this, view, actionId, event));
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setInputType(8194);
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(7)});
    }

    /**
     * Both observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * registered again for a new view.
     */
    @Override
    protected void initObservers() {
        ((C2CReportLastWeekViewModel) getViewModel()).getWeeklyLiveData().observe(getViewLifecycleOwner(), responseObserver);
        ((C2CReportLastWeekViewModel) getViewModel()).getReportsLiveData().observe(getViewLifecycleOwner(), listObserver);
    }

    @Override
    public FragmentC2cReportLastWeekBinding createBinding() {
        FragmentC2cReportLastWeekBinding inflate = FragmentC2cReportLastWeekBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible matters; hiding the fragment does nothing.
        if (!hidden) {
            ToastUtils.log("C2C Weekly Visible", "FragmentVisibility");
            // The report is loaded once, the first time the page is shown.
            if (allItems.isEmpty()) {
                ((C2CReportLastWeekViewModel) getViewModel()).loadWeeklyReports(this.dayRange);
            }
        }
    }

    private final void initSpinnerListeners() {
        // Passes only the new index on to updateFilterMode; the old index and both item texts are
        // ignored.
        final class SpinnerItemListener extends Lambda implements Function4 {
            SpinnerItemListener() {
                super(4);
            }

            @Override
            public Object invoke(Object oldIndex, Object oldItem, Object newIndex, Object newItem) {
                onItemSelected(((Number) oldIndex).intValue(), (String) oldItem, ((Number) newIndex).intValue(), (String) newItem);
                return Unit.INSTANCE;
            }

            public final void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                C2CReportLastWeekFragment.callUpdateFilterMode(C2CReportLastWeekFragment.this, newIndex);
            }
        }

        ((FragmentC2cReportLastWeekBinding) getBinding()).filterSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> new SpinnerItemListener().invoke(oldIndex, oldItem, newIndex, newItem));
        final class PopupVisibilityListener extends Lambda implements Function1 {
            PopupVisibilityListener() {
                super(1);
            }

            @Override
            public Object invoke(Object visible) {
                onPopupVisibility(((Boolean) visible).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Gives the spinner a different background while its popup is open and restores
             * bg_spinner once it closes.
             */
            public final void onPopupVisibility(boolean visible) {
                Drawable drawable;
                if (visible) {
                    drawable = ContextCompat.getDrawable(C2CReportLastWeekFragment.this.requireContext(), bd.com.robi.redcube.R.drawable.bg_spinner_bottom_green);
                } else {
                    drawable = ContextCompat.getDrawable(C2CReportLastWeekFragment.this.requireContext(), bd.com.robi.redcube.R.drawable.bg_spinner);
                }
                ((FragmentC2cReportLastWeekBinding) C2CReportLastWeekFragment.this.getBinding()).filterSpinner.setBackground(drawable);
            }
        }

        PowerSpinnerExt.setOnPopupVisibilityChange(((FragmentC2cReportLastWeekBinding) getBinding()).filterSpinner, new PopupVisibilityListener());
        final class OutsideTouchListener extends Lambda implements Function2 {
            OutsideTouchListener() {
                super(2);
            }

            @Override
            public Object invoke(Object view, Object motionEvent) {
                onOutsideTouch((View) view, (MotionEvent) motionEvent);
                return Unit.INSTANCE;
            }

            /**
             * Closes the spinner popup when a touch lands outside it.
             */
            public final void onOutsideTouch(View view, MotionEvent motionEvent) {
                ((FragmentC2cReportLastWeekBinding) C2CReportLastWeekFragment.this.getBinding()).filterSpinner.dismiss();
            }
        }

        ((FragmentC2cReportLastWeekBinding) getBinding()).filterSpinner.setSpinnerOutsideTouchListener((touched, event) -> new OutsideTouchListener().invoke(touched, event));
    }

    private static final void onResponseResult(C2CReportLastWeekFragment c2CReportLastWeekFragment, DataResource dataResource) {
        c2CReportLastWeekFragment.handleResponseState(dataResource);
    }

    private static final void onListResult(C2CReportLastWeekFragment c2CReportLastWeekFragment, DataResource dataResource) {
        c2CReportLastWeekFragment.handleListState(dataResource);
    }

    /**
     * Stores the mode and sets up the inputs for it; each known mode also clears the search text.
     */
    private final void updateFilterMode(int filterMode) {
        this.filterMode = filterMode;
        int mode = filterMode;

        // Mode 0 skips both branches and reaches the amount setup at the end of the method.
        if (mode != 0) {
            // Mode 1 allows up to 11 characters, which is exactly the length toggleSearch requires
            // for a number search.
            if (mode == 1) {
                ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
                ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setText("");
                ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setInputType(3);
                ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(11)});
                ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setHint(getString(bd.com.robi.redcube.R.string.search_by_number));
                return;
            } else if (mode != 2) {
                // Any index other than 0, 1 or 2 is still stored in filterMode, but the inputs are
                // left as they are.
                return;
            } else {
                ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setText("");
                ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setVisibility(View.INVISIBLE);
                ((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.setVisibility(View.VISIBLE);
                ((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.setOnClickListener(view -> onDateFieldClick(C2CReportLastWeekFragment.this, view));
                // Mode 2 swaps the text box for the date field and sets its click listener again
                // each time this mode is picked.
                return;
            }
        }

        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setVisibility(View.VISIBLE);
        ((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setText("");
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setInputType(8194);
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(7)});
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setHint(getString(bd.com.robi.redcube.R.string.search_by_amount));
    }

    /**
     * Always returns true, so every editor action counts as handled, but only action id 3 starts
     * or resets a search.
     */
    private static final boolean onEditorAction(C2CReportLastWeekFragment c2CReportLastWeekFragment, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != 3) {
            return true;
        }
        c2CReportLastWeekFragment.toggleSearch();
        return true;
    }

    private static final void onDateFieldClick(C2CReportLastWeekFragment c2CReportLastWeekFragment, View view) {
        c2CReportLastWeekFragment.showDatePicker();
    }

    private static final void onSearchButtonClick(C2CReportLastWeekFragment c2CReportLastWeekFragment, View view) {
        c2CReportLastWeekFragment.toggleSearch();
    }

    /**
     * Checks the input for the current mode and, if it passes, asks the view model to filter
     * allItems. If the input fails a check, the method returns early and leaves searching false.
     */
    private final void toggleSearch() {
        Double amount;
        if (!searching) {
            String searchText = ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.getText().toString();
            int mode = filterMode;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode == 2) {
                        // The trimmed date text is compared with the placeholder string, so
                        // nothing is searched until a date has been picked.
                        String selectedDate = StringsKt.trim(((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.getText().toString()).toString();
                        if (Intrinsics.areEqual(selectedDate, getString(bd.com.robi.redcube.R.string.text_select_date))) {
                            return;
                        }
                        ((C2CReportLastWeekViewModel) getViewModel()).filterReportsByDate(allItems, selectedDate);
                    }
                } else if (searchText.length() == 0) {
                    return;
                } else {
                    // The 11-character limit means only a full-length entry passes; for example, a
                    // 10-digit entry shows a toast and no search runs.
                    if (searchText.length() < 11) {
                        String string = getString(bd.com.robi.redcube.R.string.enter_valid_mobile_number);
                        ToastUtils.showToast(string);
                        return;
                    } else {
                        // The number is searched without its first digit.
                        ((C2CReportLastWeekViewModel) getViewModel()).filterReportsByMsisdn(allItems, StringsKt.drop(searchText, 1));
                    }
                }
            } else if (searchText.length() == 0 || (amount = StringsKt.toDoubleOrNull(searchText)) == null) {
                // Empty text, or text that is not a number such as "1a", returns without a
                // message; "50" or "12.5" is parsed and filtered as that double.
                return;
            } else {
                ((C2CReportLastWeekViewModel) getViewModel()).filterReportsByAmount(allItems, amount.doubleValue());
            }
            // The filter result arrives later through listObserver; here the inputs are locked,
            // the search icon becomes a cancel icon and the filter controls are hidden.
            searching = true;
            ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setEnabled(false);
            ((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.setClickable(false);
            ((FragmentC2cReportLastWeekBinding) getBinding()).ivFilter.setImageResource(bd.com.robi.redcube.R.drawable.ic_cancel);
            ((FragmentC2cReportLastWeekBinding) getBinding()).filterLayout.setVisibility(View.GONE);
            ActivityNavigator.hideKeyboard(requireActivity());
            return;
        }

        // Reset path: clears the inputs, puts the date placeholder back and shows the full report
        // again without a new request.
        searching = false;
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setText("");
        ((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.setText(getString(bd.com.robi.redcube.R.string.text_select_date));
        ((FragmentC2cReportLastWeekBinding) getBinding()).ivFilter.setImageResource(bd.com.robi.redcube.R.drawable.ic_search);
        // The list is cleared and filled again in place so the adapter's list stays the same
        // object; this also undoes any empty-state screen left by a filter.
        displayedItems.clear();
        ((FragmentC2cReportLastWeekBinding) getBinding()).filterLayout.setVisibility(View.VISIBLE);
        displayedItems.addAll(allItems);
        RecyclerView.Adapter adapter = ((FragmentC2cReportLastWeekBinding) getBinding()).recyclerViewC2c.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showResults();
        ((FragmentC2cReportLastWeekBinding) getBinding()).etSearch.setEnabled(true);
        ((FragmentC2cReportLastWeekBinding) getBinding()).tvDateSearch.setClickable(true);
    }

    private final void showResults() {
        ((FragmentC2cReportLastWeekBinding) getBinding()).recyclerViewC2c.setVisibility(View.VISIBLE);
        ((FragmentC2cReportLastWeekBinding) getBinding()).tvEmptyMessage.setVisibility(View.GONE);
    }

    private final void showEmptyState() {
        ((FragmentC2cReportLastWeekBinding) getBinding()).recyclerViewC2c.setVisibility(View.GONE);
        ((FragmentC2cReportLastWeekBinding) getBinding()).tvEmptyMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the weekly load. SUCCESS reads the data only if it is a C2CReportResponse with a
     * non-null result; other data only hides the loader.
     */
    private final void handleResponseState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS: {
                Object data = dataResource.getData();
                C2CReportResponse c2CReportResponse = data instanceof C2CReportResponse ? (C2CReportResponse) data : null;
                List<C2CReportResponseItem> result = c2CReportResponse != null ? c2CReportResponse.getResult() : null;
                if (result != null) {
                    // An empty result shows the empty message and leaves both lists unchanged. If
                    // allItems is still empty, the next time the fragment is shown it requests the
                    // report again.
                    if (result.isEmpty()) {
                        showEmptyState();
                    } else {
                        // Both lists are cleared before being filled, so loading again replaces
                        // the report instead of adding to it.
                        allItems.clear();
                        displayedItems.clear();
                        allItems.addAll(result);
                        displayedItems.addAll(allItems);
                        RecyclerView.Adapter adapter = ((FragmentC2cReportLastWeekBinding) getBinding()).recyclerViewC2c.getAdapter();
                        C2CReportAdapter c2CReportAdapter = adapter instanceof C2CReportAdapter ? (C2CReportAdapter) adapter : null;
                        if (c2CReportAdapter != null) {
                            c2CReportAdapter.notifyDataSetChanged();
                        }
                    }
                }
                hideLoader();
                break;
            }
            case ERROR:
                hideLoader();
                handleApiError(dataResource, false, null);
                break;
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    /**
     * Handles filter results from the view model, which are expected as an ArrayList of items; any
     * other data type ends the SUCCESS branch early.
     */
    private final void handleListState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case SUCCESS: {
                Object data = dataResource.getData();
                ArrayList<C2CReportResponseItem> filteredItems = data instanceof ArrayList ? (ArrayList) data : null;
                if (filteredItems == null) {
                    return;
                }
                // An empty match only hides the list and shows the empty message; displayedItems
                // keeps its last contents until a reset refills it.
                if (filteredItems.isEmpty()) {
                    showEmptyState();
                } else {
                    showResults();
                    displayedItems.clear();
                    displayedItems.addAll(filteredItems);
                    RecyclerView.Adapter adapter = ((FragmentC2cReportLastWeekBinding) getBinding()).recyclerViewC2c.getAdapter();
                    C2CReportAdapter c2CReportAdapter = adapter instanceof C2CReportAdapter ? (C2CReportAdapter) adapter : null;
                    if (c2CReportAdapter != null) {
                        c2CReportAdapter.notifyDataSetChanged();
                    }
                }
                hideLoader();
                break;
            }
            case ERROR:
                hideLoader();
                handleApiError(dataResource, false, null);
                break;
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog opens on today's year, month and day of month (Calendar fields 1, 2 and 5).
     */
    private final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                C2CReportLastWeekFragment.onDateSet(C2CReportLastWeekFragment.this, datePicker, year, month, dayOfMonth);
            }
        }, calendar.get(1), calendar.get(2), calendar.get(5));
        // The range is from seven days ago to yesterday, using day-of-year field 6; for example,
        // on day 10 of a month, days 3 to 9 can be picked.
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(6, -1);
        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(6, -7);
        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * DatePicker months count from zero, so month + 1 gives the calendar month number.
     */
    private static final void onDateSet(C2CReportLastWeekFragment c2CReportLastWeekFragment, DatePicker datePicker, int year, int month, int dayOfMonth) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Locale locale = Locale.US;
        String dayText = String.format(locale, "", Integer.valueOf(dayOfMonth));
        String monthText = String.format(locale, "", Integer.valueOf(month + 1));
        String date = year + "-" + monthText + "-" + dayText;
        // The date string is shown in the date field, where toggleSearch compares it with the
        // placeholder and passes it to filterReportsByDate.
        ToastUtils.log(date, "S_Date");
        ((FragmentC2cReportLastWeekBinding) c2CReportLastWeekFragment.getBinding()).tvDateSearch.setText(date);
    }

    /**
     * Public static entry point to the private updateFilterMode, called by the spinner selection
     * listener.
     */
    public static final void callUpdateFilterMode(C2CReportLastWeekFragment c2CReportLastWeekFragment, int mode) {
        c2CReportLastWeekFragment.updateFilterMode(mode);
    }
}
