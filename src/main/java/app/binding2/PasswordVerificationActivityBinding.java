/*
 * Binds a ScrollView layout containing two MaterialButtons, a background ConstraintLayout, two
 * AppCompatEditText fields, two guidelines and two text views. The one-argument inflate delegates
 * to the three-argument form, which loads the layout, attaches it if asked, and passes the root to
 * bind. bind searches for the nine children by id in field order and builds the instance only when
 * all of them are found. The first missing child stops the search and is reported as a
 * NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind because the constructor is private, so all nine views are
 * always present.
 */
public final class PasswordVerificationActivityBinding implements ViewBindingProvider {

    /**
     * Exposed as a ScrollView through getRoot. bind casts it only after the nine lookups.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final ConstraintLayout clPasswordVerificationBg;

    /**
     * Both input fields are AppCompatEditText. The layout's views with these ids must be that type
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText etOtp;

    @NonNull
    public final AppCompatEditText etPin;

    @NonNull
    public final Guideline guidelineEndMargin;

    @NonNull
    public final Guideline guidelineStartMargin;

    @NonNull
    public final AppCompatTextView textViewMessage;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Called only from bind with arguments already checked for null, in field order.
     */
    private PasswordVerificationActivityBinding(@NonNull ScrollView rootView,
        @NonNull MaterialButton btnBack, @NonNull MaterialButton btnConfirm,
        @NonNull ConstraintLayout clPasswordVerificationBg, @NonNull AppCompatEditText etOtp,
        @NonNull AppCompatEditText etPin, @NonNull Guideline guidelineEndMargin,
        @NonNull Guideline guidelineStartMargin, @NonNull AppCompatTextView textViewMessage,
        @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.clPasswordVerificationBg = clPasswordVerificationBg;
        this.etOtp = etOtp;
        this.etPin = etPin;
        this.guidelineEndMargin = guidelineEndMargin;
        this.guidelineStartMargin = guidelineStartMargin;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the root with its ScrollView type, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static PasswordVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching. A parent, when given, only provides layout
        // params.
        View root = inflater.inflate(R.layout.activity_password_verification, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent when attachToParent was
        // true.
        return bind(root);
    }

    /**
     * The root must be a ScrollView that contains every id below. Views inflated some other way
     * work too.
     */
    @NonNull
    public static PasswordVerificationActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, id still holds its resource id for the error below.
        int id;
        // The throw after this block runs only when a break leaves it early.
        missingId: {
            // Setting id before each lookup keeps the failing id available. For example, if
            // btnConfirm is absent, id equals R.id.btnConfirm and the seven lookups after it are
            // skipped.
            id = R.id.btnBack;
            MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.clPasswordVerificationBg;
            ConstraintLayout clPasswordVerificationBg =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPasswordVerificationBg == null) {
                break missingId;
            }

            // The resource names et_otp and et_pin use underscores while the fields are etOtp and
            // etPin.
            id = R.id.et_otp;
            AppCompatEditText etOtp = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            id = R.id.et_pin;
            AppCompatEditText etPin = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            id = R.id.guidelineEndMargin;
            Guideline guidelineEndMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndMargin == null) {
                break missingId;
            }

            id = R.id.guidelineStartMargin;
            Guideline guidelineStartMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartMargin == null) {
                break missingId;
            }

            id = R.id.textViewMessage;
            AppCompatTextView textViewMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // All lookups have passed, and the ScrollView cast on the root is the last step that
            // can throw.
            return new PasswordVerificationActivityBinding((ScrollView) rootView, btnBack,
                btnConfirm, clPasswordVerificationBg, etOtp, etPin, guidelineEndMargin,
                guidelineStartMargin, textViewMessage, textViewTitle);
        }
        // Turns the saved id into its package:type/entry name so the message reads as a resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a dedicated exception
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
