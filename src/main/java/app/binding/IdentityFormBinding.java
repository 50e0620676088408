/*
 * Wraps an inflated identity form so callers reach its two keypads, three inputs, next button and
 * four guidelines through typed final fields instead of repeated ID lookups. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up each child by ID and calls the
 * private constructor only when all ten are found. The first child that cannot be found stops the
 * lookup and is reported by resource name in a NullPointerException, so a returned binding never
 * holds a null view.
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

import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import bd.com.robi.redcube.R;

/**
 * Holds the views of R.layout.identity_form. Unlike the other forms it has no error text and no
 * keypad container, but it has both alphanumeric and number keypads.
 */
public final class IdentityFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphanumericKeypad alphanumericKeypad;

  /**
   * Looked up by R.id.compatButton, so renaming that ID in the layout breaks bind even though this
   * field name stays the same.
   */
  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final DateOfBirthInput dateOfBirthInput;

  /**
   * Filled from R.id.guideline2; guideline1 to guideline4 here come from guideline2, guideline4,
   * guideline5 and guideline6 in that order, so field numbers do not match the IDs.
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
  public final IdInput idInput;

  @NonNull
  public final MobileNumberInput mobileNumberInput;

  @NonNull
  public final NumberKeypad numberKeypad;

  private IdentityFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphanumericKeypad alphanumericKeypad, @NonNull AppCompatButton nextButton,
      @NonNull DateOfBirthInput dateOfBirthInput, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull IdInput idInput, @NonNull MobileNumberInput mobileNumberInput,
      @NonNull NumberKeypad numberKeypad) {
    this.rootView = rootView;
    this.alphanumericKeypad = alphanumericKeypad;
    this.nextButton = nextButton;
    this.dateOfBirthInput = dateOfBirthInput;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.idInput = idInput;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root separately, so bind receives the form's
    // own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.identity_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityFormBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends the search and is reported.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the ID that failed, and
    // the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.alphanumericKeypad;
      AlphanumericKeypad alphanumericKeypad = ViewBindings.findChildViewById(rootView, id);
      if (alphanumericKeypad == null) {
        break missingId;
      }

      id = R.id.compatButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInput;
      DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.guideline2;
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even after every child was found.
      return new IdentityFormBinding((ConstraintLayout) rootView, alphanumericKeypad, nextButton,
          dateOfBirthInput, guideline1, guideline2, guideline3, guideline4, idInput,
          mobileNumberInput, numberKeypad);
    }
    // Reached only through a break; for example, if numberKeypad is absent, id is still
    // R.id.numberKeypad and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
