/*
 * Shows a message in a white dialog with a single OK button. setupViews copies message into the
 * title only once, so the caller must call setMessage before the dialog builds its views. A later
 * setMessage does not change a dialog that is already shown.
 */
package briribex;

import android.view.LayoutInflater;

import app.binding2.LoanInfoDialogBinding;
import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.R;

import util.ViewUtils;

/**
 * Tells the retailer why the customer is not eligible for Easy Plan; OK only closes it.
 */
public final class BririBexIneligibleDialog extends BindingDialogFragment<LoanInfoDialogBinding> {

    /**
     * Starts empty, so the view gets empty text if setMessage is never called.
     */
    private String message = "";

    @Override
    protected LoanInfoDialogBinding createBinding(LayoutInflater layoutInflater) {
        return LoanInfoDialogBinding.inflate(layoutInflater, null, false);
    }

    @Override
    protected void setupViews() {
        ViewUtils.setBackgroundCompat(getBinding().clDialogBg, R.drawable.dialog_background_white);
        getBinding().tvTitle.setText(message);
        getBinding().btnOk.setOnClickListener(view -> dismiss());
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
