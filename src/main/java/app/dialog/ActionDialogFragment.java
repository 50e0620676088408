/*
 * Shows a dialog with a title, a message and one action button, all taken from fields that callers
 * fill through the setters. createBinding inflates the layout, and setupViews copies the fields
 * into its views and wires the button. The fields are read only there, so they must be set before
 * setupViews runs. A button press dismisses the dialog and then runs the optional listener.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogSuccessBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogFragment extends BindingDialogFragment<DialogSuccessBinding> {

    private String title;
    
    private String message;
    
    private String buttonText;
    
    private Function0<Unit> buttonListener;

    @Override
    protected void setupViews() {
        ConstraintLayout clDialogBg = ((DialogSuccessBinding) getBinding()).clDialogBg;
        // Throws NullPointerException, labelled with this text, if the binding holds no such view,
        // so a layout without it fails here.
        Intrinsics.checkNotNullExpressionValue(clDialogBg, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(clDialogBg, R.drawable.bg_add_balance_button);
        ((DialogSuccessBinding) getBinding()).textViewSuccessTitle.setText(this.title);
        ((DialogSuccessBinding) getBinding()).textViewSuccessMessage.setText(this.message);
        ((DialogSuccessBinding) getBinding()).buttonAction.setText(this.buttonText);
        ((DialogSuccessBinding) getBinding()).buttonAction.setOnClickListener(view -> onButtonClick(ActionDialogFragment.this, view));
    }

    /**
     * Dismisses first, then calls the listener; with no listener set, the press only closes the
     * dialog.
     */
    private static final void onButtonClick(ActionDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        Function0<Unit> listener = fragment.buttonListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    protected DialogSuccessBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated with no parent and not attached, so the returned binding's root view stands
        // alone.
        DialogSuccessBinding binding = DialogSuccessBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setButtonListener(Function0<Unit> buttonClicked) {
        this.buttonListener = buttonClicked;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
