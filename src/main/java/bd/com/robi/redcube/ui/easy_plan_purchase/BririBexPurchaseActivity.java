/*
 * Builds the confirmation step of an Easy Plan purchase around a BririBexProcessor read from the
 * intent. The processor's selected items feed the summary list, its total is shown as the amount,
 * and its key and version go to the price and purchase requests. initViews reads the extras and
 * wires the processor's selection callback; initData then asks for the price, and the price
 * response writes the total amount and commission back into the processor, which submitPurchase
 * later sends. Editing a row opens BririBexDialog, and a chosen pack goes back into the processor.
 * A successful purchase posts ActivityFinishEvent.
 */
package bd.com.robi.redcube.ui.easy_plan_purchase;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.ActivityBririBexPurchaseBinding;
import app.common.ActivityFinishEvent;
import app.common.BririBexEditRefreshEvent;
import app.network.DataResource;
import app.ui.base.BaseActivity;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.easy_plan_pack_price.BririBexPackPrice;
import bd.com.robi.redcube.model.easy_plan_purchase.BririBexPurchaseStatus;
import bd.com.robi.redcube.ui.easy_plan.BririBexProcessor;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexData;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexSelectedData;

import briribex.BririBexDialog;

import util.ActivityNavigator;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms an Easy Plan purchase: shows the customer number and the selected packs passed in
 * EP_PURCHASE_DATA, checks the price again, and provisions the pack with the retailer's PIN. A part
 * of the plan can be changed here; the change is sent back to the Easy Plan screen through
 * BririBexEditRefreshEvent.
 */
public final class BririBexPurchaseActivity extends BaseActivity<BririBexPurchaseVM, ActivityBririBexPurchaseBinding> {

    /**
     * Null when the EP_PURCHASE_DATA extra is missing; initData then finishes the screen before
     * any request is made, and the handlers below expect it to be set.
     */
    private BririBexProcessor bririBexProcessor;
    /**
     * Empty when the MSISDN extra is absent; it is shown on screen and sent with both the price
     * and purchase requests.
     */
    private String msisdn = "";
    /**
     * The adapter's edit callback is a Kotlin function type, so this Java lambda must return
     * Unit.INSTANCE.
     */
    private final PurchaseSummaryAdapter summaryAdapter = new PurchaseSummaryAdapter(data -> {
        showEditDialog(data);
        return Unit.INSTANCE;
    });

    private final Observer<DataResource<?>> priceObserver = this::handlePriceState;
    private final Observer<DataResource<?>> purchaseObserver = this::handlePurchaseState;

    @Override
    public ActivityBririBexPurchaseBinding createBinding() {
        return ActivityBririBexPurchaseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // From API 33 the typed getParcelableExtra is used; older versions fall back to the
        // untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bririBexProcessor = getIntent().getParcelableExtra("EP_PURCHASE_DATA", BririBexProcessor.class);
        } else {
            //noinspection deprecation
            bririBexProcessor = getIntent().getParcelableExtra("EP_PURCHASE_DATA");
        }
        String msisdnExtra = getIntent().getStringExtra("MSISDN");
        msisdn = msisdnExtra != null ? msisdnExtra : "";

        getBinding().tvCustomerMsisdn.setText(msisdn);
        // The scratch OTP field is never shown on this screen.
        getBinding().etScratchOtp.setVisibility(View.GONE);

        getBinding().rvPurchaseSummary.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvPurchaseSummary.setAdapter(summaryAdapter);
        if (bririBexProcessor != null) {
            // values() is a collection view of the processor's map; wrapping it in an ArrayList
            // gives setData the List it takes.
            summaryAdapter.setData(new ArrayList<>(bririBexProcessor.getBririBexSelectedDataList().values()));
            // Shows the total the processor carried in, until the price request in initData
            // replaces it.
            updateTotal();
            // The isDefaultClicked flag is not used here; every change refreshes the screen from
            // the processor.
            bririBexProcessor.setOnSelectionChanged((version, key, isDefaultClicked) -> {
                onSelectionChanged(version, key);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void initObservers() {
        getViewModel().getPackPriceLiveData().observe(this, priceObserver);
        getViewModel().getPurchaseLiveData().observe(this, purchaseObserver);
    }

    @Override
    protected void initListeners() {
        getBinding().btnCancel.setOnClickListener(view -> finish());
        getBinding().btnConfirm.setOnClickListener(view -> submitPurchase());
    }

    @Override
    protected void initData() {
        if (bririBexProcessor == null) {
            finish();
            return;
        }
        // The price is requested with the plan's version and key; until it answers, the amount
        // shows the carried-in total.
        getViewModel().fetchPackPrice(
                bririBexProcessor.getBririBexConfig().getVersion(),
                msisdn,
                bririBexProcessor.getBririBexKey()
        );
    }

    /**
     * Opens the pack choice of the plan part in the row; for a VAS row the pack itself is edited.
     */
    private void showEditDialog(BririBexSelectedData selected) {
        BririBexData editData = null;
        String selectedKey = selected.getKey();
        // For a plan part, the row key equals the part key, and the dialog preselects the pack
        // mapped to that part. For a VAS part, the row key is one of its packs' keys, and that key
        // itself stays preselected. The first plan-part match ends the search. A VAS match is kept
        // but the loop goes on, so a later plan-part match still replaces it.
        for (BririBexData data : bririBexProcessor.getBririBexList()) {
            if (!data.isVas() && data.getKey().equals(selected.getKey())) {
                editData = data;
                String value = bririBexProcessor.getSelectedDataMapping().get(data.getKey());
                // A part with no mapping leaves the dialog with an empty selected key.
                selectedKey = value != null ? value : "";
                break;
            }
            if (data.isVas() && editData == null) {
                for (int i = 0; i < data.getPackList().size(); i++) {
                    if (data.getPackList().get(i).getKey().equals(selected.getKey())) {
                        editData = data;
                    }
                }
            }
        }
        // A row that matches no part opens no dialog.
        if (editData == null) {
            return;
        }
        BririBexDialog dialog = new BririBexDialog();
        dialog.setData(editData);
        dialog.setSelectedKey(selectedKey);
        dialog.setOnPackSelected(pack -> {
            // The chosen pack goes to the processor; this screen is refreshed only through the
            // onSelectionChanged callback set in initViews.
            bririBexProcessor.onBririBexItemClicked(0, 0, pack);
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), "bririBexEditDialog");
    }

    /**
     * After an edit the list and the price follow the new selection, and the Easy Plan screen
     * behind is told to take the edited plan.
     */
    private void onSelectionChanged(String version, String key) {
        summaryAdapter.setData(new ArrayList<>(bririBexProcessor.getBririBexSelectedDataList().values()));
        // The event carries this activity's own processor instance.
        EventBus.getDefault().post(new BririBexEditRefreshEvent(true, bririBexProcessor));
        // The price is fetched with the version and key passed in by the callback, which can
        // differ from those used in initData.
        getViewModel().fetchPackPrice(version, msisdn, key);
    }

    private void updateTotal() {
        // Formatted with Locale.US and two decimals, so 150.5 shows as 150.50, with a dot whatever
        // the device language.
        getBinding().tvLoanInfo.setText(
                getString(R.string.amount) + ": " + getString(R.string.taka) + " " + String.format(Locale.US, "%.2f", bririBexProcessor.getTotalAmount())
        );
    }

    /**
     * The PIN must be 4 digits; a total of zero means no valid price, and the purchase is not sent.
     */
    private void submitPurchase() {
        // The PIN is trimmed first, so " 1234 " is accepted; its length is the only check made
        // here.
        String pin = StringsKt.trim(String.valueOf(getBinding().etPin.getText())).toString();
        if (pin.length() != 4) {
            ToastUtils.showShortToast(getString(R.string.enter_4_digit_pin));
            return;
        }
        // An exact comparison with zero works here because the price handler writes exactly 0.0
        // when no price is known.
        if (bririBexProcessor == null || bririBexProcessor.getTotalAmount() == 0) {
            return;
        }
        if (!ActivityNavigator.isNetworkAvailable(this)) {
            showNoInternetToast();
            return;
        }
        // The amount and commission sent are the values last written by the price response.
        getViewModel().purchasePack(
                msisdn,
                bririBexProcessor.getBririBexKey(),
                bririBexProcessor.getTotalAmount(),
                bririBexProcessor.getTotalCommission(),
                pin,
                null,
                null
        );
    }

    private void handlePriceState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                hideLoader();
                // A failed price check zeroes the amount and commission, so 0.00 is shown and
                // submitPurchase is blocked until a later price check succeeds.
                bririBexProcessor.setTotalAmount(0.0);
                bririBexProcessor.setTotalCommission(0.0);
                updateTotal();
                handleApiError(result, false, null);
                break;
            case SUCCESS:
                hideLoader();
                Object data = result.getData();
                Object priceResult = data instanceof BaseApiResponse ? ((BaseApiResponse<?>) data).getResult() : null;
                BririBexPackPrice price = priceResult instanceof BririBexPackPrice ? (BririBexPackPrice) priceResult : null;
                // A missing or wrongly typed result, or a null price, also gives 0.0, which blocks
                // purchase the same way an error does.
                bririBexProcessor.setTotalAmount(price != null && price.getPrice() != null ? price.getPrice() : 0.0);
                bririBexProcessor.setTotalCommission(price != null && price.getCommission() != null ? price.getCommission() : 0.0);
                updateTotal();
                break;
        }
    }

    /**
     * A successful purchase closes this screen and the Easy Plan screen behind it.
     */
    private void handlePurchaseState(DataResource<?> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                hideLoader();
                handleApiError(result, false, null);
                break;
            case SUCCESS:
                hideLoader();
                Object data = result.getData();
                Object purchaseResult = data instanceof BaseApiResponse ? ((BaseApiResponse<?>) data).getResult() : null;
                BririBexPurchaseStatus status = purchaseResult instanceof BririBexPurchaseStatus ? (BririBexPurchaseStatus) purchaseResult : null;
                // Boolean.TRUE.equals treats a null purchase flag as a failure.
                if (status != null && Boolean.TRUE.equals(status.getPurchase())) {
                    showSuccessDialog(null, status.getReason(), getString(R.string.ok), () -> {
                        // Posted only when the dialog's button is tapped, just before this screen
                        // finishes.
                        EventBus.getDefault().post(new ActivityFinishEvent(true));
                        finish();
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    // When there is no status at all, the generic error text is shown instead of a
                    // reason.
                    showFailedDialog(null, status != null ? status.getReason() : getString(R.string.something_went_wrong), getString(R.string.ok), true, null);
                }
                break;
        }
    }
}
