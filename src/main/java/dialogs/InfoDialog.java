/*
 * Shows a dialog with a title, a message and one action button. The setters store the texts and
 * the confirm callback, and these are copied into the inflated card views when the view is
 * created. Pressing the button dismisses the dialog and then runs the callback if one was set.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;

import app.binding.ImageCardBinding;
import app.svs.common.BaseBindingDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import bd.com.robi.redcube.R;
import util.ViewUtils;

/**
 * Информационный диалог
 */
public final class InfoDialog extends BaseBindingDialogFragment<ImageCardBinding> {

    private String title;
    private String message;
    private String buttonText;
    private Function0<Unit> onConfirm;

    /**
     * Dismisses before invoking, so the callback runs with the dialog already closing; a null
     * callback just dismisses.
     */
    private static final void onButtonClick(InfoDialog this$0, View view) {
        this$0.dismiss();
        Function0<Unit> onConfirm = this$0.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    /**
     * The fields are read only here, so setters called after the view exists don't change the
     * shown text.
     */
    @Override
    protected void onPostViewCreated() {
        ViewUtils.setBackgroundCompat(getBinding().contentLayout, R.drawable.bg_dialog_default);
        getBinding().subtitleText.setText(title);
        getBinding().titleText.setText(message);
        getBinding().actionButton.setText(buttonText);

        getBinding().actionButton.setOnClickListener(view -> onButtonClick(this, view));
    }

    @Override
    protected ImageCardBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated with no parent and attachToRoot false, so the root is returned unattached.
        ImageCardBinding inflate = ImageCardBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            lay…er, null, false\n        )");
        return inflate;
    }

    public final void setButtonText(String text) {
        this.buttonText = text;
    }

    public final void setMessage(String text) {
        this.message = text;
    }

    public final void setTitle(String text) {
        this.title = text;
    }

    public final void setOnConfirm(Function0<Unit> callback) {
        this.onConfirm = callback;
    }
}
