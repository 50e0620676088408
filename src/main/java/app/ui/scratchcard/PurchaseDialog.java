/*
 * Shows a purchase confirmation dialog for scratch cards. It takes a target number and an offer
 * from the fragment arguments, shows the session's own number, the unit amount, the quantity and
 * the total, and collects a PIN. It also collects an OTP when the session is a secondary account
 * on its first recharge. setupViews styles the inputs, then loads the arguments before filling the
 * value fields, because those fields read the loaded number and offer. Confirm checks the inputs
 * in a fixed order and stops at the first failure with a toast; when every check passes, it
 * dismisses the dialog and hands the PIN, OTP, number and offer to the confirm listener. Cancel
 * dismisses the dialog and runs the cancel listener if one is set.
 */
package app.ui.scratchcard;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.e_scratch_card.offer.EScratchCardOffer;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogEscratchCardPurchaseBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;
import util.ViewUtils;

import kotlin.text.StringsKt;

public final class PurchaseDialog extends BindingDialogFragment<DialogEscratchCardPurchaseBinding> {
    /**
     * Run after the dialog is dismissed by the cancel button; when null, cancel only dismisses.
     */
    private Function0<Unit> onCancelListener;
    /**
     * Receives the PIN, the OTP, the target number and the offer, in that order, only after every
     * input check passes.
     */
    private Function4<? super String, ? super String, ? super String, ? super EScratchCardOffer, Unit> onConfirmListener;
    /**
     * Read from the "E_SCRATCH_CARD_DATA" argument; stays null when there are no arguments or no
     * such key.
     */
    private EScratchCardOffer offer;
    /**
     * Target number from the "MSISDN" argument, kept as an empty string rather than null so the
     * length check on confirm can run.
     */
    private String msisdn = "";

    @Override
    protected DialogEscratchCardPurchaseBinding createBinding(LayoutInflater inflater) {
        DialogEscratchCardPurchaseBinding binding = DialogEscratchCardPurchaseBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void setupViews() {
        // The dialog and each of the three input boxes get their backgrounds in code before any
        // values are filled in.
        ConstraintLayout dialogBackground = this.getBinding().dialogBackground;
        ViewUtils.setBackgroundCompat(dialogBackground, R.drawable.dialog_background_white_green_border);
        EditText editText = this.getBinding().msisdnInput;
        ViewUtils.setBackgroundCompat(editText, R.drawable.bg_edit_text_pin);
        editText = this.getBinding().scratchOtpInput;
        ViewUtils.setBackgroundCompat(editText, R.drawable.bg_edit_text_pin);
        editText = this.getBinding().pinInput;
        ViewUtils.setBackgroundCompat(editText, R.drawable.bg_edit_text_pin);
        // The number entry box is always hidden here, so the target number shown and validated
        // comes only from the arguments.
        View msisdnInput = this.getBinding().msisdnInput;
        msisdnInput.setVisibility(View.GONE);
        // The OTP box is made visible only when isOtpRequired holds; otherwise it keeps whatever
        // visibility the layout gives it.
        if (this.isOtpRequired()) {
            this.getBinding().scratchOtpInput.setVisibility(View.VISIBLE);
        }

        // Must run before the fields below, since they read msisdn and offer, which this call
        // sets.
        this.loadArguments();
        // The own number is the session number with a leading 0 prepended.
        String ownNumber = "0" + AppManager.Companion.getSession().getMsisdn();
        Context context = this.getContext();
        String currency = null;
        if (context != null) {
            currency = context.getString(R.string.text_bdt);
        }

        // The unit amount is appended as a Double, so an amount of 50 shows as "50.0" after the
        // currency text and a space.
        String amountText = currency + " " + (this.offer != null ? Double.valueOf(this.offer.getAmount()) : null);
        this.getBinding().msisdnValue.setText(ownNumber);
        this.getBinding().customerNoValue.setText(this.msisdn);
        this.getBinding().rechargeAmountValue.setText(amountText);
        TextView quantityView = this.getBinding().cardCountValue;
        EScratchCardOffer currentOffer = this.offer;
        // The quantity is boxed only to call toString on it; with no offer, the field gets null
        // text.
        quantityView.setText(currentOffer != null ? ((Integer) currentOffer.getQuantity()).toString() : null);
        currentOffer = this.offer;
        // The total is the unit amount times the quantity in double arithmetic: an amount of 50.0
        // and a quantity of 3 give the currency text, a space and "150.0". With no offer, the
        // total field is left as the layout set it.
        if (currentOffer != null) {
            TextView totalView = this.getBinding().totalPriceValue;
            Context totalContext = this.getContext();
            currency = null;
            if (totalContext != null) {
                currency = totalContext.getString(R.string.text_bdt);
            }

            double amount = currentOffer.getAmount();
            int quantity = currentOffer.getQuantity();
            double quantityValue = (double) quantity;
            Double.isNaN(quantityValue);
            String totalText = currency + " " + (amount * quantityValue);
            totalView.setText(totalText);
        }

        // Both click handlers are static helpers that take the dialog explicitly, so they read the
        // fields as they stand at click time.
        this.getBinding().confirmButton.setOnClickListener(v -> onConfirmClicked(this, v));
        this.getBinding().cancelButton.setOnClickListener(v -> onCancelClicked(this, v));
    }

    /**
     * A missing bundle or a missing key yields an empty number and a null offer, never an
     * exception.
     */
    private final void loadArguments() {
        Bundle arguments = this.getArguments();
        EScratchCardOffer scratchCardOffer = null;
        String storedMsisdn;
        if (arguments != null) {
            storedMsisdn = arguments.getString("MSISDN");
        } else {
            storedMsisdn = null;
        }

        String number;
        if (storedMsisdn == null) {
            number = "";
        } else {
            number = storedMsisdn;
        }

        this.msisdn = number;
        // On API 33 and later the typed getParcelable overload is used; older releases use the
        // untyped overload with a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                scratchCardOffer = bundle.getParcelable("E_SCRATCH_CARD_DATA", EScratchCardOffer.class);
            }

            this.offer = scratchCardOffer;
        } else {
            arguments = this.getArguments();
            scratchCardOffer = arguments != null ? (EScratchCardOffer) arguments.getParcelable("E_SCRATCH_CARD_DATA") : null;
            this.offer = scratchCardOffer;
        }
    }

    /**
     * Re-read from the session on each call, so the visibility set in setupViews and the check on
     * confirm each use the session state of their own moment.
     */
    private final boolean isOtpRequired() {
        return AppManager.Companion.getSession().isSecondaryAccount() && AppManager.Companion.getSession().isFirstRecharge();
    }

    /**
     * Checks run in this order: empty number, invalid number, zero quantity, a PIN that is not
     * exactly 4 characters, then, only when required, an OTP that is not exactly 6 characters. A
     * failure shows a toast and returns with the dialog still open.
     */
    private static final void onConfirmClicked(PurchaseDialog this$0, View it) {
        // Both entries are trimmed first, so leading and trailing spaces do not count toward the
        // length checks.
        String pin = StringsKt.trim(this$0.getBinding().pinInput.getText().toString()).toString();
        String otpInput = StringsKt.trim(this$0.getBinding().scratchOtpInput.getText().toString()).toString();
        String message;
        if (this$0.msisdn.length() == 0) {
            message = this$0.getString(R.string.enter_mobile_number);
            AppUtils.showToast(message);
            return;
        }

        if (!AppUtils.isValidMsisdn(this$0.msisdn)) {
            message = this$0.getString(R.string.enter_valid_mobile_number);
            AppUtils.showToast(message);
            return;
        }

        EScratchCardOffer selectedOffer = this$0.offer;
        // A null offer passes this check; only an offer whose quantity is exactly 0 is rejected.
        if (selectedOffer != null && selectedOffer.getQuantity() == 0) {
            message = this$0.getString(R.string.please_enter_quantity);
            AppUtils.showToast(message);
            return;
        }

        // Only the length is checked here, so any 4 characters pass, digits or not.
        if (pin.length() != 4) {
            message = this$0.getString(R.string.enter_4_digit_pin);
            AppUtils.showToast(message);
            return;
        }

        // When no OTP is required, the trimmed OTP text, usually empty, is still passed on without
        // a length check.
        String otp;
        if (this$0.isOtpRequired()) {
            if (otpInput.length() != 6) {
                message = this$0.getString(R.string.hint_enter_6_digit_otp_here);
                AppUtils.showToast(message);
                return;
            }

            otp = otpInput;
        } else {
            otp = otpInput;
        }

        // The dialog is dismissed before the listener runs.
        this$0.dismiss();
        Function4 listener = this$0.onConfirmListener;
        if (listener != null) {
            String number = this$0.msisdn;
            EScratchCardOffer confirmedOffer = this$0.offer;
            // Intrinsics.checkNotNull throws a NullPointerException when the offer is null, so the
            // listener is only invoked with a real offer.
            Intrinsics.checkNotNull(confirmedOffer);
            listener.invoke(pin, otp, number, confirmedOffer);
        }

    }

    /**
     * Dismisses first, then notifies.
     */
    private static final void onCancelClicked(PurchaseDialog this$0, View view) {
        this$0.dismiss();
        Function0 listener = this$0.onCancelListener;
        if (listener != null) {
            listener.invoke();
        }

    }

    /**
     * The listener is read when Confirm is tapped, so it can be set at any time before that.
     */
    public final void setOnConfirmListener(Function4<? super String, ? super String, ? super String, ? super EScratchCardOffer, Unit> listener) {
        this.onConfirmListener = listener;
    }


}
