package app.pinhistory;

import android.text.TextUtils;
import android.view.LayoutInflater;

import app.binding2.ElPinSubmitDialogBinding;
import app.svs.common.BaseBindingDialogFragment;
import bd.com.robi.redcube.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for the EL PIN that unlocks the recharge history. Submit hands a non-empty PIN to the
 * listener and leaves the dialog open until the caller dismisses it; cancel only dismisses.
 */
public final class PinHistoryDialogManager extends BaseBindingDialogFragment<ElPinSubmitDialogBinding> {

    private Function1<? super String, Unit> onElPinSelected;

    @Override
    protected ElPinSubmitDialogBinding createBinding(LayoutInflater inflater) {
        return ElPinSubmitDialogBinding.inflate(inflater, null, false);
    }

    @Override
    protected void onPostViewCreated() {
        getBinding().btnCancel.setOnClickListener(view -> dismiss());
        getBinding().btnSubmit.setOnClickListener(view -> {
            String elPin = getBinding().etElPin.getText() == null ? "" : getBinding().etElPin.getText().toString().trim();
            if (TextUtils.isEmpty(elPin)) {
                getBinding().etElPin.setError(getString(R.string.enter_valid_el_pin));
                return;
            }
            if (onElPinSelected != null) {
                onElPinSelected.invoke(elPin);
            }
        });
    }

    public final void setOnElPinSelected(Function1<? super String, Unit> listener) {
        this.onElPinSelected = listener;
    }
}
