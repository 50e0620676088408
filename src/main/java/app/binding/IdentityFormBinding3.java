/*
 * Binds the identity_form3 layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds ten required child views by ID and hands them, with the root, to the
 * private constructor. Lookups run in a fixed order and stop at the first missing view, whose
 * resource name is put into a NullPointerException, so no instance is built with a view absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;

public final class IdentityFormBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphanumericKeypad keypad;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final DateOfBirthInput dateOfBirthInput;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final IdInput idInput;

  @NonNull
  public final MobileNumberInput mobileNumberInput;

  @NonNull
  public final NumberKeypad numberKeypad;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the argument order must match the call in bind.
   */
  private IdentityFormBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AlphanumericKeypad keypad, @NonNull AppCompatButton submitButton,
      @NonNull DateOfBirthInput dateOfBirthInput, @NonNull Guideline topGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline bottomGuideline, @NonNull IdInput idInput,
      @NonNull MobileNumberInput mobileNumberInput, @NonNull NumberKeypad numberKeypad) {
    this.rootView = rootView;
    this.keypad = keypad;
    this.submitButton = submitButton;
    this.dateOfBirthInput = dateOfBirthInput;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.idInput = idInput;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes get no parent
   * LayoutParams.
   */
  @NonNull
  public static IdentityFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. The parent still supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.identity_form3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityFormBinding3 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the ID that failed.
    missingId: {
      // The keypad field is looked up under alphanumericKeypad and submitButton under
      // primaryButton. Field names and IDs differ, so renaming either side means editing the
      // lookup here.
      id = R.id.alphanumericKeypad;
      AlphanumericKeypad keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInput;
      DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.formTopGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.idInput;
      IdInput idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IdentityFormBinding3((ConstraintLayout) rootView, keypad, submitButton,
          dateOfBirthInput, topGuideline, startGuideline, endGuideline, bottomGuideline, idInput,
          mobileNumberInput, numberKeypad);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
