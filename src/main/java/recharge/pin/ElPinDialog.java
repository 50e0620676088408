/*
 * Asks for an EL PIN, and for a one-time code when the config marks the account as secondary and
 * on its first recharge, above a list of the recharge entries passed under "RECHARGE_DATA".
 * setupViews reads the arguments before building the views, because the list adapter takes the
 * field those arguments fill. On confirm, input that passes the length checks dismisses the dialog
 * and hands the PIN, the OTP and the same list to the submit callback. Cancel dismisses the dialog
 * and runs the cancel callback.
 */
package recharge.pin;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RegularRechargeDialogBinding;
import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.application.AppManager.Companion;
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

import util.HtmlUtils;
import util.ToastUtils;
import util.ViewUtils;

import java.util.ArrayList;

public final class ElPinDialog extends BindingDialogFragment<RegularRechargeDialogBinding> {
    /**
     * Set by readArguments to the passed list, or to an empty list when none was passed. It is
     * then shared by the adapter and the submit callback.
     */
    private ArrayList<RechargeDataModel> rechargeData;
    /**
     * Receives the trimmed PIN, the trimmed OTP text and the recharge list, in that order. The OTP
     * is only length-checked when isOtpRequired is true.
     */
    private Function3<? super String, ? super String, ? super ArrayList<RechargeDataModel>, Unit> submitListener;
    private Function0<Unit> cancelListener;

    private final void initViews() {
        ConstraintLayout dialogBackground = this.getBinding().dialogBackground;
        ViewUtils.setBackgroundCompat(dialogBackground, R.drawable.dialog_background_white_green_border);
        EditText pinEdit = this.getBinding().pinEdit;
        ViewUtils.setBackgroundCompat(pinEdit, R.drawable.bg_edit_text_pin);
        EditText otpEdit = this.getBinding().otpEdit;
        ViewUtils.setBackgroundCompat(otpEdit, R.drawable.bg_edit_text_pin);
        // The OTP field is made visible only here. Otherwise it keeps the visibility set in the
        // layout.
        if (this.isOtpRequired()) {
            this.getBinding().otpEdit.setVisibility(View.VISIBLE);
        }

        RecyclerView rechargeDataList = this.getBinding().rechargeDataList;
        Context listContext = rechargeDataList.getContext();
        rechargeDataList.setLayoutManager(new LinearLayoutManager(listContext));
        rechargeDataList.setNestedScrollingEnabled(false);
        // Depends on readArguments having run first, since the adapter reads this list for its
        // item count.
        ArrayList<RechargeDataModel> list = this.rechargeData;
        rechargeDataList.setAdapter(new RechargeAdapter(list));
        rechargeDataList.setFocusable(false);
        rechargeDataList.setFocusableInTouchMode(false);

        // HTML label followed by the EL number with its leading zero
        Context context = this.getContext();
        // trimIndent drops the blank first and last lines and the common indent, leaving the
        // label, a line break and the bold number. A configured number stored without its leading
        // zero gets "0" prefixed here. A null context would put the text "null" in place of the
        // label.
        String retailerText = StringsKt.trimIndent("\n                "
                + (context != null ? context.getString(R.string.my_el_number) : null)
                + "<br>\n                <b>0" + AppManager.companion.getConfig().getPhoneNumber() + "</b>\n            ");
        TextView retailerDataText = this.getBinding().retailerDataText;
        HtmlUtils.setHtml(retailerDataText, retailerText);
        this.getBinding().retailerDataText.setVisibility(View.VISIBLE);

        final ElPinDialog dialog = this;
        this.getBinding().cancelButton.setOnClickListener(view -> onCancelClicked(dialog, view));
        this.getBinding().confirmButton.setOnClickListener(view -> onSubmitClicked(dialog, view));
    }

    private static final void onCancelClicked(ElPinDialog dialog, View view) {
        dialog.dismiss();
        Function0<Unit> listener = dialog.cancelListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    private static final void onSubmitClicked(ElPinDialog dialog, View view) {
        // Trimming means surrounding spaces don't count toward the required lengths.
        String elPin = StringsKt.trim(dialog.getBinding().pinEdit.getText().toString()).toString();
        String otp = StringsKt.trim(dialog.getBinding().otpEdit.getText().toString()).toString();
        // Only the length is checked. A 3- or 5-character PIN shows a toast and leaves the dialog
        // open.
        if (elPin.length() != 4) {
            String message = dialog.getString(R.string.enter_4_digit_pin);
            ToastUtils.showToast(message);
        } else {
            // The OTP is checked only after the PIN passes, and only when isOtpRequired is true.
            // With the flags off, any OTP text, even empty, is accepted.
            if (dialog.isOtpRequired() && otp.length() != 6) {
                String message = dialog.getString(R.string.hint_enter_6_digit_otp_here);
                ToastUtils.showToast(message);
                return;
            }

            // Dismissing before the callback mirrors the cancel path, so the dialog closes whether
            // or not a submit listener is set.
            dialog.dismiss();
            Function3<? super String, ? super String, ? super ArrayList<RechargeDataModel>, Unit> listener = dialog.submitListener;
            if (listener != null) {
                ArrayList<RechargeDataModel> list = dialog.rechargeData;
                listener.invoke(elPin, otp, list);
            }
        }
    }

    private final void readArguments() {
        ArrayList<RechargeDataModel> list = null;
        // From API 33 the typed getParcelableArrayList overload is used. Older versions fall back
        // to the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                list = arguments.getParcelableArrayList("RECHARGE_DATA", RechargeDataModel.class);
            }
        } else {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                list = arguments.getParcelableArrayList("RECHARGE_DATA");
            }
        }

        // Falling back to an empty list keeps the adapter and the submit callback from ever
        // receiving null.
        if (list == null) {
            list = new ArrayList<>();
        }

        this.rechargeData = list;
    }

    private final boolean isOtpRequired() {
        Companion companion = AppManager.companion;
        // Both config flags must be true. A secondary account that is past its first recharge
        // needs no OTP.
        return companion.getConfig().isSecondaryAccount() && companion.getConfig().isFirstRecharge();
    }

    @Override
    protected void setupViews() {
        // Order matters: initViews reads rechargeData, which readArguments sets.
        this.readArguments();
        this.initViews();
    }

    public final void setOnCancelClick(Function0<Unit> onCancelClick) {
        this.cancelListener = onCancelClick;
    }

    public final void setOnSubmitClick(Function3<? super String, ? super String, ? super ArrayList<RechargeDataModel>, Unit> onSubmitClick) {
        this.submitListener = onSubmitClick;
    }

    @Override
    protected RegularRechargeDialogBinding createBinding(LayoutInflater layoutInflater) {
        RegularRechargeDialogBinding dialogBinding = RegularRechargeDialogBinding.inflate(layoutInflater);
        return dialogBinding;
    }
}
