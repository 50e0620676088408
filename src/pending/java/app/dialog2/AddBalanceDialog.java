package app.dialog2;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogCampaignConfirmBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog with a dismiss-only button and a confirming button that closes the dialog before running
 * the optional confirm callback.
 */
public final class AddBalanceDialog extends BindingDialogFragment<DialogCampaignConfirmBinding> {

    private Function0<Unit> onConfirm = null;

    @Override
    protected void setupViews() {
        ConstraintLayout root = getBinding().clDialogBg;
        Intrinsics.checkNotNullExpressionValue(root, "binding.clDialogBg");
        ViewUtils.setBackground(root, R.drawable.bg_add_balance_button);
        DialogCampaignConfirmBinding binding = getBinding();
        final AddBalanceDialog dialog = this;
        binding.cancelButton.setOnClickListener(view -> dialog.N1());

        DialogCampaignConfirmBinding binding2 = getBinding();
        // The button named noButton is the one that confirms; N1 runs first, so the callback fires
        // after dismissal is requested.
        binding2.noButton.setOnClickListener(view -> {
            dialog.N1();
            Function0<Unit> function0 = dialog.onConfirm;
            // A listener that was never set is allowed, and the click then only dismisses.
            if (function0 != null) {
                function0.invoke();
            }
        });
    }

    @Override
    protected DialogCampaignConfirmBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        DialogCampaignConfirmBinding bind = DialogCampaignConfirmBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater)");
        return bind;
    }

    /**
     * Passing null clears any earlier listener.
     */
    public final void setOnConfirm(Function0<Unit> listener) {
        this.onConfirm = listener;
    }
}
