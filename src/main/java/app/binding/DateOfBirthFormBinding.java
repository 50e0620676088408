/*
 * Gives typed access to the ConstraintLayout root of the date_of_birth_form layout and ten views
 * inside it: two keypads, a button, date-of-birth, ID and mobile-number inputs, and four
 * guidelines. inflate delegates to inflateAndAttach with no parent, which inflates the layout and
 * passes it to bind. bind finds each view by ID and passes them all to the private constructor.
 * The object then only holds these references, and getRoot hands the root to the host.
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

public final class DateOfBirthFormBinding implements ViewBindingProvider {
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
    public final IdInput idInput;

    @NonNull
    public final feature.simsale.custom_view.MobileNumberInput mobileNumberInput;

    @NonNull
    public final NumberKeypad numberKeypad;

    /**
     * The four Guideline parameters share one type, so their order here must match the order bind
     * passes them in; swapping two would compile and bind the wrong guideline.
     */
    private DateOfBirthFormBinding(@NonNull ConstraintLayout rootView,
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
     * bind does not check which layout the view came from: any ConstraintLayout root that holds
     * these ten IDs as descendants, with matching classes, produces a binding. Example: if
     * alphanumeric_keypad and button are found but date_of_birth_input is not, id is left at
     * R.id.date_of_birth_input and the exception names that entry; the later seven lookups never
     * run.
     */
    public static DateOfBirthFormBinding bind(@NonNull View rootView) {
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
                    // The guideline IDs mix two naming styles, end_guideline against
                    // guideline_bottom, guideline_middle and guideline_top, while the fields all
                    // end in Guideline, so each ID must be copied exactly from the layout.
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
                                                // The root is cast last, only after every child
                                                // lookup succeeded; a root of another class throws
                                                // ClassCastException here.
                                                return new DateOfBirthFormBinding((ConstraintLayout) rootView, alphanumericKeypad, button, dateOfBirthInput, endGuideline, bottomGuideline, middleGuideline, topGuideline, idInput, mobileNumberInput, numberKeypad);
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
        // id still holds the ID of the failed lookup; getResourceName gives its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the inflated root gets no layout params from a parent and is never attached;
     * the caller must add getRoot to a container itself.
     */
    public static DateOfBirthFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static DateOfBirthFormBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot false is passed to the inflater even when the caller wants attachment, so
        // that bind always receives the layout's own root rather than the parent.
        final View view = inflater.inflate(R.layout.date_of_birth_form, root, false);
        // root must be non-null when attachToRoot is true, since addView is called on it directly.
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
