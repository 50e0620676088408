/*
 * Binds one recharge amount entry layout: two edit texts, a right guideline, add and contact
 * icons, and a plain view with id viewMsisdn. inflate builds the layout, and bind resolves each of
 * the six children by id, failing on the first one missing. Nothing here reads or validates the
 * entered text; the binding only exposes the widgets.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

public final class RechargeAmountItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final AppCompatEditText msisdnInput;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final AppCompatImageView addIcon;

    @NonNull
    public final AppCompatImageView contactIcon;

    /**
     * Typed as a plain View, so no cast is applied when it is looked up.
     */
    @NonNull
    public final View msisdnView;

    private RechargeAmountItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatEditText amountInput, @NonNull AppCompatEditText msisdnInput,
        @NonNull Guideline rightGuideline, @NonNull AppCompatImageView addIcon,
        @NonNull AppCompatImageView contactIcon, @NonNull View msisdnView) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.msisdnInput = msisdnInput;
        this.rightGuideline = rightGuideline;
        this.addIcon = addIcon;
        this.contactIcon = contactIcon;
        this.msisdnView = msisdnView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No single-argument inflate exists here; pass null and false to inflate detached.
     * attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static RechargeAmountItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching to the explicit addView below. A non-null parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_recharge_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeAmountItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // Example of the stop rule: if etAmount exists but etMsisdn does not, the second check
            // breaks out with id set to R.id.etMsisdn, and no later lookups run.
            id = R.id.etAmount;
            AppCompatEditText amountInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.etMsisdn;
            AppCompatEditText msisdnInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (msisdnInput == null) {
                break missingId;
            }

            // The field rightGuideline maps to the id guidelineRight, and addIcon and contactIcon
            // map to ivAdd and ivContact.
            id = R.id.guidelineRight;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            AppCompatImageView addIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.ivContact;
            AppCompatImageView contactIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (contactIcon == null) {
                break missingId;
            }

            id = R.id.viewMsisdn;
            View msisdnView = ViewBindings.findChildViewById(rootView, id);
            if (msisdnView == null) {
                break missingId;
            }

            // All six children are non-null here. The root cast to ConstraintLayout throws
            // ClassCastException if the layout root is of another type.
            return new RechargeAmountItemBinding((ConstraintLayout) rootView, amountInput,
                msisdnInput, rightGuideline, addIcon, contactIcon, msisdnView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
