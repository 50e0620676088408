/*
 * Binds R.layout.simsale_form2. It exposes a submit button, eight delete-aware text inputs, five
 * guidelines, a nested footer binding, a content layout, five dividers and three labels. inflate
 * creates the tree and hands the root to bind. bind resolves twenty-four ids one after another,
 * wraps the footer view in its own binding on the way, and constructs this object only when none
 * is missing. The first absent id ends binding with a NullPointerException naming it, so a
 * returned instance has no null view field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.DelDetectableEditText;
import feature.simsale.custom_view.LastCharRedTextView;
import bd.com.robi.redcube.R;

public final class SimsaleFormBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    /**
     * Comes from R.id.actionButton, typed AppCompatButton in this layout.
     */
    public final AppCompatButton submitButton;
    public final DelDetectableEditText firstInput;
    public final DelDetectableEditText secondInput;
    public final DelDetectableEditText thirdInput;
    public final DelDetectableEditText fourthInput;
    public final DelDetectableEditText fifthInput;
    public final DelDetectableEditText sixthInput;
    public final DelDetectableEditText seventhInput;
    public final DelDetectableEditText eighthInput;
    /**
     * Mapped to R.id.secondGuideline, thirdGuideline, fifthGuideline, sixthGuideline and
     * seventhGuideline, in that order.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;
    /**
     * Not a view but a binding built from the view with id R.id.footerSection. Reach the footer's
     * own children through this object.
     */
    public final FooterSectionBinding keypadRow;
    public final LinearLayout contentLayout;
    /**
     * Plain Views bound to R.id.firstDivider through fifthDivider. Only their identity and View
     * methods are used through these fields.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    /**
     * Bound to R.id.firstLabel, secondLabel and thirdLabel, in that order.
     */
    public final LastCharRedTextView errorLabelOne;
    public final LastCharRedTextView errorLabelTwo;
    public final LastCharRedTextView errorLabelThree;

    /**
     * Many parameters share a type, for example the eight inputs and the five dividers. Swapping
     * two of them in the call inside bind would still compile but bind the wrong views, so keep
     * both orders aligned with the field list.
     */
    private SimsaleFormBinding2(ConstraintLayout root, AppCompatButton submitButton,
            DelDetectableEditText firstInput, DelDetectableEditText secondInput,
            DelDetectableEditText thirdInput, DelDetectableEditText fourthInput,
            DelDetectableEditText fifthInput, DelDetectableEditText sixthInput,
            DelDetectableEditText seventhInput, DelDetectableEditText eighthInput,
            Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree,
            Guideline guidelineFour, Guideline guidelineFive, FooterSectionBinding keypadRow,
            LinearLayout contentLayout, View dividerOne, View dividerTwo, View dividerThree,
            View dividerFour, View dividerFive, LastCharRedTextView errorLabelOne,
            LastCharRedTextView errorLabelTwo, LastCharRedTextView errorLabelThree) {
        this.root = root;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.keypadRow = keypadRow;
        this.contentLayout = contentLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.errorLabelOne = errorLabelOne;
        this.errorLabelTwo = errorLabelTwo;
        this.errorLabelThree = errorLabelThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimsaleFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimsaleFormBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the layout's own root comes back. The parent
        // is used only for layout params until the optional addView. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.simsale_form2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimsaleFormBinding2 bind(@NonNull View rootView) {
        // Always holds the id being checked, so the throw below can report the first failing one.
        // For example, if seventhInput is missing, the first seven checks have passed, the message
        // names R.id.seventhInput, and none of the sixteen later ids is examined.
        int id;
        missingId: {
        id = R.id.actionButton;
        // The result is cast to AppCompatButton here. A view of another type under this id throws
        // ClassCastException, not the missing-view exception.
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
            break missingId;
        }

        id = R.id.firstInput;
        DelDetectableEditText firstInput = ViewBindings.findChildViewById(rootView, id);
        if (firstInput == null) {
            break missingId;
        }

        id = R.id.secondInput;
        DelDetectableEditText secondInput = ViewBindings.findChildViewById(rootView, id);
        if (secondInput == null) {
            break missingId;
        }

        id = R.id.thirdInput;
        DelDetectableEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
        if (thirdInput == null) {
            break missingId;
        }

        id = R.id.fourthInput;
        DelDetectableEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
        if (fourthInput == null) {
            break missingId;
        }

        id = R.id.fifthInput;
        DelDetectableEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
        if (fifthInput == null) {
            break missingId;
        }

        id = R.id.sixthInput;
        DelDetectableEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
        if (sixthInput == null) {
            break missingId;
        }

        id = R.id.seventhInput;
        DelDetectableEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
        if (seventhInput == null) {
            break missingId;
        }

        id = R.id.eighthInput;
        DelDetectableEditText eighthInput = ViewBindings.findChildViewById(rootView, id);
        if (eighthInput == null) {
            break missingId;
        }

        id = R.id.secondGuideline;
        Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
        if (guidelineOne == null) {
            break missingId;
        }

        id = R.id.thirdGuideline;
        Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTwo == null) {
            break missingId;
        }

        id = R.id.fifthGuideline;
        Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
        if (guidelineThree == null) {
            break missingId;
        }

        id = R.id.sixthGuideline;
        Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
        if (guidelineFour == null) {
            break missingId;
        }

        id = R.id.seventhGuideline;
        Guideline guidelineFive = ViewBindings.findChildViewById(rootView, id);
        if (guidelineFive == null) {
            break missingId;
        }

        id = R.id.footerSection;
        // The footer is first found as a plain View and null-checked, so FooterSectionBinding.bind
        // is only ever given a non-null view.
        View footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
            break missingId;
        }
        // Anything FooterSectionBinding.bind throws leaves this method unchanged, because only a
        // break reaches the message below. It also runs before contentLayout and the dividers are
        // checked.
        FooterSectionBinding keypadRow = FooterSectionBinding.bind(footer);

        id = R.id.contentLayout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            break missingId;
        }

        id = R.id.firstDivider;
        View dividerOne = ViewBindings.findChildViewById(rootView, id);
        if (dividerOne == null) {
            break missingId;
        }

        id = R.id.secondDivider;
        View dividerTwo = ViewBindings.findChildViewById(rootView, id);
        if (dividerTwo == null) {
            break missingId;
        }

        id = R.id.thirdDivider;
        View dividerThree = ViewBindings.findChildViewById(rootView, id);
        if (dividerThree == null) {
            break missingId;
        }

        id = R.id.fourthDivider;
        View dividerFour = ViewBindings.findChildViewById(rootView, id);
        if (dividerFour == null) {
            break missingId;
        }

        id = R.id.fifthDivider;
        View dividerFive = ViewBindings.findChildViewById(rootView, id);
        if (dividerFive == null) {
            break missingId;
        }

        id = R.id.firstLabel;
        LastCharRedTextView errorLabelOne = ViewBindings.findChildViewById(rootView, id);
        if (errorLabelOne == null) {
            break missingId;
        }

        id = R.id.secondLabel;
        LastCharRedTextView errorLabelTwo = ViewBindings.findChildViewById(rootView, id);
        if (errorLabelTwo == null) {
            break missingId;
        }

        id = R.id.thirdLabel;
        LastCharRedTextView errorLabelThree = ViewBindings.findChildViewById(rootView, id);
        if (errorLabelThree == null) {
            break missingId;
        }

        // Reached only when all twenty-four lookups succeeded. The root must be a ConstraintLayout
        // or the cast fails.
        return new SimsaleFormBinding2((ConstraintLayout) rootView, submitButton, firstInput,
                secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput,
                eighthInput, guidelineOne, guidelineTwo, guidelineThree, guidelineFour,
                guidelineFive, keypadRow, contentLayout, dividerOne, dividerTwo, dividerThree, dividerFour,
                dividerFive, errorLabelOne, errorLabelTwo, errorLabelThree);
        }

        // Only a break leaves the labeled block, so id is the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
