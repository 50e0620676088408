/*
 * Binds a ConstraintLayout holding two Buttons, a background ConstraintLayout, three EditTexts,
 * two guidelines and four TextViews. The one-argument inflate delegates to the three-argument
 * form, which loads the layout, attaches it if asked, and passes the root to bind. bind finds all
 * twelve children by id in field order and calls the private constructor only when every lookup
 * succeeds. The first missing child ends the search with a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each one has all twelve views set and non-null.
 */
public final class ZenreTorPurchaseDialogBinding implements ViewBindingProvider {

    /**
     * Exposed through getRoot. bind casts the root to ConstraintLayout only after all lookups
     * succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as android.widget.Button. The layout's view for this id must be a Button or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final Button btnCancelEscPurchase;

    @NonNull
    public final Button btnConfirmEscPurchase;

    @NonNull
    public final ConstraintLayout clDialogBg;

    /**
     * All three input fields are plain EditText. The layout may use subclasses of it, and the cast
     * still passes.
     */
    @NonNull
    public final EditText etCustomerNumber;

    @NonNull
    public final EditText etFlashOtp;

    @NonNull
    public final EditText etPin;

    /**
     * Both guidelines are required like any other view. If either id is missing from the layout,
     * bind throws.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelinePackInfoH;

    @NonNull
    public final TextView tvMsisdn;

    @NonNull
    public final TextView tvMsisdnTitle;

    @NonNull
    public final TextView tvOfferInfo;

    @NonNull
    public final TextView tvOfferInfoTitle;

    /**
     * Parameters come in the same order as the fields and are assigned one to one.
     */
    private ZenreTorPurchaseDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnCancelEscPurchase,
        @NonNull Button btnConfirmEscPurchase,
        @NonNull ConstraintLayout clDialogBg,
        @NonNull EditText etCustomerNumber,
        @NonNull EditText etFlashOtp,
        @NonNull EditText etPin,
        @NonNull Guideline guideline,
        @NonNull Guideline guidelinePackInfoH,
        @NonNull TextView tvMsisdn,
        @NonNull TextView tvMsisdnTitle,
        @NonNull TextView tvOfferInfo,
        @NonNull TextView tvOfferInfoTitle) {
        this.rootView = rootView;
        this.btnCancelEscPurchase = btnCancelEscPurchase;
        this.btnConfirmEscPurchase = btnConfirmEscPurchase;
        this.clDialogBg = clDialogBg;
        this.etCustomerNumber = etCustomerNumber;
        this.etFlashOtp = etFlashOtp;
        this.etPin = etPin;
        this.guideline = guideline;
        this.guidelinePackInfoH = guidelinePackInfoH;
        this.tvMsisdn = tvMsisdn;
        this.tvMsisdnTitle = tvMsisdnTitle;
        this.tvOfferInfo = tvOfferInfo;
        this.tvOfferInfoTitle = tvOfferInfoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root given to bind.
        return rootView;
    }

    @NonNull
    public static ZenreTorPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout params and the caller must
        // place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenreTorPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops LayoutInflater from attaching. A given parent only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.dialog_fragment_flash_offer_purchase, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        // bind runs after the attach step, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any root that is a ConstraintLayout and contains all twelve ids, not only one
     * produced by inflate.
     */
    @NonNull
    public static ZenreTorPurchaseDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, id still holds its resource id for the error below.
        int id;
        // Any break jumps past the return inside this block to the throw below.
        missingId: {
            // id is set before each lookup. For example, if etFlashOtp is missing, the search
            // stops there with id equal to R.id.etFlashOtp, and the seven later views are never
            // searched.
            id = R.id.btnCancelEscPurchase;
            Button btnCancelEscPurchase = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelEscPurchase == null) {
                break missingId;
            }

            id = R.id.btnConfirmEscPurchase;
            Button btnConfirmEscPurchase = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmEscPurchase == null) {
                break missingId;
            }

            id = R.id.clDialogBg;
            ConstraintLayout clDialogBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDialogBg == null) {
                break missingId;
            }

            id = R.id.etCustomerNumber;
            EditText etCustomerNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCustomerNumber == null) {
                break missingId;
            }

            id = R.id.etFlashOtp;
            EditText etFlashOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etFlashOtp == null) {
                break missingId;
            }

            // This id is etPin, with no underscore, unlike et_pin in the password verification
            // layout. Each binding uses its own layout's id names.
            id = R.id.etPin;
            EditText etPin = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            // The id here is plain guideline, so renaming it in the layout breaks this lookup.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guidelinePackInfoH;
            Guideline guidelinePackInfoH = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelinePackInfoH == null) {
                break missingId;
            }

            id = R.id.tvMsisdn;
            TextView tvMsisdn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsisdn == null) {
                break missingId;
            }

            id = R.id.tvMsisdnTitle;
            TextView tvMsisdnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsisdnTitle == null) {
                break missingId;
            }

            id = R.id.tvOfferInfo;
            TextView tvOfferInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfferInfo == null) {
                break missingId;
            }

            id = R.id.tvOfferInfoTitle;
            TextView tvOfferInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfferInfoTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root is the last step that can throw once all
            // lookups pass.
            return new ZenreTorPurchaseDialogBinding((ConstraintLayout) rootView, btnCancelEscPurchase,
                btnConfirmEscPurchase, clDialogBg, etCustomerNumber, etFlashOtp, etPin, guideline,
                guidelinePackInfoH, tvMsisdn, tvMsisdnTitle, tvOfferInfo, tvOfferInfoTitle);
        }
        // Converts the saved id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch a failed bind must catch NullPointerException, since that is the type
        // thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
