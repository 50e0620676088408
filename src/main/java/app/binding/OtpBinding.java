/*
 * Gives typed access to the ConstraintLayout root of the otp layout and thirteen views inside it:
 * ten pin digit EditTexts, a guideline, a LinearLayout container and a LastCharRedTextView.
 * inflate builds the view tree and passes it to bind, which looks up each view by ID in a fixed
 * order and hands the full set to the private constructor. An instance exists only after every
 * view was found. The object then only holds the references, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.LastCharRedTextView;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class OtpBinding implements ViewBindingProvider {

    /**
     * Private and reached only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText pinDigit1;

    @NonNull
    public final EditText pinDigit2;

    @NonNull
    public final EditText pinDigit3;

    @NonNull
    public final EditText pinDigit4;

    @NonNull
    public final EditText pinDigit5;

    @NonNull
    public final EditText pinDigit6;

    @NonNull
    public final EditText pinDigit7;

    @NonNull
    public final EditText pinDigit8;

    @NonNull
    public final EditText pinDigit9;

    @NonNull
    public final EditText pinDigit10;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LastCharRedTextView lastCharText;

    /**
     * All ten pin digit parameters are EditTexts, so a swapped argument would compile and put one
     * field on the wrong box; bind's call must keep pinDigit1 to pinDigit10 in this order.
     */
    private OtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText pinDigit1, @NonNull EditText pinDigit2,
            @NonNull EditText pinDigit3, @NonNull EditText pinDigit4,
            @NonNull EditText pinDigit5, @NonNull EditText pinDigit6,
            @NonNull EditText pinDigit7, @NonNull EditText pinDigit8,
            @NonNull EditText pinDigit9, @NonNull EditText pinDigit10,
            @NonNull Guideline guideline, @NonNull LinearLayout container,
            @NonNull LastCharRedTextView lastCharText) {
        this.rootView = rootView;
        this.pinDigit1 = pinDigit1;
        this.pinDigit2 = pinDigit2;
        this.pinDigit3 = pinDigit3;
        this.pinDigit4 = pinDigit4;
        this.pinDigit5 = pinDigit5;
        this.pinDigit6 = pinDigit6;
        this.pinDigit7 = pinDigit7;
        this.pinDigit8 = pinDigit8;
        this.pinDigit9 = pinDigit9;
        this.pinDigit10 = pinDigit10;
        this.guideline = guideline;
        this.container = container;
        this.lastCharText = lastCharText;
    }

    /**
     * Each lookup runs only after all earlier ones found a view, and id is set just before each,
     * so when one returns null id names it. Example: with pin_digit_1 to pin_digit_9 found but
     * pin_digit_10 absent, the chain stops with id equal to R.id.pin_digit_10, and the guideline,
     * container and text are never looked up. A found view of another class fails its cast with
     * ClassCastException.
     */
    public static OtpBinding bind(@NonNull View rootView) {
        int id = R.id.pin_digit_1;
        EditText pinDigit1 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (pinDigit1 != null) {
            id = R.id.pin_digit_2;
            EditText pinDigit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (pinDigit2 != null) {
                id = R.id.pin_digit_3;
                EditText pinDigit3 = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (pinDigit3 != null) {
                    id = R.id.pin_digit_4;
                    EditText pinDigit4 = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (pinDigit4 != null) {
                        id = R.id.pin_digit_5;
                        EditText pinDigit5 = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (pinDigit5 != null) {
                            id = R.id.pin_digit_6;
                            EditText pinDigit6 = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (pinDigit6 != null) {
                                id = R.id.pin_digit_7;
                                EditText pinDigit7 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (pinDigit7 != null) {
                                    id = R.id.pin_digit_8;
                                    EditText pinDigit8 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (pinDigit8 != null) {
                                        id = R.id.pin_digit_9;
                                        EditText pinDigit9 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (pinDigit9 != null) {
                                            id = R.id.pin_digit_10;
                                            EditText pinDigit10 = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (pinDigit10 != null) {
                                                // The last three IDs do not match their field names
                                                // (pin_last_digit_guideline,
                                                // pin_number_hidden_container and
                                                // phone_entry_screen_otp_field_last_text feed
                                                // guideline, container and lastCharText), so a
                                                // layout rename must be matched here, not in the
                                                // fields.
                                                id = R.id.pin_last_digit_guideline;
                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline != null) {
                                                    id = R.id.pin_number_hidden_container;
                                                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (container != null) {
                                                        id = R.id.phone_entry_screen_otp_field_last_text;
                                                        LastCharRedTextView lastCharText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (lastCharText != null) {
                                                            // The root is cast only once all thirteen lookups
                                                            // succeed; a root of another class throws
                                                            // ClassCastException here.
                                                            return new OtpBinding((ConstraintLayout) rootView, pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinDigit5, pinDigit6, pinDigit7, pinDigit8, pinDigit9, pinDigit10, guideline, container, lastCharText);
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
        // getResourceName turns the failed id into its full resource name for the message, and
        // throwing means callers never get a partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the otp root itself for bind; a
        // non-null root only supplies layout params.
        final View view = inflater.inflate(R.layout.otp, root, false);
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
