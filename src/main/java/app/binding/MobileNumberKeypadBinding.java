/*
 * Connects the inflated mobile_number_keypad layout to typed fields. bind searches the root's
 * children for seven required views in a fixed order, stops at the first one that is missing, and
 * throws with that view's resource name. Both inflate overloads build the view tree and then call
 * bind, so every path to an instance checks the layout in the same way. The root must be a
 * ConstraintLayout, because bind casts it before storing it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;

public final class MobileNumberKeypadBinding implements ViewBinding {

    private final ConstraintLayout root;

    /**
     * Filled from the view whose ID is actionButton.
     */
    public final AppCompatButton confirmButton;

    /**
     * The four guidelines are filled in lookup order from keypadGuideline, guidelineStart,
     * inputGuideline and guidelineMiddle, so the field numbers do not match the ID names.
     */
    public final Guideline guidelineOne;

    public final Guideline guidelineTwo;

    public final Guideline guidelineThree;

    public final Guideline guidelineFour;

    public final MobileNumberInput mobileNumberInput;

    public final NumberKeypad numberKeypad;

    private MobileNumberKeypadBinding(ConstraintLayout root, AppCompatButton confirmButton, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, MobileNumberInput mobileNumberInput, NumberKeypad numberKeypad) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
    }

    /**
     * Each lookup runs only if the one before it returned a view. id is reassigned just before
     * each lookup, so on failure it still holds the ID that was not found.
     */
    public static MobileNumberKeypadBinding bind(View view) {
        int id;
        id = R.id.actionButton;
        AppCompatButton confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.keypadGuideline;
            Guideline guidelineOne = ViewBindings.findChildViewById(view, id);
            if (guidelineOne != null) {
                id = R.id.guidelineStart;
                Guideline guidelineTwo = ViewBindings.findChildViewById(view, id);
                if (guidelineTwo != null) {
                    id = R.id.inputGuideline;
                    Guideline guidelineThree = ViewBindings.findChildViewById(view, id);
                    if (guidelineThree != null) {
                        id = R.id.guidelineMiddle;
                        Guideline guidelineFour = ViewBindings.findChildViewById(view, id);
                        if (guidelineFour != null) {
                            id = R.id.mobileNumberInput;
                            MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(view, id);
                            if (mobileNumberInput != null) {
                                id = R.id.numberKeypad;
                                NumberKeypad numberKeypad = ViewBindings.findChildViewById(view, id);
                                if (numberKeypad != null) {
                                    return new MobileNumberKeypadBinding((ConstraintLayout) view, confirmButton, guidelineOne, guidelineTwo, guidelineThree, guidelineFour, mobileNumberInput, numberKeypad);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to mobileNumberInput is found but mobileNumberInput is not,
        // numberKeypad is never searched and the message names the mobileNumberInput resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MobileNumberKeypadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MobileNumberKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params, and the
        // view is added separately only when asked. With a null parent and attachToParent true,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.mobile_number_keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
