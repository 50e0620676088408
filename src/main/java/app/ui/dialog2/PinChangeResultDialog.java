/*
 * Shows the outcome of a PIN change in a dialog whose title, message and success flag come from
 * the fragment arguments. setupViews reads the three arguments, picks a success or failure icon
 * and title colour, fills the texts and wires the single button. Clicking that button dismisses
 * the dialog and then runs the callback stored through setOnConfirm, if one was set. The binding
 * itself is produced by createBinding from the layout inflater.
 */
package app.ui.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding2.DialogDynamicPinResetBinding;
import app.ui.base.BindingDialogFragment;
import util.ViewUtils;

import bd.com.robi.redcube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog to show PIN change result (success or failure).
 */
public final class PinChangeResultDialog extends BindingDialogFragment<DialogDynamicPinResetBinding> {

    /**
     * Read only at click time, so it can be set any time before the button is pressed; while null,
     * the button just dismisses the dialog.
     */
    @Nullable
    private Function0<Unit> onConfirm;

    /**
     * Button click handler: dismisses the dialog and runs the callback.
     */
    private static final void onCloseClicked(@NonNull PinChangeResultDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissal is requested before the callback runs, so the callback runs with the dialog
        // already closing.
        this$0.dismiss();
        Function0<Unit> callback = this$0.onConfirm;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Setup dialog views with result data.
     */
    @Override
    protected void setupViews() {
        ConstraintLayout dialogBg = ((DialogDynamicPinResetBinding) getBinding()).clDialogBg;
        Intrinsics.checkNotNullExpressionValue(dialogBg, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(dialogBg, R.drawable.dialog_background_white);

        // Get title
        Bundle args1 = getArguments();
        // getString returns the empty default for a missing or null entry; null here only means
        // there were no arguments at all.
        String title = args1 != null ? args1.getString("DYNAMIC_PIN_CHANGE_TITLE", "") : null;
        if (title == null) {
            title = "";
        }

        // Get message
        Bundle args2 = getArguments();
        String message = "";
        if (args2 != null) {
            String msg = args2.getString("DYNAMIC_PIN_CHANGE_MESSAGE", "");
            if (msg != null) {
                message = msg;
            }
        }

        // Get success flag
        Bundle args3 = getArguments();
        // With no arguments or no success entry the dialog falls back to the failure icon and red
        // title.
        boolean isSuccess = false;
        if (args3 != null) {
            isSuccess = args3.getBoolean("DYNAMIC_PIN_CHANGE_SUCCESS", false);
        }

        Context context = getContext();
        // Without a context the icon and colour are left as the layout defines them, but the texts
        // and button listener are still set.
        if (context != null) {
            if (isSuccess) {
                ((DialogDynamicPinResetBinding) getBinding()).ivDynamicPinChange.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_success));
                ((DialogDynamicPinResetBinding) getBinding()).tvDynamicPinChangeTitle.setTextColor(
                        ContextCompat.getColor(context, R.color.green));
            } else {
                ((DialogDynamicPinResetBinding) getBinding()).ivDynamicPinChange.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.failed));
                ((DialogDynamicPinResetBinding) getBinding()).tvDynamicPinChangeTitle.setTextColor(
                        ContextCompat.getColor(context, R.color.colorRed));
            }
        }

        ((DialogDynamicPinResetBinding) getBinding()).tvDynamicPinChangeTitle.setText(title);
        ((DialogDynamicPinResetBinding) getBinding()).tvDynamicPinChangeMessage.setText(message);
        // self is captured so the listener can hand this dialog to the static click handler.
        PinChangeResultDialog self = this;
        ((DialogDynamicPinResetBinding) getBinding()).btnBackToLogin.setOnClickListener(view -> onCloseClicked(self, view));
    }

    /**
     * Set callback to be invoked when the dialog button is clicked.
     */
    public final void setOnConfirm(@Nullable Function0<Unit> callback) {
        this.onConfirm = callback;
    }

    /**
     * Create binding for this dialog.
     */
    @NonNull
    @Override
    protected DialogDynamicPinResetBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        // The inflated binding is checked non-null, matching the @NonNull contract of this
        // override.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        DialogDynamicPinResetBinding binding = DialogDynamicPinResetBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }
}
