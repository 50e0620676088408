/*
 * Shows a dialog with a title, a message, a primary button and a close image; each tap dismisses
 * the dialog and then runs its own optional callback. createBinding inflates the layout, and
 * setupViews copies the title, message and button label into the views and attaches both click
 * handlers. Only the primary button gets a label, since the close control is an image. The text
 * fields are read once in setupViews, so they must be set before setup, while the listeners are
 * read at tap time.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogLocationBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TwoButtonDialogFragment extends BindingDialogFragment<DialogLocationBinding> {

    private String title;
    
    private String message;
    
    private String primaryButtonText;
    
    private Function0<Unit> primaryListener;
    
    private Function0<Unit> secondaryListener;

    @Override
    protected void setupViews() {
        ConstraintLayout clDialogBg = ((DialogLocationBinding) getBinding()).dialogBackground;
        Intrinsics.checkNotNullExpressionValue(clDialogBg, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(clDialogBg, R.drawable.bg_add_balance_button);
        ((DialogLocationBinding) getBinding()).tvWarningTitle.setText(this.title);
        ((DialogLocationBinding) getBinding()).tvMessage.setText(this.message);
        ((DialogLocationBinding) getBinding()).buttonOk.setText(this.primaryButtonText);
        ((DialogLocationBinding) getBinding()).buttonOk.setOnClickListener(view -> onPrimaryClick(TwoButtonDialogFragment.this, view));
        ((DialogLocationBinding) getBinding()).imageClose.setOnClickListener(view -> onSecondaryClick(TwoButtonDialogFragment.this, view));
    }

    /**
     * Dismisses first, then calls primaryListener if it is set; when it is unset, the tap only
     * closes the dialog.
     */
    private static final void onPrimaryClick(TwoButtonDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        Function0<Unit> listener = fragment.primaryListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Reached by tapping the close image, which counts as the secondary action; it mirrors
     * onPrimaryClick but uses secondaryListener.
     */
    private static final void onSecondaryClick(TwoButtonDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        Function0<Unit> listener = fragment.secondaryListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    protected DialogLocationBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated without a parent, so the binding holds the whole detached view tree.
        DialogLocationBinding binding = DialogLocationBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    public final void setPrimaryButtonText(String primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
    }

    /**
     * Neither listener setter checks for null, so passing null clears a callback and leaves only
     * the dismiss.
     */
    public final void setSecondaryListener(Function0<Unit> secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public final void setPrimaryListener(Function0<Unit> primaryListener) {
        this.primaryListener = primaryListener;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
