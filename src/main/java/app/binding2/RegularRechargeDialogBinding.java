/*
 * Binds the dialog_fragment_regular_recharge layout into final fields. Its ConstraintLayout root
 * holds cancel and confirm buttons, an inner background ConstraintLayout, two EditText fields, a
 * guideline, a RecyclerView and a TextView. Either inflate overload inflates the layout detached
 * and passes the root to bind. bind finds the eight children by id one after another and returns
 * the binding only when none is null. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RegularRechargeDialogBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    /**
     * A ConstraintLayout found by id beneath the root, distinct from the root itself that getRoot
     * returns.
     */
    public final ConstraintLayout dialogBackground;
    public final EditText pinEdit;
    public final EditText otpEdit;
    public final Guideline guideline;
    public final RecyclerView rechargeDataList;
    private final ConstraintLayout root;
    public final TextView retailerDataText;

    private RegularRechargeDialogBinding(ConstraintLayout root, Button cancelButton,
            Button confirmButton, ConstraintLayout dialogBackground, EditText pinEdit,
            EditText otpEdit, Guideline guideline, RecyclerView rechargeDataList,
            TextView retailerDataText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dialogBackground = dialogBackground;
        this.pinEdit = pinEdit;
        this.otpEdit = otpEdit;
        this.guideline = guideline;
        this.rechargeDataList = rechargeDataList;
        this.retailerDataText = retailerDataText;
    }

    /**
     * Each findChildViewById call runs only after the previous one succeeded, and id is set just
     * before each call, so on failure it names the child being sought. If etRechargeOtp is missing
     * while the first four were found, the message names etRechargeOtp and no later id is looked
     * up.
     */
    public static RegularRechargeDialogBinding bind(View rootView) {
        int id = R.id.btnCancelRecharge;
        Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.btnCancelRecharge);
        if (cancelButton != null) {
            id = R.id.btnConfirmRecharge;
            Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.btnConfirmRecharge);
            if (confirmButton != null) {
                id = R.id.clDialogBg;
                ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, R.id.clDialogBg);
                if (dialogBackground != null) {
                    id = R.id.etElPin;
                    EditText pinEdit = ViewBindings.findChildViewById(rootView, R.id.etElPin);
                    if (pinEdit != null) {
                        id = R.id.etRechargeOtp;
                        EditText otpEdit = ViewBindings.findChildViewById(rootView, R.id.etRechargeOtp);
                        if (otpEdit != null) {
                            id = R.id.guideline;
                            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
                            if (guideline != null) {
                                id = R.id.rvRechargeData;
                                RecyclerView rechargeDataList = ViewBindings.findChildViewById(rootView, R.id.rvRechargeData);
                                if (rechargeDataList != null) {
                                    id = R.id.tvRetailerData;
                                    TextView retailerDataText = ViewBindings.findChildViewById(rootView, R.id.tvRetailerData);
                                    if (retailerDataText != null) {
                                        // The root itself is never looked up. It is cast to
                                        // ConstraintLayout, which throws ClassCastException if the
                                        // layout's root has another type.
                                        return new RegularRechargeDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton, dialogBackground, pinEdit, otpEdit, guideline, rechargeDataList, retailerDataText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static RegularRechargeDialogBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so addView is skipped and the dialog
        // root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static RegularRechargeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root, not parent, and that
        // root is what bind must receive. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_regular_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
