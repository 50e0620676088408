/*
 * Shows the result of a PIN change in a dialog. The title, message and success flag come from the
 * fragment arguments, and the success flag picks the icon and the title colour. Its one button
 * dismisses the dialog and then runs the optional callback stored by setOnOkClick.
 */
package pinchange.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding2.DialogElPinResetBinding;
import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

public final class PinChangeResultDialog extends BindingDialogFragment<DialogElPinResetBinding> {
    /**
     * Run after the dialog is dismissed by the button. When it is null, a click only dismisses.
     */
    private Function0<Unit> cancelListener;

    @Override
    protected void setupViews() {
        ConstraintLayout dialogBackground = this.getBinding().clDialogBg;
        ViewUtils.setBackgroundCompat(dialogBackground, R.drawable.dialog_background_white);
        // A missing Bundle or a missing key both end as an empty title, through the "" default
        // here or the null fallback below.
        Bundle arguments = this.getArguments();
        String value;
        if (arguments != null) {
            value = arguments.getString("EL_PIN_CHANGE_TITLE", "");
        } else {
            value = null;
        }

        String title = value != null ? value : "";
        arguments = this.getArguments();
        if (arguments != null) {
            value = arguments.getString("EL_PIN_CHANGE_MESSAGE", "");
        } else {
            value = null;
        }

        String message = value != null ? value : "";
        Bundle successArguments = this.getArguments();
        boolean success;
        if (successArguments != null) {
            // Defaults to false, so a dialog opened without arguments shows the failure icon and
            // red title.
            success = successArguments.getBoolean("EL_PIN_CHANGE_SUCCESS", false);
        } else {
            success = false;
        }

        Context context = this.getContext();
        // Without a context (fragment not attached) the icon and colour are left as the layout has
        // them, but the title and message texts are still set below.
        if (context != null) {
            if (success) {
                this.getBinding().ivElPinChange.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success));
                this.getBinding().tvElPinChangeTitle.setTextColor(ContextCompat.getColor(context, R.color.green));
            } else {
                this.getBinding().ivElPinChange.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.failed));
                this.getBinding().tvElPinChangeTitle.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            }
        }

        TextView textView = this.getBinding().tvElPinChangeTitle;
        textView.setText(title);

        textView = this.getBinding().tvElPinChangeMessage;
        textView.setText(message);

        final PinChangeResultDialog dialog = this;
        // The dialog is captured in a final local so the static handler can reach its listener and
        // dismiss it.
        this.getBinding().btnBackToHome.setOnClickListener(view -> onOkClicked(dialog, view));
    }

    private static final void onOkClicked(PinChangeResultDialog dialog, View view) {
        // Dismissal comes first, so the callback runs once the dialog is already closing and can
        // safely open another screen or dialog.
        dialog.dismiss();
        Function0<Unit> listener = dialog.cancelListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Replaces any earlier callback. It only takes effect for clicks made after it is set.
     */
    public final void setOnOkClick(Function0<Unit> onOkClick) {
        this.cancelListener = onOkClick;
    }

    @Override
    protected DialogElPinResetBinding createBinding(LayoutInflater layoutInflater) {
        DialogElPinResetBinding dialogBinding = DialogElPinResetBinding.inflate(layoutInflater);
        return dialogBinding;
    }
}
