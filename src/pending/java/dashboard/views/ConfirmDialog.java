package dashboard.views;

import android.view.LayoutInflater;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import app.ui.base.BindingDialogFragment;

import app.binding2.DialogLogoutBinding;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

/**
 * Two-button confirmation dialog. Each button first runs N1 and then its own callback, so the
 * callback runs after N1 has completed.
 */
public final class ConfirmDialog extends BindingDialogFragment<DialogLogoutBinding> {
    private final Function0<Unit> leftButtonCallBack;
    private final Function0<Unit> rightButtonCallBack;

    public ConfirmDialog(Function0<Unit> leftButtonCallBack, Function0<Unit> rightButtonCallBack) {
        super();
        this.leftButtonCallBack = leftButtonCallBack;
        this.rightButtonCallBack = rightButtonCallBack;
    }

    @Override
    protected DialogLogoutBinding createBinding(LayoutInflater layoutInflater) {
        return DialogLogoutBinding.inflate(layoutInflater);
    }

    @Override
    protected void setupViews() {
        ViewUtils.setBackground(getBinding().clDialogBg, R.drawable.dialog_background_white);
        // Both callbacks are required: each is invoked without a null check.
        getBinding().buttonLeft.setOnClickListener(view -> onLeftButtonClick());
        getBinding().buttonRight.setOnClickListener(view -> onRightButtonClick());
    }

    private void onLeftButtonClick() {
        N1();
        leftButtonCallBack.invoke();
    }

    private void onRightButtonClick() {
        N1();
        rightButtonCallBack.invoke();
    }
}
