/*
 * Fills the dialog's three text views from its arguments when the views are set up, so the
 * arguments must be in place before the dialog is shown. Without arguments the views keep their
 * layout text, and a missing key passes null to setText. The callback is optional, and only the
 * Done button runs it; other ways of dismissing the dialog do not.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding2.NotificationDialogBinding;
import app.ui.base.BindingDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows one notification: title, body and time from the arguments NOTIFICATION_TITLE,
 * NOTIFICATION_BODY and NOTIFICATION_TIMESTAMP. Done closes it and then runs the close callback.
 */
public final class NotificationDialogFragment extends BindingDialogFragment<NotificationDialogBinding> {

    private Function0<Unit> onCloseCallback;

    @Override
    protected NotificationDialogBinding createBinding(LayoutInflater layoutInflater) {
        return NotificationDialogBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void setupViews() {
        Bundle args = getArguments();
        if (args != null) {
            getBinding().tvTitle.setText(args.getString("NOTIFICATION_TITLE"));
            getBinding().tvBody.setText(args.getString("NOTIFICATION_BODY"));
            getBinding().tvTime.setText(args.getString("NOTIFICATION_TIMESTAMP"));
        }
        getBinding().btnDone.setOnClickListener(view -> {
            dismiss();
            if (onCloseCallback != null) {
                onCloseCallback.invoke();
            }
        });
    }

    public final void setOnCloseCallback(Function0<Unit> onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }
}
