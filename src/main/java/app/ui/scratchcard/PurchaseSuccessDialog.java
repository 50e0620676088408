/*
 * Shows the outcome of a scratch-card purchase. A boolean argument picks the success or failure
 * icon, the title text and colour, and the second button's label, and a message argument fills the
 * body. setupViews reads both arguments once and only then binds the views. Each of the two
 * buttons dismisses the dialog and then runs its own optional callback.
 */
package app.ui.scratchcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.EscPurchaseResultDialogBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

public final class PurchaseSuccessDialog extends BindingDialogFragment<EscPurchaseResultDialogBinding> {
    /**
     * Run after dismissal by btnGotoHome; when null, that button only dismisses.
     */
    private Function0<Unit> primaryAction;
    /**
     * Run after dismissal by btnRechargeAgain, whose label is set to "recharge again" on success
     * and "try again" on failure.
     */
    private Function0<Unit> secondaryAction;
    /**
     * From "ESC_PURCHASE_STATUS"; stays false, which gives the failure layout, when there are no
     * arguments or no such key.
     */
    private boolean isSuccess;
    /**
     * From "ESC_PURCHASE_MESSAGE"; an empty string when it is missing, so setText never gets null.
     */
    private String message = "";

    @Override
    protected EscPurchaseResultDialogBinding createBinding(LayoutInflater inflater) {
        EscPurchaseResultDialogBinding binding = EscPurchaseResultDialogBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void setupViews() {
        // The order matters: bindViews reads isSuccess and message, which loadArguments sets.
        this.loadArguments();
        this.bindViews();
    }

    private final void bindViews() {
        ConstraintLayout dialogBackground = this.getBinding().clDialogBg;
        ViewUtils.setBackgroundCompat(dialogBackground, R.drawable.dialog_background_white);
        TextView textView;
        // Both branches set the same four things (icon, title colour, title text and second button
        // label), so no value from the other state can remain.
        if (this.isSuccess) {
            this.getBinding().ivPurchaseStatus.setImageDrawable(ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_success));
            textView = this.getBinding().tvTitle;
            // The colour is resolved through the title's own context, while the icon uses
            // requireContext, which throws if the fragment is detached.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.green));
            textView.setText(this.getString(R.string.text_recharge_successful));
            textView = this.getBinding().btnRechargeAgain;
            textView.setText(this.getString(R.string.text_recharge_again));
        } else {
            this.getBinding().ivPurchaseStatus.setImageDrawable(ContextCompat.getDrawable(this.requireContext(), R.drawable.failed));
            textView = this.getBinding().tvTitle;
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorRed));
            textView.setText(this.getString(R.string.text_recharge_failed));
            textView = this.getBinding().btnRechargeAgain;
            textView.setText(this.getString(R.string.text_try_again));
        }

        // The message is shown unchanged in both states.
        this.getBinding().tvMessage.setText(this.message);
        this.getBinding().btnGotoHome.setOnClickListener(v -> onPrimaryClicked(this, v));
        this.getBinding().btnRechargeAgain.setOnClickListener(v -> onSecondaryClicked(this, v));
    }

    private final void loadArguments() {
        Bundle arguments = this.getArguments();
        String text;
        if (arguments != null) {
            text = arguments.getString("ESC_PURCHASE_MESSAGE");
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        this.message = text;
        // Bundle.getBoolean returns false for a missing key, so only an explicit true selects the
        // success layout.
        arguments = this.getArguments();
        boolean status = false;
        if (arguments != null) {
            status = arguments.getBoolean("ESC_PURCHASE_STATUS");
        }

        this.isSuccess = status;
    }

    /**
     * Dismisses before running the callback.
     */
    private static final void onPrimaryClicked(PurchaseSuccessDialog this$0, View it) {
        this$0.dismiss();
        Function0 action = this$0.primaryAction;
        if (action != null) {
            action.invoke();
        }

    }

    /**
     * Dismisses before running the callback.
     */
    private static final void onSecondaryClicked(PurchaseSuccessDialog this$0, View it) {
        this$0.dismiss();
        Function0 action = this$0.secondaryAction;
        if (action != null) {
            action.invoke();
        }

    }

    /**
     * Read when the button is tapped, so it can be set at any time before the user taps it.
     */
    public final void setPrimaryAction(Function0<Unit> action) {
        this.primaryAction = action;
    }

    public final void setSecondaryAction(Function0<Unit> action) {
        this.secondaryAction = action;
    }


}
