/*
 * Shows a dialog with a title, a message and two buttons, done and cancel, whose labels and
 * callbacks callers supply through setters. createBinding inflates the layout, and setupViews
 * copies the four strings into their views and wires both buttons. The strings are read only in
 * setupViews and the callbacks only at click time, so the texts must be set before setup. Either
 * button dismisses the dialog and then runs its own callback, if one was set.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.WarningDialogWithCancelBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DetailDialogFragment extends BindingDialogFragment<WarningDialogWithCancelBinding> {

    private String title;
    
    private String message;
    
    private String doneText;
    
    private String cancelText;
    
    private Function0<Unit> onDoneClick;
    
    private Function0<Unit> onCancelClick;

    @Override
    protected void setupViews() {
        ConstraintLayout dialogBackground = ((WarningDialogWithCancelBinding) getBinding()).dialogBackground;
        // Throws NullPointerException, labelled with the given text, if the layout lacks this
        // view.
        Intrinsics.checkNotNullExpressionValue(dialogBackground, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(dialogBackground, R.drawable.bg_add_balance_button);
        ((WarningDialogWithCancelBinding) getBinding()).warningTitle.setText(this.title);
        ((WarningDialogWithCancelBinding) getBinding()).messageText.setText(this.message);
        ((WarningDialogWithCancelBinding) getBinding()).buttonOk.setText(this.doneText);
        ((WarningDialogWithCancelBinding) getBinding()).buttonOk.setOnClickListener(view -> handleDoneClick(DetailDialogFragment.this, view));
        ((WarningDialogWithCancelBinding) getBinding()).buttonCancel.setText(this.cancelText);
        ((WarningDialogWithCancelBinding) getBinding()).buttonCancel.setOnClickListener(view -> handleCancelClick(DetailDialogFragment.this, view));
    }

    /**
     * Dismisses before invoking onDoneClick, so the callback runs after the dismiss request; with
     * no callback the press only closes the dialog.
     */
    private static final void handleDoneClick(DetailDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        Function0<Unit> listener = fragment.onDoneClick;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Same order as the done handler, but runs onCancelClick; the two callbacks are independent,
     * and either may be unset.
     */
    private static final void handleCancelClick(DetailDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        Function0<Unit> listener = fragment.onCancelClick;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    protected WarningDialogWithCancelBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        WarningDialogWithCancelBinding binding = WarningDialogWithCancelBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    public final void setOnCancelListener(Function0<Unit> onCancelClick) {
        // Rejects null, so once set this callback can be replaced but not cleared.
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        this.onCancelClick = onCancelClick;
    }

    public final void setOnDoneListener(Function0<Unit> onDoneClick) {
        // Same null rule as setOnCancelListener.
        Intrinsics.checkNotNullParameter(onDoneClick, "onDoneClick");
        this.onDoneClick = onDoneClick;
    }

    public final void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public final void setDoneText(String doneText) {
        this.doneText = doneText;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
