/*
 * Shows a two-button dialog around a message set before it is shown. One button only closes the
 * dialog; the other closes it and then runs the onConfirm callback if one was set. setMessage and
 * setOnConfirm have to be called before the views are bound, because bindViews reads the message
 * once and the click handler reads the callback when clicked.
 */
package campaign.report;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogFragmentWithdrawCampaignBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

public final class WithdrawConfirmDialog extends BindingDialogFragment<DialogFragmentWithdrawCampaignBinding> {

    private String message;
    /**
     * Optional; when null, confirming only closes the dialog.
     */
    private Function0<Unit> onConfirm;

    @Override
    protected void setupViews() {
        bindViews();
    }

    @Override
    protected DialogFragmentWithdrawCampaignBinding createBinding(LayoutInflater layoutInflater) {

        DialogFragmentWithdrawCampaignBinding withdrawCampaignBinding = DialogFragmentWithdrawCampaignBinding.inflate(layoutInflater);
        return withdrawCampaignBinding;
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    public void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // -------------------------------------------------------------------------
    // UI setup
    // -------------------------------------------------------------------------

    private void bindViews() {

        ConstraintLayout constraintLayout = getBinding().dialogBackground;
        ViewUtils.setBackgroundCompat(constraintLayout, R.drawable.bg_add_balance_button);

        // The message is read once, at bind time; a later setMessage call does not change the text
        // already shown.
        getBinding().messageText.setText(message);

        // noButton only dismisses; no callback runs.
        getBinding().noButton.setOnClickListener(view ->
                onDismissClicked(WithdrawConfirmDialog.this, view)
        );

        // cancelButton is the button that takes the confirm path.
        getBinding().cancelButton.setOnClickListener(view ->
                onConfirmClicked(WithdrawConfirmDialog.this, view)
        );
    }

    // -------------------------------------------------------------------------
    // Click handlers
    // -------------------------------------------------------------------------

    private static void onDismissClicked(WithdrawConfirmDialog dialog, View it) {
        dialog.dismiss();
    }

    private static void onConfirmClicked(WithdrawConfirmDialog dialog, View it) {
        // The dialog is dismissed first, then the callback stored at click time runs.
        dialog.dismiss();
        Function0 callback = dialog.onConfirm;
        if (callback != null) {
            callback.invoke();
        }
    }
}
