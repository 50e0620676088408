/*
 * Shows a dialog with one OK button whose press runs a callback the caller supplies. createBinding
 * inflates the layout, and setupViews delegates to bindViews, which sets the background,
 * optionally hides the button and attaches the click handler. buttonHidden is read only during
 * setup, so it takes effect only if set before setupViews runs. yesListener is read at click time,
 * so it can be set any time before the press.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogFragmentAppUpdateBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends BindingDialogFragment<DialogFragmentAppUpdateBinding> {

    private Function0<Unit> yesListener;
    
    private boolean buttonHidden;

    private void bindViews() {
        ConstraintLayout clDialogBg = ((DialogFragmentAppUpdateBinding) getBinding()).clDialogBg;
        Intrinsics.checkNotNullExpressionValue(clDialogBg, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(clDialogBg, R.drawable.dialog_background_white);
        // Hidden as INVISIBLE, so the button keeps its layout space and the rest of the
        // dialog does not shift.
        if (this.buttonHidden) {
            ((DialogFragmentAppUpdateBinding) getBinding()).btnOk.setVisibility(View.INVISIBLE);
        }
        ((DialogFragmentAppUpdateBinding) getBinding()).btnOk.setOnClickListener(view -> onYesClick(ConfirmDialogFragment.this, view));
    }

    /**
     * There is no dismiss call here, so the dialog stays open after the press unless the listener
     * closes it; with a null listener the press does nothing.
     */
    private static final void onYesClick(ConfirmDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> listener = fragment.yesListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    protected void setupViews() {
        bindViews();
    }

    @Override
    protected DialogFragmentAppUpdateBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        DialogFragmentAppUpdateBinding binding = DialogFragmentAppUpdateBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    public final void setButtonHidden(boolean buttonHidden) {
        this.buttonHidden = buttonHidden;
    }

    public final void setYesListener(Function0<Unit> onYesClicked) {
        // Rejects null with an exception, so yesListener is non-null once this has run.
        Intrinsics.checkNotNullParameter(onYesClicked, "onYesClicked");
        this.yesListener = onYesClicked;
    }
}
