/*
 * Gives typed access to thirteen views inside the card_details layout and to its ConstraintLayout
 * root. inflate builds the view tree and passes it to bind, which looks up each view by ID in a
 * fixed order and hands the full set to the private constructor, so bind is the only way to get an
 * instance. After that the object only holds these references, and getRoot gives the host the root
 * to show or attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.LastCharRedTextView;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class CardDetailsBinding implements ViewBindingProvider {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText digit1;

    @NonNull
    public final EditText digit2;

    @NonNull
    public final EditText digit3;

    @NonNull
    public final EditText digit4;

    @NonNull
    public final EditText digit5;

    @NonNull
    public final EditText digit6;

    @NonNull
    public final EditText digit7;

    @NonNull
    public final EditText digit8;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final LastCharRedTextView lastCharText;

    /**
     * Every argument is stored as given. Eight parameters share the EditText type, so the compiler
     * cannot catch swapped arguments, and the order in bind's call must match this list position
     * by position.
     */
    private CardDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText digit1, @NonNull EditText digit2, @NonNull EditText digit3,
            @NonNull EditText digit4, @NonNull EditText digit5, @NonNull EditText digit6,
            @NonNull EditText digit7, @NonNull EditText digit8, @NonNull Guideline guideline,
            @NonNull LinearLayout container, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull LastCharRedTextView lastCharText) {
        this.rootView = rootView;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digit7 = digit7;
        this.digit8 = digit8;
        this.guideline = guideline;
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.lastCharText = lastCharText;
    }

    /**
     * Each lookup runs only after every earlier one succeeded, and id is reassigned just before
     * each one, so on a null result id names the view that stopped the chain. Example: if digit_1
     * to digit_5 are found but digit_6 is absent, control falls through to the throw with id equal
     * to R.id.digit_6, and the later IDs are never checked. A view that is present but of another
     * class fails its cast with ClassCastException instead.
     */
    public static CardDetailsBinding bind(@NonNull View rootView) {
        int id = R.id.digit_1;
        EditText digit1 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (digit1 != null) {
            id = R.id.digit_2;
            EditText digit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (digit2 != null) {
                id = R.id.digit_3;
                EditText digit3 = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (digit3 != null) {
                    id = R.id.digit_4;
                    EditText digit4 = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (digit4 != null) {
                        id = R.id.digit_5;
                        EditText digit5 = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (digit5 != null) {
                            id = R.id.digit_6;
                            EditText digit6 = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (digit6 != null) {
                                id = R.id.digit_7;
                                EditText digit7 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (digit7 != null) {
                                    id = R.id.digit_8;
                                    EditText digit8 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (digit8 != null) {
                                        // From here the field names differ from their IDs
                                        // (guideline from last_digit_guideline, container from
                                        // number_hidden_container, lastCharText from
                                        // digits_field_last_text), so renaming an ID in the layout
                                        // must be matched in these lookups, not in the fields.
                                        id = R.id.last_digit_guideline;
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guideline != null) {
                                            id = R.id.number_hidden_container;
                                            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (container != null) {
                                                id = R.id.label_one;
                                                TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (labelOne != null) {
                                                    id = R.id.label_two;
                                                    TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (labelTwo != null) {
                                                        id = R.id.digits_field_last_text;
                                                        LastCharRedTextView lastCharText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (lastCharText != null) {
                                                            // The root is cast only after all thirteen lookups
                                                            // pass; a root that is not a ConstraintLayout throws
                                                            // ClassCastException here.
                                                            return new CardDetailsBinding((ConstraintLayout) rootView, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, guideline, container, labelOne, labelTwo, lastCharText);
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
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, and the throw means a caller never gets a partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with the real parent but attachToRoot false lets the parent build layout
        // params for the new root without attaching it yet; attachment is then done by hand only
        // when asked.
        final View view = inflater.inflate(R.layout.card_details, root, false);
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
