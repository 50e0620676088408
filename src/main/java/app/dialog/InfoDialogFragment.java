/*
 * Shows a dialog that displays one message and an OK button that only closes it. createBinding
 * inflates the layout, and setupViews delegates to bindViews, which puts the message into tvTitle
 * and wires the button. The message is read only during setup, so setMessage must be called before
 * then.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogFeatureBlockBinding;

import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogFragment extends BindingDialogFragment<DialogFeatureBlockBinding> {
    
    /**
     * Starts empty, so a dialog shown without setMessage displays blank text rather than null.
     */
    private String message = "";

    private void bindViews() {
        ConstraintLayout clDialogBg = ((DialogFeatureBlockBinding) getBinding()).dialogBackground;
        Intrinsics.checkNotNullExpressionValue(clDialogBg, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(clDialogBg, R.drawable.dialog_background_white);
        ((DialogFeatureBlockBinding) getBinding()).tvTitle.setText(this.message);
        ((DialogFeatureBlockBinding) getBinding()).btnOk.setOnClickListener(view -> onOkClick(InfoDialogFragment.this, view));
    }

    private static final void onOkClick(InfoDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // No callback is involved; a press only dismisses the dialog.
        fragment.dismiss();
    }

    @Override
    protected void setupViews() {
        bindViews();
    }

    @Override
    protected DialogFeatureBlockBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        DialogFeatureBlockBinding binding = DialogFeatureBlockBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    public final void setMessage(String message) {
        // Rejects null, which keeps the field non-null for bindViews.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }
}
