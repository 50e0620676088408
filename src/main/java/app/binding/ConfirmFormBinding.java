/*
 * Wraps the view tree of R.layout.confirm_form and exposes a back button, a confirm button, a text
 * input, five guidelines and a label as final fields. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so every field of a returned instance is
 * non-null. A missing id makes bind throw instead of returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.LastCharRedTextView;
import bd.com.robi.redcube.R;

public final class ConfirmFormBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is reachable only through getRoot.
     */
    private final ConstraintLayout root;
    public final Button backButton;
    public final AppCompatButton confirmButton;
    public final EditText inputField;
    /**
     * Field numbers do not follow id names: guidelineOne to guidelineFive hold
     * R.id.secondGuideline, thirdGuideline, fifthGuideline, sixthGuideline and seventhGuideline,
     * in that order.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;
    public final LastCharRedTextView errorLabel;

    /**
     * Private, so bind is the only way to get an instance, and bind checks every argument for null
     * first.
     */
    private ConfirmFormBinding(ConstraintLayout root, Button backButton,
            AppCompatButton confirmButton, EditText inputField, Guideline guidelineOne,
            Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour,
            Guideline guidelineFive, LastCharRedTextView errorLabel) {
        this.root = root;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.errorLabel = errorLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConfirmFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // that root is what bind needs. The parent, when given, still supplies layout params. If
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.confirm_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmFormBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id that failed. For example, if backButton is found
        // but R.id.actionButton is not, the message names actionButton, and no later id is
        // checked.
        int id;
        missingId: {
        id = R.id.backButton;
        Button backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            break missingId;
        }

        id = R.id.actionButton;
        AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            break missingId;
        }

        id = R.id.secondInput;
        EditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) {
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

        id = R.id.secondLabel;
        LastCharRedTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
        if (errorLabel == null) {
            break missingId;
        }

        // The cast runs only after all nine lookups succeed. A root that is not a ConstraintLayout
        // fails here with ClassCastException.
        return new ConfirmFormBinding((ConstraintLayout) rootView, backButton, confirmButton, inputField,
                guidelineOne, guidelineTwo, guidelineThree, guidelineFour, guidelineFive, errorLabel);
        }

        // Reached only through a break, because the block otherwise ends in a return.
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
