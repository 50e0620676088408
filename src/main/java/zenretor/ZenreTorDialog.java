/*
 * Collects a 4-character PIN, a customer number and, for some sessions, a 6-character OTP before
 * handing them to onSubmit. setupViews styles the fields, reveals the OTP field when isOtpRequired
 * is true, and writes the session's number and the offer's duration, amount and commission.
 * Confirm checks lengths and shows a toast on failure while keeping the dialog open; otherwise it
 * dismisses and calls onSubmit with PIN, OTP and customer number in that order. Cancel dismisses
 * and then calls onCancel.
 */
package zenretor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ZenreTorPurchaseDialogBinding;
import app.ui.base.BindingDialogFragment;
import util.ToastUtils;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.flash_offer.ZenreTor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ZenreTorDialog extends BindingDialogFragment<ZenreTorPurchaseDialogBinding> {
    private Function0<Unit> onCancel;
    private Function3<? super String, ? super String, ? super String, Unit> onSubmit;
    /**
     * Read only by setupViews, so setOffer must be called before the views are set up.
     */
    private ZenreTor zenreTor;

    @Override
    protected ZenreTorPurchaseDialogBinding createBinding(LayoutInflater layoutInflater) {
        ZenreTorPurchaseDialogBinding c = ZenreTorPurchaseDialogBinding.inflate(layoutInflater);
        return c;
    }

    public final void setOnCancelClick(Function0<Unit> onCancelClick) {
        this.onCancel = onCancelClick;
    }

    public final void setOffer(ZenreTor offer) {
        this.zenreTor = offer;
    }

    public final void setOnSubmit(Function3<? super String, ? super String, ? super String, Unit> onSubmit) {
        this.onSubmit = onSubmit;
    }

    @Override
    protected void setupViews() {
        ConstraintLayout constraintLayout = getBinding().clDialogBg;
        ViewUtils.setBackgroundCompat(constraintLayout, R.drawable.dialog_background_white_green_border);
        EditText editText = getBinding().etCustomerNumber;
        ViewUtils.setBackgroundCompat(editText, R.drawable.bg_edit_text_pin);
        EditText editText2 = getBinding().etPin;
        ViewUtils.setBackgroundCompat(editText2, R.drawable.bg_edit_text_pin);
        EditText editText3 = getBinding().etFlashOtp;
        ViewUtils.setBackgroundCompat(editText3, R.drawable.bg_edit_text_pin);
        // The OTP field is only ever made visible here; when it is not required it keeps the
        // visibility the layout gives it.
        if (isOtpRequired()) {
            getBinding().etFlashOtp.setVisibility(View.VISIBLE);
        }
        getBinding().tvMsisdn.setText(ToastUtils.formatMsisdn(AppManager.Companion.getSession().getMsisdn()));
        StringBuilder sb = new StringBuilder();
        ZenreTor zenreTor = this.zenreTor;
        // With no offer set, StringBuilder.append writes "null" for each of the three values.
        sb.append(zenreTor != null ? zenreTor.getDuration() : null);
        // Each later value starts on its own line after the same fixed prefix, so the text reads
        // as three lines: duration, amount, commission.
        sb.append("\n\u09f3 ");
        ZenreTor zenreTor2 = this.zenreTor;
        sb.append(zenreTor2 != null ? Integer.valueOf(zenreTor2.getAmount()) : null);
        sb.append(" \n\u09f3 ");
        ZenreTor zenreTor3 = this.zenreTor;
        sb.append(zenreTor3 != null ? Double.valueOf(zenreTor3.getCommission()) : null);
        String sb2 = sb.toString();
        getBinding().tvOfferInfo.setText(sb2);
        getBinding().btnCancelEscPurchase.setOnClickListener(view -> handleCancelClick(this, view));
        getBinding().btnConfirmEscPurchase.setOnClickListener(view -> handleConfirmClick(this, view));
    }

    private static final void handleCancelClick(ZenreTorDialog zenreTorDialog, View view) {
        // Unlike confirm, cancel dismisses before its callback runs; both steps happen on every
        // cancel.
        zenreTorDialog.dismiss();
        Function0<Unit> function0 = zenreTorDialog.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private static final void handleConfirmClick(ZenreTorDialog zenreTorDialog, View view) {
        // The PIN is checked untrimmed while the OTP is trimmed first, and the customer number is
        // passed on without any check.
        String obj = zenreTorDialog.getBinding().etPin.getText().toString();
        String obj2 = StringsKt.trim((CharSequence) zenreTorDialog.getBinding().etFlashOtp.getText().toString()).toString();
        String obj3 = zenreTorDialog.getBinding().etCustomerNumber.getText().toString();
        // Only length is tested: "12a4" passes, while "123" or "12345" shows the PIN toast.
        if (obj.length() != 4) {
            String string = zenreTorDialog.getString(R.string.enter_4_digit_pin);
            ToastUtils.showToast(string);
        } else if (!zenreTorDialog.isOtpRequired() || obj2.length() == 6) {
            zenreTorDialog.dismiss();
            Function3<? super String, ? super String, ? super String, Unit> function3 = zenreTorDialog.onSubmit;
            if (function3 != null) {
                // Arguments go in the order PIN, OTP, customer number.
                function3.invoke(obj, obj2, obj3);
            }
        } else {
            String string2 = zenreTorDialog.getString(R.string.hint_enter_6_digit_otp_here);
            ToastUtils.showToast(string2);
        }
    }

    private final boolean isOtpRequired() {
        // Both session flags must be true; if either is false, the OTP field stays hidden and its
        // check is skipped.
        return AppManager.Companion.getSession().isFirstRecharge() && AppManager.Companion.getSession().isSecondaryAccount();
    }
}
