/*
 * Gives typed access to the ConstraintLayout root of the id_verification layout and ten views
 * inside it: two keypads, a button, date-of-birth, ID and mobile-number inputs, and four
 * guidelines. It looks up the same IDs, in the same order, as DateOfBirthFormBinding; only the
 * inflated layout differs. inflate calls inflateAndAttach with no parent, which inflates and then
 * calls bind. bind builds the instance through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class IdVerificationBinding implements ViewBindingProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AlphanumericKeypad alphanumericKeypad;

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final DateOfBirthInput dateOfBirthInput;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;

    @NonNull
    public final feature.simsale.custom_view.IdInput idInput;

    @NonNull
    public final feature.simsale.custom_view.MobileNumberInput mobileNumberInput;

    @NonNull
    public final NumberKeypad numberKeypad;

    /**
     * Each argument is stored as given. Four Guideline parameters share one type, so the argument
     * order in bind's call must match this list exactly or the wrong guideline lands in a field.
     */
    private IdVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AlphanumericKeypad alphanumericKeypad, @NonNull android.widget.Button button,
            @NonNull DateOfBirthInput dateOfBirthInput, @NonNull Guideline endGuideline,
            @NonNull Guideline bottomGuideline, @NonNull Guideline middleGuideline,
            @NonNull Guideline topGuideline, @NonNull IdInput idInput,
            @NonNull MobileNumberInput mobileNumberInput, @NonNull NumberKeypad numberKeypad) {
        this.rootView = rootView;
        this.alphanumericKeypad = alphanumericKeypad;
        this.button = button;
        this.dateOfBirthInput = dateOfBirthInput;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.middleGuideline = middleGuideline;
        this.topGuideline = topGuideline;
        this.idInput = idInput;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
    }

    /**
     * Lookups are nested so each runs only when all earlier ones returned a view, and id is
     * updated just before each, so a null result leaves id naming the failed view. Example: with
     * the keypads, inputs and first three guidelines present but guideline_top absent, the chain
     * stops with id equal to R.id.guideline_top, and id_input, mobile_number_input and
     * number_keypad are never looked up.
     */
    public static IdVerificationBinding bind(@NonNull View rootView) {
        int id = R.id.alphanumeric_keypad;
        AlphanumericKeypad alphanumericKeypad = (AlphanumericKeypad) ViewBindings.findChildViewById(rootView,
                id);
        if (alphanumericKeypad != null) {
            id = R.id.button;
            final android.widget.Button button = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.date_of_birth_input;
                DateOfBirthInput dateOfBirthInput = (DateOfBirthInput) ViewBindings.findChildViewById(rootView,
                        id);
                if (dateOfBirthInput != null) {
                    // The guideline IDs use two naming styles, end_guideline against
                    // guideline_bottom, guideline_middle and guideline_top, so each ID must match
                    // the layout exactly.
                    id = R.id.end_guideline;
                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        id = R.id.guideline_bottom;
                        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (bottomGuideline != null) {
                            id = R.id.guideline_middle;
                            Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (middleGuideline != null) {
                                id = R.id.guideline_top;
                                Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (topGuideline != null) {
                                    id = R.id.id_input;
                                    IdInput idInput = (IdInput) ViewBindings.findChildViewById(rootView, id);
                                    if (idInput != null) {
                                        id = R.id.mobile_number_input;
                                        MobileNumberInput mobileNumberInput = (MobileNumberInput) ViewBindings.findChildViewById(rootView, id);
                                        if (mobileNumberInput != null) {
                                            id = R.id.number_keypad;
                                            final NumberKeypad numberKeypad = (NumberKeypad) ViewBindings.findChildViewById(rootView, id);
                                            if (numberKeypad != null) {
                                                // The root is cast only once all ten lookups
                                                // succeed; a root that is not a ConstraintLayout
                                                // throws ClassCastException here.
                                                return new IdVerificationBinding((ConstraintLayout) rootView, alphanumericKeypad, button, dateOfBirthInput, endGuideline, bottomGuideline, middleGuideline, topGuideline, idInput, mobileNumberInput, numberKeypad);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception is thrown instead of returning null, so no caller gets a partly bound
        // object; getResourceName turns id into the full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing no parent means the root is neither given layout params by a parent nor attached;
     * the caller adds getRoot to a container itself.
     */
    public static IdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static IdVerificationBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is always false here so that the inflater returns the layout's own root for
        // bind; a non-null root still supplies layout params.
        final View view = inflater.inflate(R.layout.id_verification, root, false);
        // When attachToRoot is true, root must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
