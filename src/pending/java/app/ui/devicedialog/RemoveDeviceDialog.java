package app.ui.devicedialog;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.DialogFragmentDeleteDeviceBinding;

import app.ui.base.BindingDialogFragment;

import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.device_management.DeviceData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * DialogFragment for removing a device
 */
public final class RemoveDeviceDialog extends BindingDialogFragment<DialogFragmentDeleteDeviceBinding> {

    private Function0<Unit> onCancel;
    private Function1<? super DeviceData, Unit> onSubmit;

    private DeviceData deviceData;

    /**
     * Wires the dialog's fixed title, message and buttons; must run after readDeviceData, because
     * the Yes listener is attached only when deviceData is non-null.
     */
    private void setupViews8() {
        ConstraintLayout dialogBackground = ((DialogFragmentDeleteDeviceBinding) this.getBinding()).clDialogBg;
        Intrinsics.checkNotNullExpressionValue(dialogBackground, "binding.clDialogBg");
        ViewUtils.applyBackground(dialogBackground, R.drawable.dialog_background_white_green_border);
        ((DialogFragmentDeleteDeviceBinding) this.getBinding()).tvWarningTitle.setText(this.getString(R.string.remove_device));
        ((DialogFragmentDeleteDeviceBinding) this.getBinding()).tvMessage.setText(this.getString(R.string.click_yes_if_you_want_to_remove_the_device));
        RemoveDeviceDialog fragment = this;
        ((DialogFragmentDeleteDeviceBinding) this.getBinding()).btnNo.setOnClickListener(view -> handleCancelClick(fragment, view));

        // With no DEVICE_DATA argument the Yes button gets no listener, so tapping it does nothing
        // and onSubmit is never called.
        DeviceData data = deviceData;
        if (data != null) {
            ((DialogFragmentDeleteDeviceBinding) this.getBinding()).btnYes.setOnClickListener(view -> handleSubmitClick(fragment, data, view));
        }
    }

    /**
     * Dismisses through N1 before running the cancel callback; a missing callback is tolerated and
     * only the dismissal happens.
     */
    private static final void handleCancelClick(RemoveDeviceDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.N1();

        Function0<Unit> cancelCallback = dialog.onCancel;
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }

    /**
     * The device passed in is the one captured when the listener was attached, not a later read of
     * the field.
     */
    private static final void handleSubmitClick(RemoveDeviceDialog dialog, DeviceData devData, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(devData, "$devData");

        dialog.N1();

        Function1<? super DeviceData, Unit> submitCallback = dialog.onSubmit;
        if (submitCallback != null) {
            submitCallback.invoke(devData);
        }
    }

    private void readDeviceData() {
        // On API 33 and above the typed getParcelable overload is used; older releases fall back
        // to the untyped call plus a cast.
        boolean apiIsNew = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

        Bundle bundle = p();
        // A missing arguments bundle or a missing key both leave deviceData null.
        deviceData = bundle != null ? (apiIsNew ? bundle.getParcelable("DEVICE_DATA", DeviceData.class) : (DeviceData) bundle.getParcelable("DEVICE_DATA")) : null;
    }

    @Override
    protected void setupViews() {
        // Order matters: the argument must be read before views are wired, or the Yes button never
        // gets a listener.
        this.readDeviceData();
        this.setupViews8();
    }

    @Override
    protected DialogFragmentDeleteDeviceBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        DialogFragmentDeleteDeviceBinding binding = DialogFragmentDeleteDeviceBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Replaces any earlier callback; only the last one set is invoked.
     */
    public final void setOnCancel(Function0<Unit> onCancelClick) {
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        this.onCancel = onCancelClick;
    }

    public final void setOnSubmit(Function1<? super DeviceData, Unit> onSubmitClick) {
        Intrinsics.checkNotNullParameter(onSubmitClick, "onSubmitClick");
        this.onSubmit = onSubmitClick;
    }
}
