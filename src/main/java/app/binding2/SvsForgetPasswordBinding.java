/*
 * Binds a password-reset screen inside a NestedScrollView. The screen has a msisdnInput field with
 * its msisdnLayout, an OTP field, new-password and confirm-password fields each paired with a
 * label, generate-OTP, confirm and cancel buttons, a message text and a divider. inflate creates
 * the layout and passes it to bind, which must find all fourteen children before it returns. The
 * binding holds no state beyond these references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SvsForgetPasswordBinding implements ViewBinding {

  private final NestedScrollView root;

  public final MaterialButton confirmButton;

  public final MaterialButton generateOtpButton;

  public final MaterialButton cancelButton;

  /**
   * confirmPasswordInput, newPasswordInput and otpInput are AppCompatEditText, while msisdnInput
   * is a TextInputEditText. Each declared type must match the view in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  public final AppCompatEditText confirmPasswordInput;

  public final TextInputEditText msisdnInput;

  public final AppCompatEditText newPasswordInput;

  public final AppCompatEditText otpInput;

  /**
   * A nested ConstraintLayout found by id, not the root.
   */
  public final ConstraintLayout msisdnLayout;

  public final AppCompatTextView changePasswordText;

  public final AppCompatTextView confirmPasswordLabel;

  public final AppCompatTextView newPasswordLabel;

  public final AppCompatTextView otpLabel;

  public final AppCompatTextView messageText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View dividerView;

  private SvsForgetPasswordBinding(NestedScrollView root, MaterialButton confirmButton,
      MaterialButton generateOtpButton, MaterialButton cancelButton,
      AppCompatEditText confirmPasswordInput, TextInputEditText msisdnInput,
      AppCompatEditText newPasswordInput, AppCompatEditText otpInput,
      ConstraintLayout msisdnLayout, AppCompatTextView changePasswordText,
      AppCompatTextView confirmPasswordLabel, AppCompatTextView newPasswordLabel,
      AppCompatTextView otpLabel, AppCompatTextView messageText, View dividerView) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.generateOtpButton = generateOtpButton;
    this.cancelButton = cancelButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.msisdnInput = msisdnInput;
    this.newPasswordInput = newPasswordInput;
    this.otpInput = otpInput;
    this.msisdnLayout = msisdnLayout;
    this.changePasswordText = changePasswordText;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.newPasswordLabel = newPasswordLabel;
    this.otpLabel = otpLabel;
    this.messageText = messageText;
    this.dividerView = dividerView;
  }

  /**
   * Resolves fourteen ids in a fixed sequence: the three buttons, the four inputs, layoutMsisdn,
   * the five texts and finally view. Each id is stored before its lookup, so a missing child
   * breaks out with id naming it. For example, if only etOtp were missing, the six ids before it
   * would resolve, id would stay R.id.etOtp, and layoutMsisdn onward would be skipped.
   */
  public static SvsForgetPasswordBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.btnGenerateOtp;
      MaterialButton generateOtpButton = ViewBindings.findChildViewById(view, id);
      if (generateOtpButton == null) {
        break missingId;
      }
      id = R.id.buttonCancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(view, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.etConfirmPassword;
      AppCompatEditText confirmPasswordInput = ViewBindings.findChildViewById(view, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }
      id = R.id.etMsisdn;
      TextInputEditText msisdnInput = ViewBindings.findChildViewById(view, id);
      if (msisdnInput == null) {
        break missingId;
      }
      id = R.id.etNewPassword;
      AppCompatEditText newPasswordInput = ViewBindings.findChildViewById(view, id);
      if (newPasswordInput == null) {
        break missingId;
      }
      id = R.id.etOtp;
      AppCompatEditText otpInput = ViewBindings.findChildViewById(view, id);
      if (otpInput == null) {
        break missingId;
      }
      id = R.id.layoutMsisdn;
      ConstraintLayout msisdnLayout = ViewBindings.findChildViewById(view, id);
      if (msisdnLayout == null) {
        break missingId;
      }
      id = R.id.tvChangePassword;
      AppCompatTextView changePasswordText = ViewBindings.findChildViewById(view, id);
      if (changePasswordText == null) {
        break missingId;
      }
      id = R.id.tvConfirmPassword;
      AppCompatTextView confirmPasswordLabel = ViewBindings.findChildViewById(view, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }
      id = R.id.tvNewPassword;
      AppCompatTextView newPasswordLabel = ViewBindings.findChildViewById(view, id);
      if (newPasswordLabel == null) {
        break missingId;
      }
      id = R.id.tvOtp;
      AppCompatTextView otpLabel = ViewBindings.findChildViewById(view, id);
      if (otpLabel == null) {
        break missingId;
      }
      id = R.id.txt;
      AppCompatTextView messageText = ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(view, id);
      if (dividerView == null) {
        break missingId;
      }
      // The root must be a NestedScrollView. The cast comes last, so it fails only after all
      // fourteen children have been found.
      return new SvsForgetPasswordBinding((NestedScrollView) view, confirmButton,
          generateOtpButton, cancelButton, confirmPasswordInput, msisdnInput, newPasswordInput,
          otpInput, msisdnLayout, changePasswordText, confirmPasswordLabel, newPasswordLabel,
          otpLabel, messageText, dividerView);
    }
    // getResourceName gives a package:id/entry string, so the message names the missing layout id,
    // for example one ending in id/txt.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and returns the detached root.
   */
  public static SvsForgetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SvsForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the addView below does so only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_svs_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }
}
