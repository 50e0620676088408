/*
 * Shows a one-button message dialog. Its single button closes the dialog and then runs the
 * onConfirm callback if one was set. The message and callback must be set before the views are
 * bound.
 */
package campaign.report;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.WithdrawCampaignSuccessBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

public final class WithdrawMessageDialog extends BindingDialogFragment<WithdrawCampaignSuccessBinding> {

    private String message;
    /**
     * Optional; when null, the button only closes the dialog.
     */
    private Function0<Unit> onConfirm;

    @Override
    protected void setupViews() {
        bindViews();
    }

    @Override
    protected WithdrawCampaignSuccessBinding createBinding(LayoutInflater layoutInflater) {

        WithdrawCampaignSuccessBinding successBinding = WithdrawCampaignSuccessBinding.inflate(layoutInflater);
        return successBinding;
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

        ConstraintLayout constraintLayout = getBinding().dialogBg;
        ViewUtils.setBackgroundCompat(constraintLayout, R.drawable.bg_add_balance_button);

        // Text is set once during binding, so setMessage after that has no visible effect.
        getBinding().tvMessage.setText(message);

        // btnNoWithdraw is the only button and takes the confirm path.
        getBinding().btnNoWithdraw.setOnClickListener(view ->
                onConfirmClicked(WithdrawMessageDialog.this, view)
        );
    }

    // -------------------------------------------------------------------------
    // Click handlers
    // -------------------------------------------------------------------------

    private static void onConfirmClicked(WithdrawMessageDialog dialog, View it) {
        // Dismisses first, then invokes the callback when present, for example a reload of the
        // campaign list.
        dialog.dismiss();
        Function0 callback = dialog.onConfirm;
        if (callback != null) {
            callback.invoke();
        }
    }
}
