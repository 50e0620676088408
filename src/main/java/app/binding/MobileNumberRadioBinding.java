/*
 * Gives typed access to the ConstraintLayout root of the mobile_number_radio layout and thirteen
 * views inside it: two buttons, four guidelines, a mobile-number input, a number keypad, three
 * radio buttons, their radio group and a title text. inflate calls inflateAndAttach with no
 * parent, which inflates the layout and passes it to bind. bind checks each ID in turn and passes
 * the found views to the private constructor, the only place fields are set. The object then only
 * holds these references, and getRoot gives the host the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class MobileNumberRadioBinding implements ViewBindingProvider {
    /**
     * Private and exposed only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final android.widget.Button firstButton;

    @NonNull
    public final android.widget.Button secondButton;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;

    @NonNull
    public final feature.simsale.custom_view.MobileNumberInput mobileNumberInput;

    @NonNull
    public final NumberKeypad numberKeypad;

    /**
     * The three radio buttons are separate fields from radioGroup; the binding itself keeps no
     * link between them.
     */
    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioButton thirdRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView titleText;

    /**
     * Several parameters share a type (two Buttons, four Guidelines, three RadioButtons), so the
     * compiler cannot catch swapped arguments; bind's call must follow this list position by
     * position.
     */
    private MobileNumberRadioBinding(@NonNull ConstraintLayout rootView,
            @NonNull android.widget.Button firstButton, @NonNull android.widget.Button secondButton,
            @NonNull Guideline startGuideline, @NonNull Guideline bottomGuideline,
            @NonNull Guideline middleGuideline, @NonNull Guideline topGuideline,
            @NonNull MobileNumberInput mobileNumberInput, @NonNull NumberKeypad numberKeypad,
            @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
            @NonNull RadioButton thirdRadioButton, @NonNull RadioGroup radioGroup,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.startGuideline = startGuideline;
        this.bottomGuideline = bottomGuideline;
        this.middleGuideline = middleGuideline;
        this.topGuideline = topGuideline;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
    }

    /**
     * firstButton is bound to the shared R.id.button ID, while secondButton uses
     * second_button. The guideline IDs here mix naming styles, start_guideline against
     * guideline_bottom, so each ID must match this layout exactly. The first missing view stops
     * the chain, and id then names it.
     */
    public static MobileNumberRadioBinding bind(@NonNull View rootView) {
        int id = R.id.button;
        final android.widget.Button firstButton = (android.widget.Button) ViewBindings.findChildViewById(rootView,
                id);
        if (firstButton != null) {
            id = R.id.second_button;
            final android.widget.Button secondButton = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = R.id.start_guideline;
                // The local names here (guidelineStart, guidelineBottom, guidelineMiddle,
                // guidelineTop) differ from the fields they end up in (startGuideline and so on);
                // the link is only the argument position in the constructor call.
                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guidelineStart != null) {
                    id = R.id.guideline_bottom;
                    Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guidelineBottom != null) {
                        id = R.id.guideline_middle;
                        Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guidelineMiddle != null) {
                            id = R.id.guideline_top;
                            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guidelineTop != null) {
                                id = R.id.mobile_number_input;
                                MobileNumberInput mobileNumberInput = (MobileNumberInput) ViewBindings.findChildViewById(rootView, id);
                                if (mobileNumberInput != null) {
                                    id = R.id.number_keypad;
                                    NumberKeypad numberKeypad = (NumberKeypad) ViewBindings.findChildViewById(rootView, id);
                                    if (numberKeypad != null) {
                                        // The radio buttons are looked up from rootView, not from
                                        // radioGroup, so they are found wherever they sit in the
                                        // tree and are checked before the group itself.
                                        id = R.id.first_radio_button;
                                        final RadioButton firstRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                        if (firstRadioButton != null) {
                                            id = R.id.second_radio_button;
                                            final RadioButton secondRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                            if (secondRadioButton != null) {
                                                id = R.id.third_radio_button;
                                                final RadioButton thirdRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                if (thirdRadioButton != null) {
                                                    id = R.id.radio_group;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                    if (radioGroup != null) {
                                                        // Example: if everything up to radio_group is found
                                                        // but title_text is absent, id is left at
                                                        // R.id.title_text and the thrown message names that
                                                        // entry, even though twelve views were already
                                                        // found.
                                                        id = R.id.title_text;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (titleText != null) {
                                                            // The root is cast only after all thirteen lookups
                                                            // succeed; a root that is not a ConstraintLayout
                                                            // throws ClassCastException here.
                                                            return new MobileNumberRadioBinding((ConstraintLayout) rootView, firstButton, secondButton, guidelineStart, guidelineBottom, guidelineMiddle, guidelineTop, mobileNumberInput, numberKeypad, firstRadioButton, secondRadioButton, thirdRadioButton, radioGroup, titleText);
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
                }
            }
        }
        // getResourceName turns id into its full package:type/entry name for the message; throwing
        // here means callers never receive a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached; the caller
     * must add getRoot to a container.
     */
    public static MobileNumberRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static MobileNumberRadioBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the layout's own root for bind;
        // a non-null root still supplies layout params.
        final View view = inflater.inflate(R.layout.mobile_number_radio, root, false);
        // When attachToRoot is true, root must be non-null, since addView is called on it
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
