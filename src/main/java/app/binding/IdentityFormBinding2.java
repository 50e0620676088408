/*
 * Wraps the view tree of R.layout.identity_form2, whose root is a ConstraintLayout. It exposes two
 * keypads, date, id and mobile-number inputs, a button, a spinner and four guidelines. inflate
 * builds the tree from the layout and hands its root to bind. bind resolves the eleven children in
 * a fixed order before constructing, so a returned binding never has a null field. The first id
 * that cannot be found aborts binding with a NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import bd.com.robi.redcube.R;

public final class IdentityFormBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    public final AlphanumericKeypad alphanumericKeypad;
    /**
     * Held as a plain Button, although the same R.id.actionButton is an AppCompatButton in other
     * bindings. Each binding types the id only for its own layout.
     */
    public final Button nextButton;
    public final DateOfBirthInput dateOfBirthInput;
    /**
     * The guideline fields map to R.id.firstGuideline, thirdGuideline, fourthGuideline and
     * sixthGuideline, in that order.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final IdInput idInput;
    public final MobileNumberInput mobileNumberInput;
    public final NumberKeypad numberKeypad;
    /**
     * Bound to R.id.spinner, not to an id named after the field.
     */
    public final Spinner stateSpinner;

    private IdentityFormBinding2(ConstraintLayout root, AlphanumericKeypad alphanumericKeypad,
            Button nextButton, DateOfBirthInput dateOfBirthInput, Guideline guidelineOne,
            Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour,
            IdInput idInput, MobileNumberInput mobileNumberInput, NumberKeypad numberKeypad,
            Spinner stateSpinner) {
        this.root = root;
        this.alphanumericKeypad = alphanumericKeypad;
        this.nextButton = nextButton;
        this.dateOfBirthInput = dateOfBirthInput;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.idInput = idInput;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
        this.stateSpinner = stateSpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IdentityFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root. Add getRoot() to a container yourself, or use the
        // three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentityFormBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so that it returns the layout root; the root is then
        // added to the parent by hand when requested. attachToParent set to true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.identity_form2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentityFormBinding2 bind(@NonNull View rootView) {
        // Holds the id under test so the code after the labeled block can report it. Only the
        // first missing view in lookup order is reported. If both idInput and numberKeypad are
        // absent, the message names idInput, because lookup stops there.
        int id;
        missingId: {
        id = R.id.alphanumericKeypad;
        // findChildViewById gives null when nothing with this id is found. The generic result is
        // cast to the declared type here, so a view of another type throws ClassCastException
        // instead.
        AlphanumericKeypad alphanumericKeypad = ViewBindings.findChildViewById(rootView, id);
        if (alphanumericKeypad == null) {
            break missingId;
        }

        id = R.id.actionButton;
        Button nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) {
            break missingId;
        }

        id = R.id.dateOfBirthInput;
        DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
        if (dateOfBirthInput == null) {
            break missingId;
        }

        id = R.id.firstGuideline;
        Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
        if (guidelineOne == null) {
            break missingId;
        }

        id = R.id.thirdGuideline;
        Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTwo == null) {
            break missingId;
        }

        id = R.id.fourthGuideline;
        Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
        if (guidelineThree == null) {
            break missingId;
        }

        id = R.id.sixthGuideline;
        Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
        if (guidelineFour == null) {
            break missingId;
        }

        id = R.id.idInput;
        IdInput idInput = ViewBindings.findChildViewById(rootView, id);
        if (idInput == null) {
            break missingId;
        }

        id = R.id.mobileNumberInput;
        MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
        if (mobileNumberInput == null) {
            break missingId;
        }

        id = R.id.numberKeypad;
        NumberKeypad numberKeypad = ViewBindings.findChildViewById(rootView, id);
        if (numberKeypad == null) {
            break missingId;
        }

        id = R.id.spinner;
        Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
        if (stateSpinner == null) {
            break missingId;
        }

        // Every lookup has passed by this point. The root cast can still fail if the layout's top
        // view is not a ConstraintLayout.
        return new IdentityFormBinding2((ConstraintLayout) rootView, alphanumericKeypad, nextButton,
                dateOfBirthInput, guidelineOne, guidelineTwo, guidelineThree, guidelineFour, idInput,
                mobileNumberInput, numberKeypad, stateSpinner);
        }

        // The labeled block is left without returning only through a break, so id here is the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
