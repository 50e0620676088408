/*
 * Shows a dialog asking for a PIN. createBinding supplies the dialog layout, and setupViews wires
 * submit and cancel. Submit trims the text, rejects any length other than four with a toast, and
 * otherwise passes the PIN to the callback set through setOnElPinSelected.
 */
package app.pinhistory;

import android.view.LayoutInflater;

import app.binding2.ElPinSubmitDialogBinding;
import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import util.ToastUtils;

/**
 * Asks for the EL PIN that today's reports are requested with. The dialog stays open after submit;
 * the caller dismisses it once the report has arrived.
 */
public final class PinHistoryDialogManager extends BindingDialogFragment<ElPinSubmitDialogBinding> {

    /**
     * Null until set; while null, submit still validates but calls nothing.
     */
    private Function1<? super String, Unit> onElPinSelected;

    @Override
    protected ElPinSubmitDialogBinding createBinding(LayoutInflater layoutInflater) {
        return ElPinSubmitDialogBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void setupViews() {
        getBinding().btnSubmit.setOnClickListener(view -> {
            // Trimming happens before the length check, so " 1234 " passes as "1234".
            String elPin = StringsKt.trim(String.valueOf(getBinding().etElPin.getText())).toString();
            if (elPin.length() != 4) {
                ToastUtils.showShortToast(getString(R.string.toast_enter_valid_el_pin));
                return;
            }
            if (onElPinSelected != null) {
                onElPinSelected.invoke(elPin);
            }
        });
        // Cancel closes the dialog without calling the callback.
        getBinding().btnCancel.setOnClickListener(view -> dismiss());
    }

    public final void setOnElPinSelected(Function1<? super String, Unit> onElPinSelected) {
        this.onElPinSelected = onElPinSelected;
    }
}
