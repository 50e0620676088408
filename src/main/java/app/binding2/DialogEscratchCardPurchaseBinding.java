/*
 * Binds the views of the e-scratch card purchase dialog layout so dialog code can read the three
 * input fields and fill the summary texts through fields. Either inflate method builds
 * R.layout.dialog_fragment_escratch_card_purchase and hands its root to bind. bind looks up
 * seventeen views by id in a fixed order and passes them, with the root cast to ConstraintLayout,
 * to the private constructor. Summary rows come in pairs: an id ending in Txt is bound to a Label
 * field, and the same id without that suffix to the matching Value field. A missing view stops
 * bind at the first failure with a NullPointerException naming it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogEscratchCardPurchaseBinding implements ViewBindingProvider {

    /**
     * Root of the dialog layout; dialogBackground is a separate child looked up by clDialogBg, not
     * this view.
     */
    private final ConstraintLayout rootLayout;

    public final Button cancelButton;

    public final Button confirmButton;

    public final ConstraintLayout dialogBackground;

    /**
     * Input bound from etMsisdn; the display text for the same row is msisdnValue, bound from
     * tvEscMsisdn.
     */
    public final EditText msisdnInput;

    public final EditText pinInput;

    public final EditText scratchOtpInput;

    public final Guideline guideline;

    public final TextView cardCountValue;

    public final TextView cardCountLabel;

    public final TextView customerNoValue;

    public final TextView customerNoLabel;

    public final TextView msisdnValue;

    public final TextView msisdnLabel;

    public final TextView rechargeAmountValue;

    public final TextView rechargeAmountLabel;

    public final TextView totalPriceValue;

    public final TextView totalPriceLabel;

    /**
     * Only bind calls this, after checking each view. The argument order must match the call in
     * bind exactly: many parameters share the type TextView, so a swapped pair would still compile
     * but bind the wrong views.
     */
    private DialogEscratchCardPurchaseBinding(ConstraintLayout rootLayout, Button cancelButton,
            Button confirmButton, ConstraintLayout dialogBackground, EditText msisdnInput,
            EditText pinInput, EditText scratchOtpInput, Guideline guideline,
            TextView cardCountValue, TextView cardCountLabel, TextView customerNoValue,
            TextView customerNoLabel, TextView msisdnValue, TextView msisdnLabel,
            TextView rechargeAmountValue, TextView rechargeAmountLabel, TextView totalPriceValue,
            TextView totalPriceLabel) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dialogBackground = dialogBackground;
        this.msisdnInput = msisdnInput;
        this.pinInput = pinInput;
        this.scratchOtpInput = scratchOtpInput;
        this.guideline = guideline;
        this.cardCountValue = cardCountValue;
        this.cardCountLabel = cardCountLabel;
        this.customerNoValue = customerNoValue;
        this.customerNoLabel = customerNoLabel;
        this.msisdnValue = msisdnValue;
        this.msisdnLabel = msisdnLabel;
        this.rechargeAmountValue = rechargeAmountValue;
        this.rechargeAmountLabel = rechargeAmountLabel;
        this.totalPriceValue = totalPriceValue;
        this.totalPriceLabel = totalPriceLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root's layout attributes are not turned into layout
     * params; the caller attaches getRoot itself.
     */
    public static DialogEscratchCardPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEscratchCardPurchaseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so the binding's root is the layout root, not
        // parent; a true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.dialog_fragment_escratch_card_purchase, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEscratchCardPurchaseBinding bind(View rootView) {
                        int id;
// Labelled block: each step stores its id before the lookup, so a null result breaks out with id
// naming that view. For example, if etPin is absent, the checks for both buttons, the background
// and etMsisdn pass, and the error names etPin.
missingId: {
            id = R.id.btnCancelEscPurchase;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnConfirmEscPurchase;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.clDialogBg;
            ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground == null) {
                break missingId;
            }

            id = R.id.etMsisdn;
            EditText msisdnInput = ViewBindings.findChildViewById(rootView, id);
            if (msisdnInput == null) {
                break missingId;
            }

            id = R.id.etPin;
            EditText pinInput = ViewBindings.findChildViewById(rootView, id);
            if (pinInput == null) {
                break missingId;
            }

            id = R.id.etScratchOtp;
            EditText scratchOtpInput = ViewBindings.findChildViewById(rootView, id);
            if (scratchOtpInput == null) {
                break missingId;
            }

            // The guideline is required like any other view even though a ConstraintLayout
            // Guideline draws nothing; removing it from the layout makes bind throw.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvEscCardCount;
            TextView cardCountValue = ViewBindings.findChildViewById(rootView, id);
            if (cardCountValue == null) {
                break missingId;
            }

            id = R.id.tvEscCardCountTxt;
            TextView cardCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardCountLabel == null) {
                break missingId;
            }

            id = R.id.tvEscCustomerNo;
            TextView customerNoValue = ViewBindings.findChildViewById(rootView, id);
            if (customerNoValue == null) {
                break missingId;
            }

            id = R.id.tvEscCustomerNoTxt;
            TextView customerNoLabel = ViewBindings.findChildViewById(rootView, id);
            if (customerNoLabel == null) {
                break missingId;
            }

            id = R.id.tvEscMsisdn;
            TextView msisdnValue = ViewBindings.findChildViewById(rootView, id);
            if (msisdnValue == null) {
                break missingId;
            }

            id = R.id.tvEscMsisdnTxt;
            TextView msisdnLabel = ViewBindings.findChildViewById(rootView, id);
            if (msisdnLabel == null) {
                break missingId;
            }

            id = R.id.tvEscRechargeAmount;
            TextView rechargeAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (rechargeAmountValue == null) {
                break missingId;
            }

            id = R.id.tvEscRechargeAmountTxt;
            TextView rechargeAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (rechargeAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvEscTotalPrice;
            TextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceValue == null) {
                break missingId;
            }

            id = R.id.tvEscTotalPriceTxt;
            TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceLabel == null) {
                break missingId;
            }

            // rootView is cast here, after all children are found, so a wrong root type surfaces
            // as ClassCastException only once every lookup has passed.
            return new DialogEscratchCardPurchaseBinding((ConstraintLayout) rootView, cancelButton,
                    confirmButton, dialogBackground, msisdnInput, pinInput, scratchOtpInput,
                    guideline, cardCountValue, cardCountLabel, customerNoValue, customerNoLabel,
                    msisdnValue, msisdnLabel, rechargeAmountValue, rechargeAmountLabel,
                    totalPriceValue, totalPriceLabel);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
