/*
 * The caller sets the done listener and the three arguments, then shows the dialog.
 * setCancelable(false) blocks back-press and outside-touch dismissal, so the button is the only
 * way out, and that path always runs the listener when one is set.
 */
package purchase;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding2.DialogSegregatedOfferPurchaseResultBinding;
import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the outcome of a G-Store purchase from the arguments SEGREGATED_OFFER_RESULT_TITLE,
 * SEGREGATED_OFFER_RESULT_MESSAGE and SEGREGATED_OFFER_RESULT_SUCCESS; the button closes it and
 * runs the done listener.
 */
public final class ResultDialogFragment extends BindingDialogFragment<DialogSegregatedOfferPurchaseResultBinding> {

    private Function0<Unit> onDoneListener;

    @Override
    protected DialogSegregatedOfferPurchaseResultBinding createBinding(LayoutInflater layoutInflater) {
        return DialogSegregatedOfferPurchaseResultBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void setupViews() {
        setCancelable(false);
        Bundle arguments = getArguments();
        // When the arguments or the flag are absent, the result reads as failure, so the failed
        // icon is the default.
        boolean success = arguments != null && arguments.getBoolean("SEGREGATED_OFFER_RESULT_SUCCESS");
        if (arguments != null) {
            // An absent title or message key sets null, which leaves that text view empty.
            getBinding().tvPurchaseResultTitle.setText(arguments.getString("SEGREGATED_OFFER_RESULT_TITLE"));
            getBinding().tvPurchaseResultMessage.setText(arguments.getString("SEGREGATED_OFFER_RESULT_MESSAGE"));
        }
        getBinding().ivPurchaseResult.setImageResource(success ? R.drawable.ic_recharge_success : R.drawable.ic_recharge_failed);
        getBinding().btnBackToHome.setOnClickListener(view -> {
            dismiss();
            if (onDoneListener != null) {
                onDoneListener.invoke();
            }
        });
    }

    public final void setOnDoneListener(Function0<Unit> onDoneListener) {
        this.onDoneListener = onDoneListener;
    }
}
