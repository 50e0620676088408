/*
 * Gives typed access to the login screen's view tree so callers reach its twenty-two named child
 * views through final fields instead of repeated lookups. Both inflate methods create the layout
 * and pass its root to bind. bind looks up every child id in a fixed order and builds an instance
 * only when all of them are found; otherwise it throws and names the first id that was absent. The
 * constructor is private, so bind is the only way to get an instance, and each public field is
 * assigned once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/** Generated ViewBinding for R.layout.activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ScrollView because bind casts the root
   * to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.addImgV, so the field name does not match the id it comes from.
   */
  @NonNull
  public final AppCompatTextView addImage;

  @NonNull
  public final MaterialButton btnBpLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final MaterialCheckBox checkBoxPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clLoginBg;

  @NonNull
  public final TextInputEditText etMsisdn;

  /**
   * Bound from R.id.et_password and typed as a plain EditText, unlike etMsisdn, which is a
   * TextInputEditText.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatTextView forgotPin;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  /**
   * Bound from R.id.iv_eye; the snake_case id maps to this camelCase field.
   */
  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final ConstraintLayout layoutMsisdn;

  /**
   * Bound from R.id.layout_password, which is declared as a LinearLayout rather than a
   * ConstraintLayout like layoutMsisdn.
   */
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
   * Typed only as View, so bind checks that R.id.view exists but not what kind of view it is.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTermsCondition;

  /**
   * Stores the references without checking them, because bind calls it only after every lookup has
   * returned non-null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView addImage,
      @NonNull MaterialButton btnBpLogin, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnResetPassword,
      @NonNull MaterialCheckBox checkBoxPrivacyPolicy, @NonNull ConstraintLayout clLoginBg,
      @NonNull TextInputEditText etMsisdn, @NonNull EditText etPassword,
      @NonNull AppCompatTextView forgotPin, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatImageView ivEye, @NonNull ConstraintLayout layoutMsisdn,
      @NonNull LinearLayout layoutPassword, @NonNull AppCompatTextView textRedCube,
      @NonNull AppCompatTextView textView, @NonNull TextView textViewPrivacyPolicy,
      @NonNull TextView textViewTerms, @NonNull AppCompatTextView txt, @NonNull View view,
      @NonNull View viewTermsCondition) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.btnBpLogin = btnBpLogin;
    this.btnLogin = btnLogin;
    this.btnResetPassword = btnResetPassword;
    this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
    this.clLoginBg = clLoginBg;
    this.etMsisdn = etMsisdn;
    this.etPassword = etPassword;
    this.forgotPin = forgotPin;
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
    // Returns the same ScrollView passed to bind, narrowed from the View type that the interface
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw below, so one
    // exit handles every missing view.
    missingId: {
      id = R.id.addImgV;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than reaching the null check.
      AppCompatTextView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.btnBpLogin;
      MaterialButton btnBpLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBpLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      MaterialButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.checkBoxPrivacyPolicy;
      MaterialCheckBox checkBoxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clLoginBg;
      ConstraintLayout clLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (clLoginBg == null) {
        break missingId;
      }

      // Each step sets id before its lookup; the order of these steps decides which name is
      // reported when several views are missing.
      id = R.id.etMsisdn;
      TextInputEditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.forgotPin;
      AppCompatTextView forgotPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPin == null) {
        break missingId;
      }

      id = R.id.guidelineEndMargin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guidelineStartMargin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layoutMsisdn;
      ConstraintLayout layoutMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsisdn == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.textRedCube;
      AppCompatTextView textRedCube = ViewBindings.findChildViewById(rootView, id);
      if (textRedCube == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTermsCondition;
      View viewTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsCondition == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed, so a layout whose root is not a
      // ScrollView fails here with ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, addImage, btnBpLogin, btnLogin,
          btnResetPassword, checkBoxPrivacyPolicy, clLoginBg, etMsisdn, etPassword, forgotPin,
          guidelineEndMargin, guidelineStartMargin, imageViewLogo, ivEye, layoutMsisdn,
          layoutPassword, textRedCube, textView, textViewPrivacyPolicy, textViewTerms, txt,
          view, viewTermsCondition);
    }
    // For example, if forgotPin is the first lookup to return null, the lookups for the eight
    // views before it succeed, id is left at R.id.forgotPin, and the message carries its full name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root's layout params are built for it, but passes false so that
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }
}
