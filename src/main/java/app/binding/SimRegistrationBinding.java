/*
 * Binds the SIM registration layout's seventeen children to typed final fields: back and next
 * buttons, six code fields, four guidelines, a container, a mobile number input, a keypad and an
 * error text. The inflate overloads build the tree and pass its root to bind. bind checks each
 * child in order and calls the private constructor only when every lookup succeeds. Otherwise the
 * first missing view is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.LastCharRedTextView;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import bd.com.robi.redcube.R;

/**
 * Holds the views of R.layout.sim_registration: six code fields, four guidelines, a mobile number
 * input with keypad, and an error text.
 */
public final class SimRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.button, which MobileNumberFormBinding binds as its continue button.
   */
  @NonNull
  public final Button backButton;

  /**
   * Bound from R.id.compatButton, which MobileNumberFormBinding binds as its back button, so the
   * two forms give the shared button IDs opposite roles.
   */
  @NonNull
  public final AppCompatButton nextButton;

  /**
   * codeInput1 to codeInput6 come from R.id.registrationCodeInput1 to R.id.registrationCodeInput6
   * with matching numbers.
   */
  @NonNull
  public final EditText codeInput1;

  @NonNull
  public final EditText codeInput2;

  @NonNull
  public final EditText codeInput3;

  @NonNull
  public final EditText codeInput4;

  @NonNull
  public final EditText codeInput5;

  @NonNull
  public final EditText codeInput6;

  /**
   * Filled from R.id.guideline1; guideline2 to guideline4 then come from guideline4, guideline5
   * and guideline6, so field numbers and IDs diverge after the first.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Looked up as R.id.registrationContainer, so the field name does not match the layout ID.
   */
  @NonNull
  public final LinearLayout keypadContainer;

  @NonNull
  public final MobileNumberInput mobileNumberInput;

  @NonNull
  public final NumberKeypad numberKeypad;

  /**
   * Bound from R.id.registrationErrorText; a view of another class under that ID gives
   * ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final LastCharRedTextView errorText;

  private SimRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull AppCompatButton nextButton, @NonNull EditText codeInput1,
      @NonNull EditText codeInput2, @NonNull EditText codeInput3, @NonNull EditText codeInput4,
      @NonNull EditText codeInput5, @NonNull EditText codeInput6, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull LinearLayout keypadContainer, @NonNull MobileNumberInput mobileNumberInput,
      @NonNull NumberKeypad numberKeypad, @NonNull LastCharRedTextView errorText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.codeInput5 = codeInput5;
    this.codeInput6 = codeInput6;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.keypadContainer = keypadContainer;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the registration root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.sim_registration, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // bind throws if any of the seventeen children is missing from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static SimRegistrationBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends the search and is reported.
    int id;
    // Each break exits this labeled block with id holding the ID of the view that was not found.
    missingId: {
      id = R.id.button;
      // findChildViewById searches below rootView and yields null if no view carries this ID.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.compatButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.registrationCodeInput1;
      EditText codeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput1 == null) {
        break missingId;
      }

      id = R.id.registrationCodeInput2;
      EditText codeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput2 == null) {
        break missingId;
      }

      id = R.id.registrationCodeInput3;
      EditText codeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput3 == null) {
        break missingId;
      }

      id = R.id.registrationCodeInput4;
      EditText codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      id = R.id.registrationCodeInput5;
      EditText codeInput5 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput5 == null) {
        break missingId;
      }

      id = R.id.registrationCodeInput6;
      EditText codeInput6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput6 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.registrationContainer;
      LinearLayout keypadContainer = ViewBindings.findChildViewById(rootView, id);
      if (keypadContainer == null) {
        break missingId;
      }

      // These IDs match the ones in the identity and mobile number forms, but each lookup searches
      // only this root, so the forms do not interfere.
      id = R.id.mobileNumberInput;
      MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.numberKeypad;
      NumberKeypad numberKeypad = ViewBindings.findChildViewById(rootView, id);
      if (numberKeypad == null) {
        break missingId;
      }

      id = R.id.registrationErrorText;
      LastCharRedTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups succeeded.
      return new SimRegistrationBinding((ConstraintLayout) rootView, backButton, nextButton,
          codeInput1, codeInput2, codeInput3, codeInput4, codeInput5, codeInput6, guideline1,
          guideline2, guideline3, guideline4, keypadContainer, mobileNumberInput, numberKeypad,
          errorText);
    }
    // For example, a missing numberKeypad leaves id as R.id.numberKeypad, the error text is never
    // checked, and the message names the keypad's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
