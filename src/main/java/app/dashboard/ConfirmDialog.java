/*
 * Asks the user to confirm an action in a dialog whose text comes from a fixed string resource.
 * The left button only dismisses. The right button dismisses and then runs the onConfirm callback,
 * if one was set through setOnConfirm before the tap.
 */
package app.dashboard;

import android.view.LayoutInflater;

import app.binding2.RemoveSecondaryDialogBinding;
import bd.com.robi.redcube.R;

import app.ui.base.BindingDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

public final class ConfirmDialog extends BindingDialogFragment<RemoveSecondaryDialogBinding> {

    private String message = "";
    private Function0<Unit> onConfirm;

    @Override
    protected void setupViews() {

        ViewUtils.setBackgroundCompat(
                getBinding().dialogBackground,
                R.drawable.dialog_background_white
        );

        String confirmMessage =
                getString(R.string.confirm_message);

        getBinding().messageText.setText(confirmMessage);

        getBinding().leftButton.setOnClickListener(v -> dismiss());

        // onConfirm is read at tap time, so setOnConfirm may be called after setupViews as long as
        // it happens before the button is pressed.
        getBinding().rightButton.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
    }

    @Override
    protected RemoveSecondaryDialogBinding createBinding(LayoutInflater layoutInflater) {
        return RemoveSecondaryDialogBinding.inflate(layoutInflater);
    }

    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
