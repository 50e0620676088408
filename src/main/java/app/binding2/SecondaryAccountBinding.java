/*
 * Binds the secondary account screen layout: a constraint-layout root with a number input inside
 * its own container, an OTP button, three text views, two margin guidelines and a plain view. The
 * single-argument inflate delegates to the three-argument one, which inflates, optionally
 * attaches, and hands the root to bind. bind resolves nine children in a fixed order and either
 * builds the binding or throws, naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SecondaryAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only a reference. Any click handling is wired by the owner, not by this binding.
     */
    @NonNull
    public final MaterialButton sendOtpButton;

    /**
     * A Material TextInputEditText rather than an AppCompatEditText. A view of another class under
     * this id fails the cast.
     */
    @NonNull
    public final TextInputEditText msisdnInput;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ConstraintLayout msisdnLayout;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Bound from the layout id txt.
     */
    @NonNull
    public final AppCompatTextView bodyText;

    /**
     * Bound from the layout id view and kept as a plain View, without a cast.
     */
    @NonNull
    public final View divider;

    private SecondaryAccountBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton sendOtpButton, @NonNull TextInputEditText msisdnInput,
        @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
        @NonNull ConstraintLayout msisdnLayout, @NonNull AppCompatTextView messageText,
        @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView bodyText,
        @NonNull View divider) {
        this.rootView = rootView;
        this.sendOtpButton = sendOtpButton;
        this.msisdnInput = msisdnInput;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.msisdnLayout = msisdnLayout;
        this.messageText = messageText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static SecondaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondaryAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching under this method's control. attachToParent set to true
        // therefore needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_secondary_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondaryAccountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.btnOTP;
            MaterialButton sendOtpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sendOtpButton == null) {
                break missingId;
            }

            // The recharge row binds the same R.id.etMsisdn constant as an AppCompatEditText. Here
            // the view must be a TextInputEditText, or the cast throws.
            id = R.id.etMsisdn;
            TextInputEditText msisdnInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (msisdnInput == null) {
                break missingId;
            }

            // The ids guidelineEndMargin and guidelineStartMargin are the same constants the
            // campaign details binding uses, but here they go into fields named guidelineEnd and
            // guidelineStart.
            id = R.id.guidelineEndMargin;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStartMargin;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.layoutMsisdn;
            ConstraintLayout msisdnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (msisdnLayout == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Example: if only txt and view are missing, seven lookups succeed, then id is set to
            // R.id.txt and the break fires, so the error names txt.
            id = R.id.txt;
            AppCompatTextView bodyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Arguments go to the constructor by position. The three text views share a type, so
            // reordering them would still compile but would swap titleText, messageText and
            // bodyText.
            return new SecondaryAccountBinding((ConstraintLayout) rootView, sendOtpButton,
                msisdnInput, guidelineEnd, guidelineStart, msisdnLayout, messageText, titleText,
                bodyText, divider);
        }
        // Reached only through a break. id is the resource that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
