/*
 * Shows report rows from the last 30 days and lets the user search them by amount, by mobile
 * number or by a picked date. The view model feeds it through two LiveData sources. The monthly
 * load fills both allItems and filteredItems. Filter results replace only filteredItems. initViews
 * builds the adapter over filteredItems, and both handlers refill that list in place before
 * notifying the adapter. toggleSearch either sends a filter request to the view model or, when a
 * search is active, restores every row from allItems. A load is requested each time the fragment
 * becomes visible while allItems is empty.
 */
package ui.c2c;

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

import app.binding2.FragmentC2cReportLastMonthBinding;
import app.network.DataResource;
import app.report.C2CReportAdapter;
import app.ui.base.BaseFragment;
import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.c2c_report.C2CReportResponse;
import bd.com.robi.redcube.model.c2c_report.C2CReportResponseItem;
import bd.com.robi.redcube.ui.c2c_report.monthly.C2CReportLastMonthViewModel;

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

public final class LastMonthReportFragment extends BaseFragment<C2CReportLastMonthViewModel, FragmentC2cReportLastMonthBinding> {
    /**
     * Factory whose create builds a new fragment with no arguments.
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * Rows from the last successful monthly load. Every filter request starts from this list, and
     * clearing a search copies it back into filteredItems.
     */
    private final ArrayList<C2CReportResponseItem> allItems;
    /**
     * Rows currently on screen. This same list object is given to the adapter, so it is always
     * cleared and refilled rather than replaced.
     */
    private ArrayList<C2CReportResponseItem> filteredItems;
    /**
     * Receives filter results from getFilteredReports. responseObserver receives monthly loads
     * from getMonthlyReports.
     */
    private final Observer<DataResource<?>> itemsObserver;
    /**
     * Window in days used for the load request and for the earliest date the picker allows.
     */
    private final long lookbackDays = 30;
    private final Observer<DataResource<?>> responseObserver;
    /**
     * True while a filter is applied. It decides whether a press of the filter button starts a
     * search or clears it.
     */
    private boolean searching;
    /**
     * Spinner index chosen by the user, 0 by default. This matches the amount input that initViews
     * sets up.
     */
    private int searchMode;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LastMonthReportFragment create() {
            return new LastMonthReportFragment();
        }

        private Factory() {
        }
    }

    /**
     * Both observers are created once per fragment, so initObservers always registers the same
     * instances.
     */
    public LastMonthReportFragment() {
        LastMonthReportFragment fragment = this;
        this.responseObserver = (resource) -> {
            onCreate$lambda$0(fragment, (DataResource) resource);
        };
        this.itemsObserver = (resource) -> {
            onCreate$lambda$1(fragment, (DataResource) resource);
        };
        this.allItems = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
    }

    private static final void onCreate$lambda$0(LastMonthReportFragment lastMonthReportFragment, DataResource dataResource) {
        lastMonthReportFragment.handleResponseState(dataResource);
    }

    private static final void onCreate$lambda$1(LastMonthReportFragment lastMonthReportFragment, DataResource dataResource) {
        lastMonthReportFragment.handleItemsState(dataResource);
    }

    private static final void onCreateView$lambda$10(LastMonthReportFragment lastMonthReportFragment, View view) {
        lastMonthReportFragment.toggleSearch();
    }

    private static final boolean onCreateView$lambda$11(LastMonthReportFragment lastMonthReportFragment, TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (actionId == 3) {
            lastMonthReportFragment.toggleSearch();
        }
        // Returns true for every action, so the editor's default handling never runs, even for
        // actions other than search.
        return true;
    }

    public static final void onCreateView$lambda$8(LastMonthReportFragment lastMonthReportFragment, int mode) {
        lastMonthReportFragment.setSearchMode(mode);
    }

    private static final void onCreateView$lambda$9(LastMonthReportFragment lastMonthReportFragment, View view) {
        lastMonthReportFragment.showDatePicker();
    }

    /**
     * Handles filter results. On success, a non-empty list replaces filteredItems while allItems
     * is left untouched. An empty list only shows the empty message, so filteredItems keeps its
     * old rows behind it.
     */
    private final void handleItemsState(DataResource<?> dataResource) {
        C2CReportAdapter c2CReportAdapter = null;
        switch (dataResource.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                hideLoader();
                handleApiError(dataResource, false, null);
                break;
            case SUCCESS: {
                Object data = dataResource.getData();
                ArrayList arrayList;
                if (data instanceof ArrayList) {
                    arrayList = (ArrayList) data;
                } else {
                    arrayList = null;
                }
                // A payload that is missing or not an ArrayList ends handling here, before
                // hideLoader is reached.
                if (arrayList == null) {
                    return;
                }
                if (arrayList.isEmpty()) {
                    showEmpty();
                } else {
                    showList();
                    this.filteredItems.clear();
                    this.filteredItems.addAll(arrayList);
                    // The adapter is notified only if it is a C2CReportAdapter. filteredItems is
                    // updated either way.
                    RecyclerView.Adapter adapter = ((FragmentC2cReportLastMonthBinding) getBinding()).recyclerViewC2c.getAdapter();
                    if (adapter instanceof C2CReportAdapter) {
                        c2CReportAdapter = (C2CReportAdapter) adapter;
                    }
                    if (c2CReportAdapter != null) {
                        c2CReportAdapter.notifyDataSetChanged();
                    }
                }
                hideLoader();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles the monthly load. A non-empty result replaces both lists, so allItems becomes the
     * new base for later filters. An empty or missing result keeps the earlier rows. hideLoader
     * runs on every success, including when no list came back.
     */
    private final void handleResponseState(DataResource<?> dataResource) {
        switch (dataResource.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                hideLoader();
                handleApiError(dataResource, false, null);
                break;
            case SUCCESS: {
                Object data = dataResource.getData();
                List<C2CReportResponseItem> list = null;
                C2CReportResponse c2CReportResponse = data instanceof C2CReportResponse ? (C2CReportResponse) data : null;
                if (c2CReportResponse != null) {
                    list = c2CReportResponse.getResult();
                }
                if (list != null) {
                    if (list.isEmpty()) {
                        showEmpty();
                    } else {
                        // Both lists are cleared first so that a repeated load does not append
                        // duplicates. filteredItems is then filled from allItems, giving both
                        // lists the same rows.
                        this.allItems.clear();
                        this.filteredItems.clear();
                        this.allItems.addAll(list);
                        this.filteredItems.addAll(this.allItems);
                        RecyclerView.Adapter adapter = ((FragmentC2cReportLastMonthBinding) getBinding()).recyclerViewC2c.getAdapter();
                        C2CReportAdapter c2CReportAdapter = adapter instanceof C2CReportAdapter ? (C2CReportAdapter) adapter : null;
                        if (c2CReportAdapter != null) {
                            c2CReportAdapter.notifyDataSetChanged();
                        }
                    }
                }
                hideLoader();
                break;
            }
            default:
                break;
        }
    }

    // Modes: 0 = amount, 1 = mobile number, 2 = date.
    private final void setSearchMode(int mode) {
        this.searchMode = mode;
        // Amount mode sets input type 8194, which is a number with a decimal point, and caps
        // length at 7. Number mode sets input type 3, which is phone, and caps length at 11. Both
        // clear any old text. Indexes other than 0, 1 and 2 are stored but change nothing on
        // screen.
        if (mode == 0) {
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setVisibility(View.VISIBLE);
            ((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setText("");
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setInputType(8194);
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setHint(getString(R.string.search_by_amount));
        } else if (mode == 1) {
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setVisibility(View.VISIBLE);
            ((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.setVisibility(View.INVISIBLE);
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setText("");
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setInputType(3);
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setHint(getString(R.string.search_by_number));
        } else if (mode == 2) {
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setText("");
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setVisibility(View.INVISIBLE);
            ((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.setVisibility(View.VISIBLE);
            ((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.setOnClickListener((view) -> {
                // The click listener on the date label is installed only when date mode is chosen.
                // Other modes hide the label but leave the listener set.
                onCreateView$lambda$9(this, view);
            });
        }
    }

    /**
     * Opens a date picker preset to today; calendar fields 1, 2 and 5 are year, month and day of
     * month. The allowed range runs from lookbackDays ago to yesterday.
     */
    private final void showDatePicker() {
        Calendar instance = Calendar.getInstance();
        LastMonthReportFragment fragment = this;
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (picker, year, month, dayOfMonth) -> showDatePicker$lambda$12(fragment, picker, year,
                month, dayOfMonth), instance.get(1), instance.get(2), instance.get(5));
        Calendar instance2 = Calendar.getInstance();
        // Field 6 is day of year. Stepping back one day makes yesterday the latest selectable
        // date, so today cannot be picked.
        instance2.add(6, -1);
        datePickerDialog.getDatePicker().setMaxDate(instance2.getTimeInMillis());
        Calendar instance3 = Calendar.getInstance();
        // With lookbackDays of 30, the earliest selectable day is 30 days before today, matching
        // the window passed to loadMonthlyReports.
        instance3.add(6, (int) (-this.lookbackDays));
        datePickerDialog.getDatePicker().setMinDate(instance3.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Writes the picked date as year-month-day with two-digit month and day. The picker's month is
     * zero-based, so month 2 and day 5 become 03 and 05. toggleSearch later reads this label text
     * as the date filter.
     */
    private static final void showDatePicker$lambda$12(LastMonthReportFragment lastMonthReportFragment, DatePicker datePicker, int year, int month, int dayOfMonth) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.US;
        String format = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
        String format2 = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1));
        String str = year + "-" + format2 + "-" + format;
        ToastUtils.log(str, "S_Date");
        ((FragmentC2cReportLastMonthBinding) lastMonthReportFragment.getBinding()).tvDateSearch.setText(str);
    }

    /**
     * Hides the list and shows the empty message. showList below does the reverse.
     */
    private final void showEmpty() {
        ((FragmentC2cReportLastMonthBinding) getBinding()).recyclerViewC2c.setVisibility(View.GONE);
        ((FragmentC2cReportLastMonthBinding) getBinding()).tvEmptyMessage.setVisibility(View.VISIBLE);
    }

    private final void showList() {
        ((FragmentC2cReportLastMonthBinding) getBinding()).recyclerViewC2c.setVisibility(View.VISIBLE);
        ((FragmentC2cReportLastMonthBinding) getBinding()).tvEmptyMessage.setVisibility(View.GONE);
    }

    private final void toggleSearch() {
        // A second press clears the active filter.
        if (this.searching) {
            this.searching = false;
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setText("");
            ((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.setText(getString(R.string.text_select_date));
            ((FragmentC2cReportLastMonthBinding) getBinding()).ivFilter.setImageResource(R.drawable.ic_search);
            // The list is cleared and refilled from allItems in place, so the adapter shows every
            // row again.
            this.filteredItems.clear();
            ((FragmentC2cReportLastMonthBinding) getBinding()).filterLayout.setVisibility(View.VISIBLE);
            this.filteredItems.addAll(this.allItems);
            RecyclerView.Adapter adapter = ((FragmentC2cReportLastMonthBinding) getBinding()).recyclerViewC2c.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // showList is called because an earlier empty filter result may have hidden the list.
            showList();
            ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setEnabled(true);
            ((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.setClickable(true);
            return;
        }
        // Starting a search: each mode checks its input and returns early on empty or invalid
        // input. In that case searching stays false and the inputs stay editable.
        String query = ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.getText().toString();
        int mode = this.searchMode;
        if (mode == 0) {
            if (query.length() == 0) {
                return;
            }
            Double amount = kotlin.text.StringsKt.toDoubleOrNull(query);
            if (amount == null) {
                return;
            }
            ((C2CReportLastMonthViewModel) getViewModel()).filterReportsByAmount(this.allItems, amount);
        } else if (mode == 1) {
            if (query.length() == 0) {
                return;
            }
            // Numbers shorter than 11 characters show a toast. Since the length filter caps input
            // at 11, only exactly 11 characters get through.
            if (query.length() < 11) {
                String message = getString(R.string.enter_valid_mobile_number);
                ToastUtils.showToast(message);
                return;
            }
            // The first character is removed before filtering, so 12345678901 is sent as
            // 2345678901.
            String number = kotlin.text.StringsKt.drop(query, 1);
            ((C2CReportLastMonthViewModel) getViewModel()).filterReportsByMsisdn(this.allItems, number);
        } else if (mode == 2) {
            // Date mode reads the trimmed label text. While it still equals the placeholder, no
            // date has been picked and nothing happens.
            String date = kotlin.text.StringsKt.trim(((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.getText().toString()).toString();
            if (Intrinsics.areEqual(date, getString(R.string.text_select_date))) {
                return;
            }
            ((C2CReportLastMonthViewModel) getViewModel()).filterReportsByDate(this.allItems, date);
        }
        // The search is now marked active: the inputs are locked, the icon becomes a cancel sign
        // and the filter row is hidden. The next press clears it. Matching rows arrive later
        // through itemsObserver.
        this.searching = true;
        ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setEnabled(false);
        ((FragmentC2cReportLastMonthBinding) getBinding()).tvDateSearch.setClickable(false);
        ((FragmentC2cReportLastMonthBinding) getBinding()).ivFilter.setImageResource(R.drawable.ic_cancel);
        ((FragmentC2cReportLastMonthBinding) getBinding()).filterLayout.setVisibility(View.GONE);
        FragmentActivity activity = requireActivity();
        ActivityNavigator.hideKeyboard(activity);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Both sources are observed with the view lifecycle owner, so updates stop when the view is
     * destroyed and start again when a new view is created.
     */
    @Override
    protected void initObservers() {
        ((C2CReportLastMonthViewModel) getViewModel()).getMonthlyReports().observe(getViewLifecycleOwner(), this.responseObserver);
        ((C2CReportLastMonthViewModel) getViewModel()).getFilteredReports().observe(getViewLifecycleOwner(), this.itemsObserver);
    }

    /**
     * Sets the backgrounds, builds the adapter over filteredItems, and wires up the spinner, the
     * filter button and the keyboard action. The closing input type and length match mode 0, which
     * is the default searchMode.
     */
    @Override
    protected void initViews() {
        ConstraintLayout constraintLayout = ((FragmentC2cReportLastMonthBinding) getBinding()).lSearch;
        ViewUtils.setBackground(constraintLayout, R.drawable.bg_edit_text_pin);
        PowerSpinnerView powerSpinnerView = ((FragmentC2cReportLastMonthBinding) getBinding()).filterSpinner;
        ViewUtils.setBackground(powerSpinnerView, R.drawable.bg_spinner);
        View view = ((FragmentC2cReportLastMonthBinding) getBinding()).vColNames;
        ViewUtils.setBackground(view, R.drawable.bg_c2c_bar);
        RecyclerView recyclerView = ((FragmentC2cReportLastMonthBinding) getBinding()).recyclerViewC2c;
        ArrayList<C2CReportResponseItem> arrayList = this.filteredItems;
        // The adapter is built over filteredItems. The handlers then change that same list and
        // notify the adapter instead of creating a new one.
        recyclerView.setAdapter(new C2CReportAdapter(arrayList));

        // Only the newly selected index is used, and it becomes the search mode.
        final class SpinnerItemSelectedListener extends Lambda implements Function4 {
            SpinnerItemSelectedListener() {
                super(4);
            }

            public final void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                onCreateView$lambda$8(LastMonthReportFragment.this, newIndex);
            }

            @Override
            public Object invoke(Object oldIndex, Object oldItem, Object newIndex, Object newItem) {
                onItemSelected(((Number) oldIndex).intValue(), (String) oldItem, ((Number) newIndex).intValue(), (String) newItem);
                return Unit.INSTANCE;
            }
        }

        // Highlights the spinner background while its popup is shown.
        final class PopupVisibilityListener extends Lambda implements Function1 {
            PopupVisibilityListener() {
                super(1);
            }

            /**
             * The green background is set when the popup opens, and the normal background comes
             * back when it closes.
             */
            public final void onVisibilityChanged(boolean shown) {
                View spinner;
                Context context;
                int background;
                if (shown) {
                    spinner = ((FragmentC2cReportLastMonthBinding) LastMonthReportFragment.this.getBinding()).filterSpinner;
                    context = LastMonthReportFragment.this.requireContext();
                    background = R.drawable.bg_spinner_bottom_green;
                } else {
                    spinner = ((FragmentC2cReportLastMonthBinding) LastMonthReportFragment.this.getBinding()).filterSpinner;
                    context = LastMonthReportFragment.this.requireContext();
                    background = R.drawable.bg_spinner;
                }
                spinner.setBackground(ContextCompat.getDrawable(context, background));
            }

            @Override
            public Object invoke(Object shown) {
                onVisibilityChanged((Boolean) shown);
                return Unit.INSTANCE;
            }
        }

        // A touch outside the spinner popup closes the popup.
        final class OutsideTouchListener extends Lambda implements Function2 {
            OutsideTouchListener() {
                super(2);
            }

            public final void onOutsideTouch(View view, MotionEvent motionEvent) {
                ((FragmentC2cReportLastMonthBinding) LastMonthReportFragment.this.getBinding()).filterSpinner.dismiss();
            }

            @Override
            public Object invoke(Object view, Object motionEvent) {
                onOutsideTouch((View) view, (MotionEvent) motionEvent);
                return Unit.INSTANCE;
            }
        }

        ((FragmentC2cReportLastMonthBinding) getBinding()).filterSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> new SpinnerItemSelectedListener().invoke(oldIndex, oldItem, newIndex, newItem));
        // PowerSpinnerExt forwards popup show and hide events as a Boolean to
        // PopupVisibilityListener.
        PowerSpinnerExt.setOnPopupVisibilityChange(((FragmentC2cReportLastMonthBinding) getBinding()).filterSpinner, new PopupVisibilityListener());
        ((FragmentC2cReportLastMonthBinding) getBinding()).filterSpinner.setSpinnerOutsideTouchListener((touched, event) -> new OutsideTouchListener().invoke(touched, event));
        ((FragmentC2cReportLastMonthBinding) getBinding()).ivFilter.setOnClickListener((clicked) -> {
            onCreateView$lambda$10(this, clicked);
        });
        ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onCreateView$lambda$11(this, textView, actionId, keyEvent));
        ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setInputType(8194);
        ((FragmentC2cReportLastMonthBinding) getBinding()).etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
    }

    @Override
    public FragmentC2cReportLastMonthBinding createBinding() {
        FragmentC2cReportLastMonthBinding inflate = FragmentC2cReportLastMonthBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * When the fragment is shown, it loads reports only if no rows are held. An earlier empty
     * result leaves allItems empty, so showing the fragment again repeats the request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ToastUtils.log("C2C Monthly Visible", "FragmentVisibility");
            if (this.allItems.isEmpty()) {
                ((C2CReportLastMonthViewModel) getViewModel()).loadMonthlyReports(this.lookbackDays);
            }
        }
    }
}
