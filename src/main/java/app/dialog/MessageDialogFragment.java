/*
 * Shows a dialog with a title, a message and a single action button, all taken from fields that
 * callers set beforehand. createBinding inflates the layout, and setupViews copies the fields into
 * the views and wires the button. The fields are read only in setupViews, so changing them later
 * does not update a visible dialog. A press dismisses the dialog and then runs the optional
 * buttonListener.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.FailedDialogBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFragment extends BindingDialogFragment<FailedDialogBinding> {

    private String title;
    
    private String message;
    
    private String buttonText;
    
    private Function0<Unit> buttonListener;

    @Override
    protected void setupViews() {
        // The background view here is dialogBg; the check throws NullPointerException if it is
        // absent.
        ConstraintLayout clDialogBg = ((FailedDialogBinding) getBinding()).dialogBg;
        Intrinsics.checkNotNullExpressionValue(clDialogBg, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(clDialogBg, R.drawable.bg_add_balance_button);
        ((FailedDialogBinding) getBinding()).textViewSuccessTitle.setText(this.title);
        ((FailedDialogBinding) getBinding()).textViewSuccessMessage.setText(this.message);
        ((FailedDialogBinding) getBinding()).buttonAction.setText(this.buttonText);
        ((FailedDialogBinding) getBinding()).buttonAction.setOnClickListener(view -> onButtonClick(MessageDialogFragment.this, view));
    }

    /**
     * Dismiss comes before the callback; when buttonListener is null, the press just closes the
     * dialog.
     */
    private static final void onButtonClick(MessageDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        Function0<Unit> listener = fragment.buttonListener;
        if (listener != null) {
        	listener.invoke();
        }
    }

    @Override
    protected FailedDialogBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        FailedDialogBinding binding = FailedDialogBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accepts null, which turns the button into a plain close button.
     */
    public final void setButtonListener(Function0<Unit> buttonClicked) {
        this.buttonListener = buttonClicked;
    }
}
