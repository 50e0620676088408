/*
 * Binds the mobile number form's eighteen child views to typed final fields: continue and back
 * buttons, six code fields, five guidelines, a container, a number input, a keypad, an error text
 * and a constraint group. inflate produces the view tree and passes its root to bind. bind checks
 * each child in a fixed order and throws on the first one absent. Only a fully found set reaches
 * the private constructor, so no field is ever null.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.LastCharRedTextView;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import bd.com.robi.redcube.R;

/**
 * Holds the views of the layout inflated from R.layout.mobile_number_form. Every field is non-null,
 * because bind() throws rather than construct with a view missing.
 */
public final class MobileNumberFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the generic R.id.button, which SimRegistrationBinding binds as its back button, so
   * the same ID plays a different role in each layout.
   */
  @NonNull
  public final Button continueButton;

  /**
   * Bound from R.id.compatButton, which the identity and SIM registration forms bind as their next
   * button.
   */
  @NonNull
  public final AppCompatButton backButton;

  /**
   * codeInput1 to codeInput6 are bound from R.id.formCodeInput1 to R.id.formCodeInput6 with
   * matching numbers.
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
   * Filled from R.id.guideline1; guideline2 to guideline5 then come from guideline3, guideline4,
   * guideline5 and guideline6, so this form never looks up R.id.guideline2.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Looked up as R.id.mobileFormContainer, so the field name does not match the layout ID.
   */
  @NonNull
  public final LinearLayout keypadContainer;

  @NonNull
  public final MobileNumberInput mobileNumberInput;

  @NonNull
  public final NumberKeypad numberKeypad;

  /**
   * Bound from R.id.mobileFormErrorText. If the layout declares another view class under this ID,
   * the typed assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LastCharRedTextView errorText;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references; bind finds it
   * like any other child.
   */
  @NonNull
  public final Group contentGroup;

  private MobileNumberFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull AppCompatButton backButton,
      @NonNull EditText codeInput1, @NonNull EditText codeInput2, @NonNull EditText codeInput3,
      @NonNull EditText codeInput4, @NonNull EditText codeInput5, @NonNull EditText codeInput6,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull LinearLayout keypadContainer, @NonNull MobileNumberInput mobileNumberInput,
      @NonNull NumberKeypad numberKeypad, @NonNull LastCharRedTextView errorText,
      @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.backButton = backButton;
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
    this.guideline5 = guideline5;
    this.keypadContainer = keypadContainer;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
    this.errorText = errorText;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding the root manually keeps the result of inflate the form's
    // root, which bind needs.
    View root = inflater.inflate(R.layout.mobile_number_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberFormBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends the search and is reported.
    int id;
    // Every break leaves this block with id set to the lookup that failed; only full success
    // reaches the return inside it.
    missingId: {
      id = R.id.button;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.compatButton;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.formCodeInput1;
      EditText codeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput1 == null) {
        break missingId;
      }

      id = R.id.formCodeInput2;
      EditText codeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput2 == null) {
        break missingId;
      }

      id = R.id.formCodeInput3;
      EditText codeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput3 == null) {
        break missingId;
      }

      id = R.id.formCodeInput4;
      EditText codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      id = R.id.formCodeInput5;
      EditText codeInput5 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput5 == null) {
        break missingId;
      }

      id = R.id.formCodeInput6;
      EditText codeInput6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput6 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.mobileFormContainer;
      LinearLayout keypadContainer = ViewBindings.findChildViewById(rootView, id);
      if (keypadContainer == null) {
        break missingId;
      }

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

      id = R.id.mobileFormErrorText;
      LastCharRedTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // The last of eighteen checks; the return below runs only after each earlier lookup found
      // its view.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new MobileNumberFormBinding((ConstraintLayout) rootView, continueButton, backButton,
          codeInput1, codeInput2, codeInput3, codeInput4, codeInput5, codeInput6, guideline1,
          guideline2, guideline3, guideline4, guideline5, keypadContainer, mobileNumberInput,
          numberKeypad, errorText, contentGroup);
    }
    // For example, if the contentGroup lookup fails, id still holds R.id.contentGroup and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
