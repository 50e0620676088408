/*
 * Binds R.layout.scroll_identity_form, whose top view is a ScrollView. It holds the same keypads,
 * date, id and mobile-number inputs, button and four guidelines as the other identity form, plus
 * an IMEI input and no spinner. inflate creates the tree and passes its root to bind. bind finds
 * the twelve views in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.ImeiInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import bd.com.robi.redcube.R;

public final class ScrollIdentityFormBinding implements ViewBinding {
    /**
     * Typed as ScrollView, so getRoot returns that type. bind fails with ClassCastException if the
     * top view is anything else.
     */
    private final ScrollView root;
    public final AlphanumericKeypad alphanumericKeypad;
    public final Button nextButton;
    public final DateOfBirthInput dateOfBirthInput;
    /**
     * Bound to R.id.firstGuideline, thirdGuideline, fourthGuideline and sixthGuideline, in that
     * order.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final IdInput idInput;
    /**
     * The one input this binding has that the ConstraintLayout identity form does not. It is
     * looked up between idInput and mobileNumberInput.
     */
    public final ImeiInput imeiInput;
    public final MobileNumberInput mobileNumberInput;
    public final NumberKeypad numberKeypad;

    private ScrollIdentityFormBinding(ScrollView root, AlphanumericKeypad alphanumericKeypad,
            Button nextButton, DateOfBirthInput dateOfBirthInput, Guideline guidelineOne,
            Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour,
            IdInput idInput, ImeiInput imeiInput, MobileNumberInput mobileNumberInput,
            NumberKeypad numberKeypad) {
        this.root = root;
        this.alphanumericKeypad = alphanumericKeypad;
        this.nextButton = nextButton;
        this.dateOfBirthInput = dateOfBirthInput;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.idInput = idInput;
        this.imeiInput = imeiInput;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollIdentityFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the inflated root keeps no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollIdentityFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is always the ScrollView itself. Attaching is done
        // afterwards only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_identity_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollIdentityFormBinding bind(@NonNull View rootView) {
        // Records the current id so the failure message can name it.
        int id;
        missingId: {
        id = R.id.alphanumericKeypad;
        // A ScrollView has one direct child, so these views sit deeper in the tree.
        // findChildViewById searches each child's subtree, which lets nested views be found. It
        // does not match the root view itself.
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

        // A missing IMEI input stops binding here, before mobileNumberInput and numberKeypad are
        // checked.
        id = R.id.imeiInput;
        ImeiInput imeiInput = ViewBindings.findChildViewById(rootView, id);
        if (imeiInput == null) {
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

        // The root is cast only after all twelve lookups have succeeded. The argument order must
        // match the constructor's parameter order.
        return new ScrollIdentityFormBinding((ScrollView) rootView, alphanumericKeypad, nextButton,
                dateOfBirthInput, guidelineOne, guidelineTwo, guidelineThree, guidelineFour, idInput,
                imeiInput, mobileNumberInput, numberKeypad);
        }

        // Turns the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
