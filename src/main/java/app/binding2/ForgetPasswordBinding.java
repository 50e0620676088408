/*
 * Holds typed references to the children of a password-reset screen whose root is a ScrollView:
 * phone number, OTP and two password inputs, their labels and icons, three buttons, two guidelines
 * and several containers. inflate builds the layout and hands the root to bind, which resolves
 * twenty children by ID in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. A returned instance therefore has every field non-null, and the
 * fields never change afterwards.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ForgetPasswordBinding implements ViewBinding {
  private final ScrollView rootView;

  public final MaterialButton confirmButton;

  public final AppCompatImageView confirmPasswordIcon;

  public final Guideline endGuideline;

  public final MaterialButton generateOtpButton;

  public final MaterialButton cancelButton;

  public final LinearLayout confirmPasswordLayout;

  public final ConstraintLayout msisdnLayout;

  /**
   * Declared as a plain EditText while msisdnInput and otpInput use narrower types; the lookup
   * result is cast to the declared type on assignment, so the layout view must be an EditText or a
   * subclass, or bind throws ClassCastException.
   */
  public final EditText confirmPasswordInput;

  public final TextInputEditText msisdnInput;

  public final AppCompatImageView newPasswordIcon;

  public final EditText newPasswordInput;

  public final AppCompatEditText otpInput;

  public final LinearLayout passwordLayout;

  public final Guideline startGuideline;

  public final AppCompatTextView changePasswordLabel;

  public final AppCompatTextView confirmPasswordLabel;

  public final AppCompatTextView messageText;

  public final AppCompatTextView newPasswordLabel;

  public final AppCompatTextView otpLabel;

  /**
   * Bound from the ID R.id.view as a plain View, so only View methods are available without a
   * further cast.
   */
  public final View divider;

  /**
   * Parameters follow a different order from the field declarations, and bind passes arguments in
   * this parameter order. Several neighbouring parameters share a type (three MaterialButtons,
   * five AppCompatTextViews), so a swapped argument would still compile but wire the wrong view;
   * change the parameter list and the call in bind together.
   */
  private ForgetPasswordBinding(final ScrollView rootView, final MaterialButton confirmButton,
      final MaterialButton generateOtpButton, final MaterialButton cancelButton,
      final EditText confirmPasswordInput, final TextInputEditText msisdnInput,
      final EditText newPasswordInput, final AppCompatEditText otpInput, final Guideline endGuideline,
      final Guideline startGuideline, final AppCompatImageView confirmPasswordIcon,
      final AppCompatImageView newPasswordIcon, final LinearLayout confirmPasswordLayout,
      final ConstraintLayout msisdnLayout, final LinearLayout passwordLayout,
      final AppCompatTextView changePasswordLabel, final AppCompatTextView confirmPasswordLabel,
      final AppCompatTextView newPasswordLabel, final AppCompatTextView otpLabel,
      final AppCompatTextView messageText, final View divider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.generateOtpButton = generateOtpButton;
    this.cancelButton = cancelButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.msisdnInput = msisdnInput;
    this.newPasswordInput = newPasswordInput;
    this.otpInput = otpInput;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.newPasswordIcon = newPasswordIcon;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.msisdnLayout = msisdnLayout;
    this.passwordLayout = passwordLayout;
    this.changePasswordLabel = changePasswordLabel;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.newPasswordLabel = newPasswordLabel;
    this.otpLabel = otpLabel;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so layout parameters on the root element are not resolved
   * against any container.
   */
  public static ForgetPasswordBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForgetPasswordBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach false keeps the returned view the ScrollView itself, which bind casts;
    // with attach true, inflate would hand back the parent. Passing parent still lets the root's
    // layout parameters be built for that container.
    final View root = inflater.inflate(R.layout.activity_bp_forget_password_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView's children, not rootView itself. If rootView is not a
   * ViewGroup, every lookup returns null, and the first ID, btnConfirm, is reported as missing.
   */
  public static ForgetPasswordBinding bind(final View rootView) {
    int id;
    // A failed lookup breaks to the shared error path after the block; the return inside is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.btnConfirm;
      final MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.btnGenerateOtp;
      final MaterialButton generateOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (generateOtpButton == null) {
        break missingId;
      }
      id = R.id.buttonCancel;
      final MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // IDs mix naming styles, such as et_confirm_password next to etMsisdn. Each must match the
      // layout exactly, or this lookup finds nothing and the whole screen fails to bind.
      id = R.id.et_confirm_password;
      final EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }
      id = R.id.etMsisdn;
      final TextInputEditText msisdnInput = ViewBindings.findChildViewById(rootView, id);
      if (msisdnInput == null) {
        break missingId;
      }
      id = R.id.etNewPassword;
      final EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }
      id = R.id.etOtp;
      final AppCompatEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }
      id = R.id.guidelineEndMargin;
      final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }
      id = R.id.guidelineStartMargin;
      final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }
      id = R.id.iv_confirm_password;
      final AppCompatImageView confirmPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordIcon == null) {
        break missingId;
      }
      id = R.id.iv_new_password;
      final AppCompatImageView newPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIcon == null) {
        break missingId;
      }
      id = R.id.layout_confirm_password;
      final LinearLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }
      id = R.id.layoutMsisdn;
      final ConstraintLayout msisdnLayout = ViewBindings.findChildViewById(rootView, id);
      if (msisdnLayout == null) {
        break missingId;
      }
      id = R.id.layout_password;
      final LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      id = R.id.tvChangePassword;
      final AppCompatTextView changePasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLabel == null) {
        break missingId;
      }
      id = R.id.tvConfirmPassword;
      final AppCompatTextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }
      id = R.id.tvNewPassword;
      final AppCompatTextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }
      id = R.id.tvOtp;
      final AppCompatTextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }
      id = R.id.txt;
      final AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // R.id.view is the last lookup, so it is reported only when every earlier child was found.
      id = R.id.view;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Reached only when all twenty lookups succeeded. The ScrollView cast assumes the layout's
      // root type, and a different root throws ClassCastException here rather than the
      // missing-view error.
      return new ForgetPasswordBinding((ScrollView) rootView, confirmButton, generateOtpButton,
          cancelButton, confirmPasswordInput, msisdnInput, newPasswordInput, otpInput, endGuideline,
          startGuideline, confirmPasswordIcon, newPasswordIcon, confirmPasswordLayout, msisdnLayout,
          passwordLayout, changePasswordLabel, confirmPasswordLabel, newPasswordLabel, otpLabel,
          messageText, divider);
    }
    // id still holds the failing lookup's ID because every step assigns id before searching. For
    // example, if etOtp is absent, the message ends with that ID's resource name in
    // package:type/entry form, and no later lookups run.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
