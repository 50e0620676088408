/*
 * Collects the current, new and confirmation passwords, checks each one with validateInput,
 * requires the new password and its confirmation to match after trimming, and then sends the
 * current and new passwords to the view model. The answer comes back through passwordLiveData,
 * whose observer drives the loader and finishes the screen on success. The observer is attached in
 * initViews; initObservers and initData do nothing.
 */
package bd.com.robi.redcube.ui.svs_change_password;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding2.SvsChangePasswordBinding;
import app.model.ResetMethod;
import app.network.DataResource;
import app.ui.base.BaseWithBackActivity;

import bd.com.robi.redcube.R;

import feature.simsale.model.change_password.SvsPasswordChangeResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.ActivityNavigator;
import util.ToastUtils;

/**
 * Changes the SVS password: the current password, the new one and its confirmation are checked,
 * then sent together.
 */
public final class SvsChangePasswordActivity extends BaseWithBackActivity<SvsChangePasswordVM, SvsChangePasswordBinding> {

    private final Observer<DataResource<?>> passwordObserver = this::handlePasswordState;

    @Override
    protected void initViews() {
        getViewModel().getPasswordLiveData().observe(this, passwordObserver);
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected void initListeners() {
        getBinding().confirmButton.setOnClickListener(view -> submitPasswordChange());
        getBinding().cancelButton.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getString(R.string.change_password));
    }

    @Override
    public SvsChangePasswordBinding createBinding() {
        return SvsChangePasswordBinding.inflate(getLayoutInflater());
    }

    private void submitPasswordChange() {
        // The checks short-circuit: they stop at the first field that fails, and later fields are
        // not checked.
        if (!validateInput(getBinding().currentPasswordEdit, ResetMethod.PASSWORD)
                || !validateInput(getBinding().newPasswordEdit, ResetMethod.PASSWORD)
                || !validateInput(getBinding().confirmPasswordEdit, ResetMethod.PASSWORD)) {
            return;
        }
        // Trimmed values are both compared and sent, so leading or trailing spaces never reach the
        // request.
        String currentPassword = StringsKt.trim(String.valueOf(getBinding().currentPasswordEdit.getText())).toString();
        String newPassword = StringsKt.trim(String.valueOf(getBinding().newPasswordEdit.getText())).toString();
        String confirmPassword = StringsKt.trim(String.valueOf(getBinding().confirmPasswordEdit.getText())).toString();
        // Intrinsics.areEqual is a null-safe equals; e.g. "abc1" and "abc1 " match once trimmed.
        if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
            ToastUtils.showShortToast(getString(R.string.password_unmatched));
            return;
        }
        if (!ActivityNavigator.isNetworkAvailable(this)) {
            showNoInternetToast();
            return;
        }
        // The keyboard is hidden only once every check has passed and the request is about to go
        // out.
        ActivityNavigator.hideKeyboard(this);
        getViewModel().updatePassword(currentPassword, newPassword);
    }

    /**
     * Only a result of true finishes the screen; every other outcome shows a failure toast.
     */
    private void handlePasswordState(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoader(true);
                break;
            case ERROR:
                hideLoader();
                // Any error shows this same fixed message.
                ToastUtils.showShortToast(getString(R.string.failed_to_update_password));
                break;
            case SUCCESS:
                hideLoader();
                Object data = resource.getData();
                // The data must be the response type itself; any other type counts as a failure.
                SvsPasswordChangeResponse response = data instanceof SvsPasswordChangeResponse ? (SvsPasswordChangeResponse) data : null;
                // The result is compared with a boxed true, so a null or false result falls
                // through to the failure toast.
                if (response != null && Intrinsics.areEqual(response.getResult(), (Object) true)) {
                    ToastUtils.showShortToast(getString(R.string.password_updated_successfully));
                    finish();
                } else {
                    ToastUtils.showShortToast(getString(R.string.failed_to_update_password));
                }
                break;
        }
    }
}
