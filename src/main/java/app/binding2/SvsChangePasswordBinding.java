/*
 * Binds the activity_svs_change_password layout into final fields. These are two MaterialButtons,
 * three AppCompatEditText inputs for current, new and confirm password, and three
 * AppCompatTextView labels with matching ids. Either inflate overload inflates the layout detached
 * from any parent, adds it to parent on request, and calls bind. bind finds the eight children in
 * a fixed order, confirm button first, and throws a NullPointerException naming the first id it
 * cannot resolve. Otherwise it casts the root to ConstraintLayout and returns the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

public final class SvsChangePasswordBinding implements ViewBinding {
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final AppCompatEditText confirmPasswordEdit;
    public final AppCompatEditText currentPasswordEdit;
    private final ConstraintLayout root;
    public final AppCompatEditText newPasswordEdit;
    public final AppCompatTextView confirmPasswordLabel;
    public final AppCompatTextView currentPasswordLabel;
    public final AppCompatTextView newPasswordLabel;

    private SvsChangePasswordBinding(ConstraintLayout root, MaterialButton confirmButton,
            MaterialButton cancelButton, AppCompatEditText confirmPasswordEdit,
            AppCompatEditText currentPasswordEdit, AppCompatEditText newPasswordEdit,
            AppCompatTextView confirmPasswordLabel, AppCompatTextView currentPasswordLabel,
            AppCompatTextView newPasswordLabel) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.currentPasswordEdit = currentPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.currentPasswordLabel = currentPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
    }

    /**
     * Each lookup is nested in the previous one's success, and id is assigned the resource before
     * each lookup, so on failure id names the missing child. For instance, with btnConfirm and
     * buttonCancel present but etConfirmPassword absent, the message names etConfirmPassword.
     */
    public static SvsChangePasswordBinding bind(View rootView) {
        int id = R.id.btnConfirm;
        MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
        if (confirmButton != null) {
            // buttonCancel is the same id name that RemoveParentDialogBinding binds as its
            // cancelButton. Each lookup searches only under its own rootView, so the two layouts
            // do not interfere.
            id = R.id.buttonCancel;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
            if (cancelButton != null) {
                id = R.id.etConfirmPassword;
                AppCompatEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, R.id.etConfirmPassword);
                if (confirmPasswordEdit != null) {
                    id = R.id.etCurrentPassword;
                    AppCompatEditText currentPasswordEdit = ViewBindings.findChildViewById(rootView, R.id.etCurrentPassword);
                    if (currentPasswordEdit != null) {
                        id = R.id.etNewPassword;
                        AppCompatEditText newPasswordEdit = ViewBindings.findChildViewById(rootView, R.id.etNewPassword);
                        if (newPasswordEdit != null) {
                            id = R.id.tvConfirmPassword;
                            AppCompatTextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, R.id.tvConfirmPassword);
                            if (confirmPasswordLabel != null) {
                                id = R.id.tvCurrentPassword;
                                AppCompatTextView currentPasswordLabel = ViewBindings.findChildViewById(rootView, R.id.tvCurrentPassword);
                                if (currentPasswordLabel != null) {
                                    id = R.id.tvNewPassword;
                                    AppCompatTextView newPasswordLabel = ViewBindings.findChildViewById(rootView, R.id.tvNewPassword);
                                    if (newPasswordLabel != null) {
                                        // Reached only with all eight children non-null. The root
                                        // cast throws ClassCastException if the layout's root is
                                        // not a ConstraintLayout.
                                        return new SvsChangePasswordBinding((ConstraintLayout) rootView, confirmButton, cancelButton, confirmPasswordEdit, currentPasswordEdit, newPasswordEdit, confirmPasswordLabel, currentPasswordLabel, newPasswordLabel);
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

    public static SvsChangePasswordBinding inflate(LayoutInflater inflater) {
        // Uses a null parent with attachToParent false, so the returned root is unattached and
        // addView is skipped.
        return inflate(inflater, null, false);
    }

    public static SvsChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root for bind. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_svs_change_password, parent, false);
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
