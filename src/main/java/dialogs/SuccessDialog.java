/*
 * Presents a success dialog over the default dialog background. The setters store the title,
 * message, button text and an optional confirm callback, which are applied to the inflated item
 * card when the view is created. A button press dismisses the dialog first and then calls the
 * callback when present.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemCardBinding;
import app.svs.common.BaseBindingDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import bd.com.robi.redcube.R;
import util.ViewUtils;

public final class SuccessDialog extends BaseBindingDialogFragment<ItemCardBinding> {

    private String title;
    private String message;
    private String buttonText;
    private Function0<Unit> onConfirm;

    /**
     * With no callback set, pressing the button only dismisses.
     */
    private static final void onButtonClick(SuccessDialog this$0, View view) {
        this$0.dismiss();
        Function0<Unit> onConfirm = this$0.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    /**
     * Values are copied into the views once, here, so setters must run before the view is created
     * to take effect.
     */
    @Override
    protected void onPostViewCreated() {
        ConstraintLayout clDialogBg = getBinding().contentLayout;
        // Fails fast if the binding's content layout is null, before the background is applied.
        Intrinsics.checkNotNullExpressionValue(clDialogBg, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(clDialogBg, R.drawable.bg_dialog_default);
        getBinding().valueText.setText(title);
        getBinding().labelText.setText(message);
        getBinding().actionButton.setText(buttonText);

        getBinding().actionButton.setOnClickListener(view -> onButtonClick(this, view));
    }

    @Override
    protected ItemCardBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // The root is inflated unattached: no parent and attachToRoot false.
        ItemCardBinding inflate = ItemCardBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            lay…          false\n        )");
        return inflate;
    }

    public final void setButtonText(String text) {
        this.buttonText = text;
    }

    public final void setOnConfirm(Function0<Unit> callback) {
        this.onConfirm = callback;
    }

    public final void setMessage(String text) {
        this.message = text;
    }

    public final void setTitle(String text) {
        this.title = text;
    }
}
