/*
 * The report adapter is set over items once, and every load goes through the view model, whose
 * LiveData feeds handleResponseState. Three fields steer a load. elPin is empty when the PIN must
 * be asked for, while searching and transactionId are set together by toggleSearch, and a non-null
 * id selects the searched report. The PIN dialog fills elPin and starts a load; a successful load
 * closes the dialog, and an error clears elPin so the next load asks again.
 */
package todayreport;

import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding2.C2cReportTodayBinding;
import app.network.DataResource;
import app.pinhistory.PinHistoryDialogManager;
import app.report.C2CReportAdapter;
import app.ui.base.BaseFragment;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.c2c_report.C2CReportResponse;
import bd.com.robi.redcube.model.c2c_report.C2CReportResponseItem;
import bd.com.robi.redcube.ui.c2c_report.today.C2CReportTodayViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import util.ToastUtils;
import util.ViewUtils;

/**
 * Today's C2C (stock received) report for an EL PIN asked for in a dialog, optionally searched by
 * transaction id.
 */
public final class TodayReportFragment extends BaseFragment<C2CReportTodayViewModel, C2cReportTodayBinding> {

    public static final Companion Companion = new Companion(null);

    private final PinHistoryDialogManager pinDialog = new PinHistoryDialogManager();
    private String elPin = "";
    private String transactionId = null;
    private boolean searching = false;

    /**
     * The adapter is built over this list, so it is refilled in place.
     */
    private final ArrayList<C2CReportResponseItem> items = new ArrayList<>();

    /**
     * A single observer reference, reused for every observe call.
     */
    private final Observer<DataResource<?>> observer = this::handleResponseState;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TodayReportFragment newInstance() {
            return new TodayReportFragment();
        }
    }

    @Override
    public C2cReportTodayBinding createBinding() {
        return C2cReportTodayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initObservers() {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume for a new one.
        getViewModel().getLiveData().observe(getViewLifecycleOwner(), observer);
    }

    @Override
    protected void initListeners() {
        ViewUtils.setBackgroundCompat(requireBinding().lSearch, R.drawable.bg_edit_text_pin);
        ViewUtils.setBackgroundCompat(requireBinding().vColNames, R.drawable.bg_c2c_bar);
        requireBinding().recyclerViewC2c.setAdapter(new C2CReportAdapter(items));
        // Transaction ids longer than 20 characters cannot be typed or pasted.
        requireBinding().etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        requireBinding().ivFilter.setOnClickListener(view -> toggleSearch());
        requireBinding().etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // 3 = EditorInfo.IME_ACTION_SEARCH
            if (actionId == 3) {
                toggleSearch();
            }
            // Every editor action is consumed, but only the search action toggles the search.
            return true;
        });
        // Choosing a PIN stores it and loads at once with the current search state.
        pinDialog.setOnElPinSelected(pin -> {
            elPin = pin;
            loadReport();
            return Unit.INSTANCE;
        });
    }

    /**
     * The PIN is asked for the first time the page is shown.
     */
    @Override
    protected void initData() {
        showPinDialog();
    }

    private void showPinDialog() {
        // Showing a dialog fragment that is already added would throw, so a second request is
        // ignored while the dialog is up.
        if (!pinDialog.isAdded()) {
            pinDialog.show(getChildFragmentManager(), "elPinDialog");
        }
    }

    private void loadReport() {
        // With no PIN yet, either on first run or after an error, the dialog is shown instead of
        // loading, and its callback loads later.
        if (elPin.length() == 0) {
            showPinDialog();
            return;
        }
        // transactionId is non-null only while searching, so the id picks the searched report.
        if (transactionId != null) {
            getViewModel().loadTodaySearchedReports(elPin, transactionId);
        } else {
            getViewModel().loadTodayReports(elPin);
        }
    }

    /**
     * Starts a search by the typed transaction id, or clears an active search.
     */
    private void toggleSearch() {
        if (searching) {
            searching = false;
            transactionId = null;
            requireBinding().etSearch.setText("");
            requireBinding().ivFilter.setImageResource(R.drawable.ic_search);
        } else {
            String text = StringsKt.trim(requireBinding().etSearch.getText().toString()).toString();
            // An empty box starts no search and no reload.
            if (text.length() == 0) {
                return;
            }
            searching = true;
            transactionId = text;
            requireBinding().ivFilter.setImageResource(R.drawable.ic_cancel);
        }
        // Both branches reload: starting a search loads the match, and clearing it reloads the
        // full day.
        loadReport();
    }

    private void handleResponseState(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                hideLoader();
                // The PIN is forgotten, so the next load asks for it again.
                elPin = "";
                handleApiError(resource, false, null);
                break;
            case SUCCESS:
                hideLoader();
                // The PIN dialog is closed only here, on success.
                if (pinDialog.isAdded()) {
                    pinDialog.dismiss();
                }
                Object data = resource.getData();
                // Data of any other type, or null, counts as an empty report.
                C2CReportResponse response = data instanceof C2CReportResponse ? (C2CReportResponse) data : null;
                List<C2CReportResponseItem> result = response != null ? response.getResult() : null;
                // Refilled in place because the adapter holds this list; clearing first drops the
                // rows of the previous search.
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                if (requireBinding().recyclerViewC2c.getAdapter() != null) {
                    requireBinding().recyclerViewC2c.getAdapter().notifyDataSetChanged();
                }
                // An empty result hides the list and shows the empty message; otherwise the
                // reverse.
                requireBinding().recyclerViewC2c.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                requireBinding().tvEmptyMessage.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
