/*
 * Binds the keypad_form_variant layout: a ConstraintLayout root with two keypads, a button, four
 * guidelines and three custom input views. The ids it looks up are the same ones
 * KeypadFormBinding2 uses for keypad_form2, so the two classes differ only in the layout resource
 * they inflate. inflate builds the tree, optionally attaches it, then hands it to bind. bind
 * checks the ten children in order and either builds a binding with every field non-null or throws
 * a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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

public final class KeypadFormVariantBinding implements ViewBinding {
    /**
     * keypad comes from R.id.alphanumericKeypad and is the first child bind looks for.
     */
    @NonNull
    public final AlphanumericKeypad keypad;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final DateOfBirthInput dateOfBirthInput;

    /**
     * Each of the four guidelines must exist in the layout even though it only positions other
     * views, because bind treats a missing one like any other missing child.
     */
    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final Guideline thirdGuideline;

    @NonNull
    public final Guideline fourthGuideline;

    @NonNull
    public final IdInput idInput;

    @NonNull
    public final MobileNumberInput mobileNumberInput;

    @NonNull
    public final NumberKeypad numberKeypad;

    /**
     * Only bind calls this, and always with all eleven arguments non-null. Its parameter order has
     * to match the argument order in bind's return statement, and same-typed neighbours such as
     * the guidelines would not be caught by the compiler if swapped.
     */
    private KeypadFormVariantBinding(@NonNull ConstraintLayout rootView, @NonNull AlphanumericKeypad keypad,
                              @NonNull AppCompatButton button, @NonNull DateOfBirthInput dateOfBirthInput,
                              @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
                              @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline,
                              @NonNull IdInput idInput, @NonNull MobileNumberInput mobileNumberInput,
                              @NonNull NumberKeypad numberKeypad) {
        this.rootView = rootView;
        this.keypad = keypad;
        this.button = button;
        this.dateOfBirthInput = dateOfBirthInput;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.idInput = idInput;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Holds the root passed to bind, after it has been cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public static KeypadFormVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached tree: no parent supplies layout params and nothing is added to
        // a view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeypadFormVariantBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent's layout params apply
        // to the root while leaving the attach decision to the check below.
        View root = inflater.inflate(R.layout.keypad_form_variant, parent, false);

        // parent is nullable in the signature, but this branch calls addView on it, so
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // The tree is attached before bind validates it, so when bind throws, the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static KeypadFormVariantBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: a null result from any lookup breaks out to the error path below. The id
        // variable, overwritten before each lookup, still holds the id that failed.
        missingId: {
            id = R.id.alphanumericKeypad;
            // ViewBindings.findChildViewById searches the children of rootView. A view of the
            // wrong type under this id fails at the implicit cast with ClassCastException, not
            // with the missing-view message.
            AlphanumericKeypad keypad = ViewBindings.findChildViewById(rootView, id);
            if (keypad == null) {
                break missingId;
            }

            id = R.id.keypadFormButton;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.dateOfBirthInput;
            DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthInput == null) {
                break missingId;
            }

            id = R.id.firstGuideline;
            Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
            if (firstGuideline == null) {
                break missingId;
            }

            id = R.id.secondGuideline;
            Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            id = R.id.thirdGuideline;
            Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
            if (thirdGuideline == null) {
                break missingId;
            }

            id = R.id.fourthGuideline;
            Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
            if (fourthGuideline == null) {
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

            // Throws ClassCastException if the root is not a ConstraintLayout. This cast runs only
            // after all ten lookups succeed.
            return new KeypadFormVariantBinding((ConstraintLayout) rootView, keypad, button, dateOfBirthInput,
                    firstGuideline, secondGuideline, thirdGuideline, fourthGuideline, idInput,
                    mobileNumberInput, numberKeypad);
        }
        // Because lookups stop at the first failure, a layout missing both idInput and
        // numberKeypad reports only idInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
