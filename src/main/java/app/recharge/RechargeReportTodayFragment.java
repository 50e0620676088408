/*
 * Shows today's recharge report, which cannot load until an EL PIN is picked from a history
 * dialog. initListeners opens that dialog at setup and gives the adapter the shared reportList.
 * The dialog's selection callback stores the PIN and asks the view model either to load the full
 * report or to search by a number parked earlier. Results arrive through the view model's LiveData
 * into handleResource, which toggles the loader, refills reportList in place and switches between
 * the list and the empty message. performSearch toggles searchActive: one press validates and
 * starts a number search, the next clears it and reloads the full report.
 */
package app.recharge;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.recharge_report.RechargeReportLastNDaysResponse;
import bd.com.robi.redcube.model.recharge_report.RechargeReportNDaysReport;
import bd.com.robi.redcube.ui.recharge_report.today.TodayRechargeReportViewModel;

import kotlin.Unit;

import app.binding2.TodayRechargeReportBinding;
import app.ui.base.BaseFragment;

import app.pinhistory.PinHistoryDialogManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RechargeReportAdapter;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

import app.network.DataResource;
import app.network.Status2;

public final class RechargeReportTodayFragment extends BaseFragment<TodayRechargeReportViewModel, TodayRechargeReportBinding> {
    public static final Companion Companion = new Companion();
    /**
     * True while a mobile-number filter is applied; the filter icon shows the cancel image in that
     * state, and pressing it clears the filter.
     */
    private boolean searchActive;
    private final PinHistoryDialogManager pinHistoryManager = new PinHistoryDialogManager();
    /**
     * Empty means no PIN has been chosen, so searches and reloads open the PIN dialog instead of
     * calling the view model; an ERROR response empties it again so the next action asks anew.
     */
    private String elPin = "";
    /**
     * Holds a number only when a search starts without a PIN; the PIN callback reads it when
     * searchActive is true.
     */
    private String mobileNumber = "";
    /**
     * The same list instance is handed to the adapter in initListeners, so it is cleared and
     * refilled rather than replaced, and the adapter is told to redraw.
     */
    private final ArrayList<RechargeReportNDaysReport> reportList = new ArrayList<>();
    private final Observer<DataResource<?>> observer = it -> handleResource$lambda$32(this, it);

    public static final class Companion {
        private Companion() {
        }

        public final RechargeReportTodayFragment newInstance() {
            return new RechargeReportTodayFragment();
        }
    }

    private final void handleResource(DataResource<?> resource) {
        Status2 status = resource.getStatus();
        switch (status) {
            case SUCCESS: {
                hideLoader();
                Object data = resource.getData();
                RechargeReportAdapter rechargeReportAdapter = null;
                // Any other payload type becomes null, which leaves the list, visibility and
                // dialog as they were after the loader is hidden.
                RechargeReportLastNDaysResponse rechargeReportLastNDaysResponse = data instanceof RechargeReportLastNDaysResponse ? (RechargeReportLastNDaysResponse) data : null;
                if (rechargeReportLastNDaysResponse != null) {
                    List<RechargeReportNDaysReport> result = rechargeReportLastNDaysResponse.getResult();
                    // A null result changes nothing further; only a non-null result, empty or not,
                    // dismisses the PIN dialog.
                    if (result != null) {
                        if (result.isEmpty()) {
                            showEmptyState();
                        } else {
                            showReportList();
                            this.reportList.clear();
                            this.reportList.addAll(result);
                            // If the list's adapter is not a RechargeReportAdapter, the new rows
                            // are stored but no redraw is requested.
                            RecyclerView.Adapter adapter = getBinding().rechargeList.getAdapter();
                            if (adapter instanceof RechargeReportAdapter) {
                                rechargeReportAdapter = (RechargeReportAdapter) adapter;
                            }
                            if (rechargeReportAdapter != null) {
                                rechargeReportAdapter.notifyDataSetChanged();
                            }
                        }
                        this.pinHistoryManager.dismiss();
                    }
                }
                break;
            }
            case ERROR:
                hideLoader();
                this.elPin = "";
                handleApiError(resource, false, null);
                break;
            case LOADING:
                showLoader(false);
                break;
            default:
                break;
        }
    }

    private static final void handleResource$lambda$32(RechargeReportTodayFragment rechargeReportTodayFragment, DataResource it) {
        rechargeReportTodayFragment.handleResource(it);
    }

    private final void showEmptyState() {
        getBinding().rechargeList.setVisibility(View.GONE);
        getBinding().emptyMessageText.setVisibility(View.VISIBLE);
    }

    private final void showReportList() {
        getBinding().rechargeList.setVisibility(View.VISIBLE);
        getBinding().emptyMessageText.setVisibility(View.GONE);
    }

    private final void showElPinHistory() {
        this.pinHistoryManager.show(getChildFragmentManager(), "elPinHistoryDialog");
        // Runs when a PIN is chosen: with searchActive it searches by the parked mobileNumber,
        // otherwise it loads the full report for that PIN.
        this.pinHistoryManager.setOnElPinSelected(value -> {
            String elPin = (String) value;
            ActivityNavigator.hideKeyboard(requireActivity());
            this.elPin = elPin;
            ToastUtils.log(this.elPin, "EL PIN RECEIVED");
            if (this.searchActive) {
                getViewModel().searchTodayReport(this.elPin, this.mobileNumber);
            } else {
                getViewModel().loadTodayReport(elPin);
            }
            return Unit.INSTANCE;
        });
    }

    private static final void onEditorAction$lambda$25(RechargeReportTodayFragment rechargeReportTodayFragment, View view) {
        rechargeReportTodayFragment.performSearch();
    }

    private static final boolean onEditorAction$lambda$26(RechargeReportTodayFragment rechargeReportTodayFragment, TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            rechargeReportTodayFragment.performSearch();
        }
        // Returns true for every action id, so the editor action is always consumed even when it
        // does not trigger a search.
        return true;
    }

    private final void performSearch() {
        // Second press while filtering: clear the text, restore the search icon, and reload the
        // unfiltered report, asking for a PIN first if none is stored.
        if (this.searchActive) {
            this.searchActive = false;
            getBinding().searchInput.setText("");
            getBinding().filterIcon.setImageResource(R.drawable.ic_search);
            if (this.elPin.length() == 0) {
                showElPinHistory();
            } else {
                getViewModel().loadTodayReport(this.elPin);
            }
        } else if (!(kotlin.text.StringsKt.trim(getBinding().searchInput.getText().toString()).toString().length() == 0)) {
            String number = kotlin.text.StringsKt.trim(getBinding().searchInput.getText().toString()).toString();
            if (number.length() < 11) {
                String message = getString(R.string.enter_valid_mobile_number);
                ToastUtils.showToast(message);
                return;
            }
            // Removes the first character, so an entry such as 01234567890 is sent as 1234567890.
            String shortNumber = kotlin.text.StringsKt.drop(number, 1);
            this.searchActive = true;
            getBinding().filterIcon.setImageResource(R.drawable.ic_cancel);
            ActivityNavigator.hideKeyboard(requireActivity());
            // Without a PIN the number is parked and the search runs later from the PIN callback.
            if (this.elPin.length() == 0) {
                this.mobileNumber = shortNumber;
                showElPinHistory();
                return;
            }
            // The search goes out directly, so any previously parked number is cleared.
            this.mobileNumber = "";
            getViewModel().searchTodayReport(this.elPin, shortNumber);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        ViewUtils.applyBackground(getBinding().searchLayout, R.drawable.bg_edit_text_pin);
        ViewUtils.applyBackground(getBinding().columnNamesView, R.drawable.bg_c2c_bar);
        // Opening the dialog during setup means no report loads until a PIN is picked.
        showElPinHistory();
        getBinding().rechargeList.setAdapter(new RechargeReportAdapter(this.reportList));
        getBinding().filterIcon.setOnClickListener(view -> onEditorAction$lambda$25(this, view));
        getBinding().searchInput.setOnEditorActionListener((view, actionId, event) -> onEditorAction$lambda$26(this, view, actionId, event));
        // 3 = InputType.TYPE_CLASS_PHONE
        getBinding().searchInput.setInputType(3);
        // Caps the input at 11 characters, matching the minimum length checked in performSearch.
        getBinding().searchInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    protected void initObservers() {
        // Bound to the view's lifecycle, so results stop reaching handleResource once the view is
        // destroyed.
        getViewModel().getReportLiveData().observe(getViewLifecycleOwner(), this.observer);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public TodayRechargeReportBinding createBinding() {
        TodayRechargeReportBinding binding = TodayRechargeReportBinding.inflate(getLayoutInflater());
        return binding;
    }
}
