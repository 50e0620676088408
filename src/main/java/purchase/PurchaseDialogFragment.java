/*
 * The caller sets the two listeners and the MSISDN and offer arguments, then shows the dialog;
 * setupViews reads the arguments, styles the fields and wires the buttons. The OTP field is shown
 * only when isOtpRequired holds, and submit checks the same condition, so the form and the check
 * stay in step. Both buttons dismiss before calling back, and either listener may be unset.
 */
package purchase;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.binding2.SegregatedOfferPurchaseBinding;
import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.segregated_offer.offers.SegregatedOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import util.ToastUtils;
import util.ViewUtils;

/**
 * Confirms a G-Store offer for the customer in MSISDN: shows the offer from
 * SEGREGATED_OFFER_RECHARGE_DATA and collects the EL PIN, plus the OTP for a secondary account.
 * Confirm passes PIN, OTP, customer number and offer to the purchase listener; cancel runs the
 * retry listener.
 */
public final class PurchaseDialogFragment extends BindingDialogFragment<SegregatedOfferPurchaseBinding> {

    /**
     * Empty rather than null when the argument is absent, so the customer number view and the
     * purchase listener never get null.
     */
    private String msisdn = "";
    private SegregatedOffer offer;
    private Function4<? super String, ? super String, ? super String, ? super SegregatedOffer, Unit> onPurchaseListener;
    private Function0<Unit> onRetryListener;

    @Override
    protected SegregatedOfferPurchaseBinding createBinding(LayoutInflater layoutInflater) {
        return SegregatedOfferPurchaseBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void setupViews() {
        // Must run first, because the views below read msisdn and offer.
        readArguments();
        ViewUtils.setBackgroundCompat(getBinding().clDialogBg, R.drawable.dialog_background_white_green_border);
        ViewUtils.setBackgroundCompat(getBinding().etSegregatedOfferPin, R.drawable.bg_edit_text_pin);
        ViewUtils.setBackgroundCompat(getBinding().etSegregatedOfferOtp, R.drawable.bg_edit_text_pin);
        getBinding().etSegregatedOfferOtp.setVisibility(isOtpRequired() ? View.VISIBLE : View.GONE);

        getBinding().tvGStoreCustomerNo.setText(msisdn);
        if (offer != null) {
            // Without an offer, the amount and offer text keep their layout defaults, and confirm
            // will do nothing.
            getBinding().tvGStoreRechargeAmount.setText(getString(R.string.taka) + " " + offer.getAmount());
            getBinding().tvSegregatedOfferData.setText(offer.getRetailerOfferMessage());
        }

        getBinding().btnCancelSegregatedOfferPurchase.setOnClickListener(view -> {
            dismiss();
            if (onRetryListener != null) {
                onRetryListener.invoke();
            }
        });
        getBinding().btnConfirmSegregatedOfferPurchase.setOnClickListener(view -> submit());
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        String msisdnArg = arguments.getString("MSISDN");
        msisdn = msisdnArg != null ? msisdnArg : "";
        // API 33 adds the type-checked getParcelable; older levels use the untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            offer = arguments.getParcelable("SEGREGATED_OFFER_RECHARGE_DATA", SegregatedOffer.class);
        } else {
            offer = arguments.getParcelable("SEGREGATED_OFFER_RECHARGE_DATA");
        }
    }

    /**
     * A secondary account confirms its first recharge with the OTP sent before this dialog.
     */
    private boolean isOtpRequired() {
        return AppManager.Companion.getConfig().isSecondaryAccount() && AppManager.Companion.getConfig().isFirstRecharge();
    }

    private void submit() {
        // Both inputs are trimmed, so leading or trailing spaces never count toward the lengths.
        String pin = StringsKt.trim(getBinding().etSegregatedOfferPin.getText().toString()).toString();
        String otp = StringsKt.trim(getBinding().etSegregatedOfferOtp.getText().toString()).toString();
        // Only the length is checked: exactly 4 characters after trimming, so " 1234 " passes as
        // "1234".
        if (pin.length() != 4) {
            ToastUtils.showShortToast(getString(R.string.enter_4_digit_pin));
            return;
        }
        // When no OTP is needed, the hidden field's text, usually empty, is still passed on.
        if (isOtpRequired() && otp.length() != 6) {
            ToastUtils.showShortToast(getString(R.string.hint_enter_6_digit_otp_here));
            return;
        }
        // Without an offer the dialog stays open and shows no message.
        if (offer == null) {
            return;
        }
        // The listener runs only after the dialog has been dismissed.
        dismiss();
        if (onPurchaseListener != null) {
            onPurchaseListener.invoke(pin, otp, msisdn, offer);
        }
    }

    public final void setOnPurchaseListener(Function4<? super String, ? super String, ? super String, ? super SegregatedOffer, Unit> onPurchaseListener) {
        this.onPurchaseListener = onPurchaseListener;
    }

    public final void setOnRetryListener(Function0<Unit> onRetryListener) {
        this.onRetryListener = onRetryListener;
    }
}
