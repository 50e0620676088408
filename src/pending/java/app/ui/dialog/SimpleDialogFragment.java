package app.ui.dialog;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.SuccessDialogBinding;
import app.ui.base.BindingDialogFragment;
import util.ViewUtils;

import bd.com.robi.redcube.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Message dialog that can only be closed with its back button.
 */
public final class SimpleDialogFragment extends BindingDialogFragment<SuccessDialogBinding> {

    private final void bindViews() {
        ConstraintLayout constraintLayout = getBinding().dialogBackground;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clDialogBg");
        // Background is set in code, replacing any set in the layout.
        ViewUtils.setBackgroundResource(constraintLayout, R.drawable.bg_add_balance_button);

        getBinding().buttonBack.setOnClickListener( view-> {
            dismiss();
        });
    }

    @Override
    protected void setupViews() {
        bindViews();
    }

    protected SuccessDialogBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        SuccessDialogBinding binding = SuccessDialogBinding.inflate(layoutInflater,
                null,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }
}
