/*
 * Holds direct references to the views of the login layout, so callers read fields instead of
 * searching the view tree each time. Either inflate method builds R.layout.activity_bp_login and
 * hands its root to bind. bind looks up twenty views by id in a fixed order and passes them, with
 * the root cast to ScrollView, to the private constructor. If any lookup fails, bind stops at the
 * first missing view and throws a NullPointerException that names it, so a returned binding never
 * holds a null view. All fields are final once built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class BpLoginBinding implements ViewBindingProvider {

    /**
     * Root of the inflated hierarchy, reachable only through getRoot; it is the same view that was
     * passed to bind.
     */
    private final ScrollView rootLayout;

    public final AppCompatTextView addImage;

    public final MaterialButton loginButton;

    public final MaterialButton resetPasswordButton;

    public final MaterialCheckBox privacyPolicyCheckBox;

    public final ConstraintLayout loginBackground;

    public final TextInputEditText msisdnInput;

    public final EditText passwordInput;

    public final Guideline endMarginGuideline;

    public final Guideline startMarginGuideline;

    public final AppCompatImageView logoImage;

    public final AppCompatImageView eyeIcon;

    public final ConstraintLayout msisdnLayout;

    public final LinearLayout passwordLayout;

    public final AppCompatTextView redCubeText;

    public final AppCompatTextView mainText;

    public final TextView privacyPolicyText;

    public final TextView termsText;

    public final AppCompatTextView messageText;

    public final View divider;

    public final View termsDivider;

    /**
     * Private so instances come only from bind, which has already checked that each argument is
     * non-null; the constructor just stores them.
     */
    private BpLoginBinding(ScrollView rootLayout, AppCompatTextView addImage,
            MaterialButton loginButton, MaterialButton resetPasswordButton,
            MaterialCheckBox privacyPolicyCheckBox, ConstraintLayout loginBackground,
            TextInputEditText msisdnInput, EditText passwordInput, Guideline endMarginGuideline,
            Guideline startMarginGuideline, AppCompatImageView logoImage, AppCompatImageView eyeIcon,
            ConstraintLayout msisdnLayout, LinearLayout passwordLayout,
            AppCompatTextView redCubeText, AppCompatTextView mainText,
            TextView privacyPolicyText, TextView termsText, AppCompatTextView messageText, View divider,
            View termsDivider) {
        this.rootLayout = rootLayout;
        this.addImage = addImage;
        this.loginButton = loginButton;
        this.resetPasswordButton = resetPasswordButton;
        this.privacyPolicyCheckBox = privacyPolicyCheckBox;
        this.loginBackground = loginBackground;
        this.msisdnInput = msisdnInput;
        this.passwordInput = passwordInput;
        this.endMarginGuideline = endMarginGuideline;
        this.startMarginGuideline = startMarginGuideline;
        this.logoImage = logoImage;
        this.eyeIcon = eyeIcon;
        this.msisdnLayout = msisdnLayout;
        this.passwordLayout = passwordLayout;
        this.redCubeText = redCubeText;
        this.mainText = mainText;
        this.privacyPolicyText = privacyPolicyText;
        this.termsText = termsText;
        this.messageText = messageText;
        this.divider = divider;
        this.termsDivider = termsDivider;
    }

    /**
     * Returns the ScrollView the whole layout hangs from; this is the view to add to a window or
     * container to show the screen.
     */
    @Override
    public ScrollView getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so LayoutInflater does not turn the root element's layout
     * attributes into layout params; the caller attaches getRoot itself.
     */
    public static BpLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BpLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and then added by hand, so the
        // view handed to bind is the layout's own root rather than parent. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_bp_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching under rootView. The views are checked in
     * the order written, so if both btnLogin and iv_eye were absent only btnLogin would be
     * reported, because the block exits at its first failure. A view that exists but has another
     * type than its variable fails with ClassCastException at the assignment, not with the
     * missing-view message.
     */
    public static BpLoginBinding bind(View rootView) {
                        int id;
// Labelled block: break missingId skips the return and falls through to the error path after the
// block, so only a complete set of views reaches the constructor.
missingId: {
            id = R.id.addImgV;
            AppCompatTextView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.btnResetPassword;
            MaterialButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordButton == null) {
                break missingId;
            }

            id = R.id.checkBoxPrivacyPolicy;
            MaterialCheckBox privacyPolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyCheckBox == null) {
                break missingId;
            }

            id = R.id.clBpLoginBg;
            ConstraintLayout loginBackground = ViewBindings.findChildViewById(rootView, id);
            if (loginBackground == null) {
                break missingId;
            }

            // The purchase dialog layout also uses etMsisdn; the search is scoped to rootView, so
            // the two layouts do not interfere.
            id = R.id.etMsisdn;
            TextInputEditText msisdnInput = ViewBindings.findChildViewById(rootView, id);
            if (msisdnInput == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.guidelineEndMargin;
            Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endMarginGuideline == null) {
                break missingId;
            }

            id = R.id.guidelineStartMargin;
            Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startMarginGuideline == null) {
                break missingId;
            }

            id = R.id.imageViewLogo;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            AppCompatImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
            if (eyeIcon == null) {
                break missingId;
            }

            id = R.id.layoutMsisdn;
            ConstraintLayout msisdnLayout = ViewBindings.findChildViewById(rootView, id);
            if (msisdnLayout == null) {
                break missingId;
            }

            id = R.id.layout_password;
            LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.textRedCube;
            AppCompatTextView redCubeText = ViewBindings.findChildViewById(rootView, id);
            if (redCubeText == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.textViewPrivacyPolicy;
            TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyText == null) {
                break missingId;
            }

            id = R.id.textViewTerms;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = R.id.txt;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.viewTermsCondition;
            View termsDivider = ViewBindings.findChildViewById(rootView, id);
            if (termsDivider == null) {
                break missingId;
            }

            // rootView is cast to ScrollView here, so a root of another type throws
            // ClassCastException even after every child was found.
            return new BpLoginBinding((ScrollView) rootView, addImage, loginButton,
                    resetPasswordButton, privacyPolicyCheckBox, loginBackground, msisdnInput,
                    passwordInput, endMarginGuideline, startMarginGuideline, logoImage, eyeIcon,
                    msisdnLayout, passwordLayout, redCubeText, mainText, privacyPolicyText,
                    termsText, messageText, divider, termsDivider);
        }
        // Reached only through a break. id still holds the failing id, which getResourceName turns
        // into a full resource name, such as one ending in id/btnLogin, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
