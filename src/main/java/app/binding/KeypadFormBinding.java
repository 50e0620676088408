/*
 * Holds typed references to the views of the keypad_form layout: two keypads, four custom input
 * views, a submit button and four guidelines. inflate creates the tree and passes its root to
 * bind. bind looks up these eleven children in order and builds the holder only if all of them are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import feature.simsale.custom_view.VisaExpiryInput;
import bd.com.robi.redcube.R;

public final class KeypadFormBinding implements ViewBindingProvider {
    private final ConstraintLayout rootView;
    public final AlphanumericKeypad alphanumericKeypad;
    /**
     * This button is bound from the confirmButton id, not from an id that matches the field name.
     */
    public final AppCompatButton submitButton;
    public final DateOfBirthInput dateOfBirthInput;
    /**
     * The guideline fields are numbered by their position in bind. Their ids mix a keypad prefix
     * with the shared names topGuideline and middleGuideline.
     */
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final Guideline fourthGuideline;
    public final IdInput idInput;
    public final MobileNumberInput mobileNumberInput;
    public final NumberKeypad numberKeypad;
    public final VisaExpiryInput visaExpiryInput;

    private KeypadFormBinding(ConstraintLayout rootView,
                              AlphanumericKeypad alphanumericKeypad,
                              AppCompatButton submitButton,
                              DateOfBirthInput dateOfBirthInput,
                              Guideline firstGuideline,
                              Guideline secondGuideline,
                              Guideline thirdGuideline,
                              Guideline fourthGuideline,
                              IdInput idInput,
                              MobileNumberInput mobileNumberInput,
                              NumberKeypad numberKeypad,
                              VisaExpiryInput visaExpiryInput) {
        this.rootView = rootView;
        this.alphanumericKeypad = alphanumericKeypad;
        this.submitButton = submitButton;
        this.dateOfBirthInput = dateOfBirthInput;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.idInput = idInput;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
        this.visaExpiryInput = visaExpiryInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, cast to ConstraintLayout.
        return rootView;
    }

    public static KeypadFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KeypadFormBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens manually when
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.keypad_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KeypadFormBinding bind(View view) {
        // id is kept outside the labeled block so the throw after it can name the failed lookup.
        int id;
        // Leaving this block means a required view is missing; id holds its resource id.
        missingId: {
            // Setting id before each lookup means a break leaves id naming the first missing view.
            id = R.id.alphanumericKeypad;
            AlphanumericKeypad alphanumericKeypad = ViewBindings.findRequiredView(view, id);
            if (alphanumericKeypad == null) {
                break missingId;
            }
            // The id name and the field name differ here; if the layout renames this id, this line
            // must change with it.
            id = R.id.confirmButton;
            AppCompatButton submitButton = ViewBindings.findRequiredView(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.dateOfBirthInput;
            DateOfBirthInput dateOfBirthInput = ViewBindings.findRequiredView(view, id);
            if (dateOfBirthInput == null) {
                break missingId;
            }
            id = R.id.keypadFirstGuideline;
            Guideline firstGuideline = ViewBindings.findRequiredView(view, id);
            if (firstGuideline == null) {
                break missingId;
            }
            // secondGuideline is bound from topGuideline and fourthGuideline from middleGuideline,
            // so the field numbers do not match the id names.
            id = R.id.topGuideline;
            Guideline secondGuideline = ViewBindings.findRequiredView(view, id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.keypadThirdGuideline;
            Guideline thirdGuideline = ViewBindings.findRequiredView(view, id);
            if (thirdGuideline == null) {
                break missingId;
            }
            id = R.id.middleGuideline;
            Guideline fourthGuideline = ViewBindings.findRequiredView(view, id);
            if (fourthGuideline == null) {
                break missingId;
            }
            id = R.id.idInput;
            IdInput idInput = ViewBindings.findRequiredView(view, id);
            if (idInput == null) {
                break missingId;
            }
            id = R.id.mobileNumberInput;
            MobileNumberInput mobileNumberInput = ViewBindings.findRequiredView(view, id);
            if (mobileNumberInput == null) {
                break missingId;
            }
            id = R.id.numberKeypad;
            NumberKeypad numberKeypad = ViewBindings.findRequiredView(view, id);
            if (numberKeypad == null) {
                break missingId;
            }
            id = R.id.visaExpiryInput;
            VisaExpiryInput visaExpiryInput = ViewBindings.findRequiredView(view, id);
            if (visaExpiryInput == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout, and it is reached only
            // after all eleven lookups have succeeded.
            return new KeypadFormBinding((ConstraintLayout) view,
                    alphanumericKeypad,
                    submitButton,
                    dateOfBirthInput,
                    firstGuideline,
                    secondGuideline,
                    thirdGuideline,
                    fourthGuideline,
                    idInput,
                    mobileNumberInput,
                    numberKeypad,
                    visaExpiryInput);
        }
        // The numeric id becomes a full <package>:id/name string for the message; getResourceName
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
