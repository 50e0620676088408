/*
 * Binds the login screen's view tree to typed fields. One of the two inflate methods loads the
 * layout, attaches it if asked, and hands the root to bind. bind looks up twenty child views by id
 * in a fixed order, casts each one to its declared type, and calls the private constructor only
 * when every lookup succeeds. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that id. Every field is final and set once, so a binding never
 * changes after bind returns it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Instances come only from bind because the constructor is private, so any binding a caller holds
 * has all twenty views present and non-null.
 */
public final class BpLoginActivityBinding implements ViewBindingProvider {

    /**
     * Kept private and reached through getRoot. bind casts the incoming root to ScrollView only
     * after all lookups pass, so a root of another type gets through every lookup and then fails
     * with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView addImgV;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final MaterialButton btnResetPassword;

    @NonNull
    public final MaterialCheckBox checkBoxPrivacyPolicy;

    @NonNull
    public final ConstraintLayout clBpLoginBg;

    @NonNull
    public final TextInputEditText etMsisdn;

    /**
     * Typed as plain EditText, while etMsisdn is a TextInputEditText. The view with each id must
     * be an instance of the declared type, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final Guideline guidelineEndMargin;

    @NonNull
    public final Guideline guidelineStartMargin;

    @NonNull
    public final AppCompatImageView imageViewLogo;

    @NonNull
    public final AppCompatImageView ivEye;

    @NonNull
    public final ConstraintLayout layoutMsisdn;

    @NonNull
    public final LinearLayout layoutPassword;

    @NonNull
    public final AppCompatTextView textRedCube;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final TextView textViewPrivacyPolicy;

    @NonNull
    public final TextView textViewTerms;

    @NonNull
    public final AppCompatTextView txt;

    /**
     * Typed only as View, so bind does no cast for it and accepts any view class with this id. The
     * same holds for viewTermsCondition.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewTermsCondition;

    /**
     * Only bind calls this, after checking every argument for null. The arguments come in field
     * order and are assigned one to one.
     */
    private BpLoginActivityBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView addImgV,
        @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnResetPassword,
        @NonNull MaterialCheckBox checkBoxPrivacyPolicy, @NonNull ConstraintLayout clBpLoginBg,
        @NonNull TextInputEditText etMsisdn, @NonNull EditText etPassword,
        @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineStartMargin,
        @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView ivEye,
        @NonNull ConstraintLayout layoutMsisdn, @NonNull LinearLayout layoutPassword,
        @NonNull AppCompatTextView textRedCube, @NonNull AppCompatTextView textView,
        @NonNull TextView textViewPrivacyPolicy, @NonNull TextView textViewTerms,
        @NonNull AppCompatTextView txt, @NonNull View view, @NonNull View viewTermsCondition) {
        this.rootView = rootView;
        this.addImgV = addImgV;
        this.btnLogin = btnLogin;
        this.btnResetPassword = btnResetPassword;
        this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
        this.clBpLoginBg = clBpLoginBg;
        this.etMsisdn = etMsisdn;
        this.etPassword = etPassword;
        this.guidelineEndMargin = guidelineEndMargin;
        this.guidelineStartMargin = guidelineStartMargin;
        this.imageViewLogo = imageViewLogo;
        this.ivEye = ivEye;
        this.layoutMsisdn = layoutMsisdn;
        this.layoutPassword = layoutPassword;
        this.textRedCube = textRedCube;
        this.textView = textView;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewTerms = textViewTerms;
        this.txt = txt;
        this.view = view;
        this.viewTermsCondition = viewTermsCondition;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that bind received, so callers get the narrowed type without a
        // cast.
        return rootView;
    }

    @NonNull
    public static BpLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment. The root gets no
        // layout params from a parent, and the caller must place it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BpLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view. A non-null parent only
        // supplies layout params for the root here, and attaching happens in the next step
        // instead.
        View root = inflater.inflate(R.layout.activity_bp_login_revamp, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after the attach step. If a view is missing, the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Works on any root that is already inflated, not only one from inflate. The root must be a
     * ScrollView and must contain every id looked up below.
     */
    @NonNull
    public static BpLoginActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, id still holds its resource id for the error below.
        int id;
        // A break out of this labeled block skips the return and goes straight to the throw. The
        // throw is therefore reached only when a lookup found nothing.
        missingId: {
            // Each step sets id before its lookup, so a failure leaves the right id behind. For
            // example, if btnLogin is absent, the search stops there with id equal to
            // R.id.btnLogin, and views after it are never searched.
            id = R.id.addImgV;
            // findChildViewById searches the views under rootView. If a view with this id exists
            // but has another type, the cast throws ClassCastException instead of the missing-view
            // error.
            AppCompatTextView addImgV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (addImgV == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnResetPassword;
            MaterialButton btnResetPassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnResetPassword == null) {
                break missingId;
            }

            id = R.id.checkBoxPrivacyPolicy;
            MaterialCheckBox checkBoxPrivacyPolicy = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBoxPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.clBpLoginBg;
            ConstraintLayout clBpLoginBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBpLoginBg == null) {
                break missingId;
            }

            id = R.id.etMsisdn;
            TextInputEditText etMsisdn = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etMsisdn == null) {
                break missingId;
            }

            // The resource name uses an underscore while the field is etPassword. iv_eye and
            // layout_password follow the same pattern, so search by the resource name when editing
            // the layout.
            id = R.id.et_password;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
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

            id = R.id.imageViewLogo;
            AppCompatImageView imageViewLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            AppCompatImageView ivEye = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.layoutMsisdn;
            ConstraintLayout layoutMsisdn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMsisdn == null) {
                break missingId;
            }

            id = R.id.layout_password;
            LinearLayout layoutPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.textRedCube;
            AppCompatTextView textRedCube = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textRedCube == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textViewPrivacyPolicy;
            TextView textViewPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.textViewTerms;
            TextView textViewTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTerms == null) {
                break missingId;
            }

            id = R.id.txt;
            AppCompatTextView txt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.view;
            // No cast is needed because the field is a plain View.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewTermsCondition;
            View viewTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (viewTermsCondition == null) {
                break missingId;
            }

            // Every lookup has passed at this point. The ScrollView cast on the root is the only
            // step left that can fail.
            return new BpLoginActivityBinding((ScrollView) rootView, addImgV, btnLogin,
                btnResetPassword, checkBoxPrivacyPolicy, clBpLoginBg, etMsisdn, etPassword,
                guidelineEndMargin, guidelineStartMargin, imageViewLogo, ivEye, layoutMsisdn,
                layoutPassword, textRedCube, textView, textViewPrivacyPolicy, textViewTerms, txt,
                view, viewTermsCondition);
        }
        // getResourceName turns the saved number into a package:type/entry string, so the message
        // shows the readable id name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so any code catching a failed bind
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
