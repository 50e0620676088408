/*
 * Binds the simsale_details layout to typed fields: an alphanumeric and a number keypad, inputs
 * for date of birth, ID and mobile number, a submit button and four guidelines, all under a
 * ConstraintLayout root. The inflate overloads only create the view tree and pass it to bind,
 * where every child is looked up by ID and checked for null. The resulting object is immutable and
 * holds the very view instances found in that tree. A missing child makes bind throw instead of
 * returning a partial binding.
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

public final class SimsaleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphanumericKeypad alphanumericKeypad;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final DateOfBirthInput dateOfBirthInput;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final IdInput idInput;

  @NonNull
  public final MobileNumberInput mobileNumberInput;

  @NonNull
  public final NumberKeypad numberKeypad;

  /**
   * Reachable only from bind; the dateOfBirthInputView argument is stored in the dateOfBirthInput
   * field.
   */
  private SimsaleDetailsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AlphanumericKeypad alphanumericKeypad,
      @NonNull final AppCompatButton submitButton,
      @NonNull final DateOfBirthInput dateOfBirthInputView,
      @NonNull final Guideline guidelineStart, @NonNull final Guideline guidelineEnd,
      @NonNull final Guideline guidelineTop, @NonNull final Guideline guidelineBottom,
      @NonNull final IdInput idInput, @NonNull final MobileNumberInput mobileNumberInput,
      @NonNull final NumberKeypad numberKeypad) {
    this.rootView = rootView;
    this.alphanumericKeypad = alphanumericKeypad;
    this.submitButton = submitButton;
    this.dateOfBirthInput = dateOfBirthInputView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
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
  public static SimsaleDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut for a detached root: no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimsaleDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent; attaching, if
    // requested, is done by hand on the next lines.
    final View root = inflater.inflate(R.layout.simsale_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimsaleDetailsBinding bind(@NonNull final View rootView) {
    // Holds the ID being looked up; each assignment precedes its check, so a break always leaves
    // the ID of the view that was not found, and the starting 0 never reaches the error path.
    int id =0;
    // Any null lookup jumps out of this block to the error code after it; only when all ten
    // children exist does the return inside run. Because checks stop at the first gap, a layout
    // missing several views reports just the earliest in this order.
    missingId: {
    id = R.id.alphanumericKeypad;
    final AlphanumericKeypad alphanumericKeypad = ViewBindings.findChildViewById(rootView, id);
    if (alphanumericKeypad == null) {
      break missingId;
    }
    id = R.id.submitButton;
    final AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {
      break missingId;
    }
    id = R.id.dateOfBirthInput;
    final DateOfBirthInput dateOfBirthInputView = ViewBindings.findChildViewById(rootView, id);
    if (dateOfBirthInputView == null) {
      break missingId;
    }
    id = R.id.guidelineStart;
    final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
    if (guidelineStart == null) {
      break missingId;
    }
    id = R.id.guidelineEnd;
    final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
    if (guidelineEnd == null) {
      break missingId;
    }
    id = R.id.guidelineTop;
    final Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
    if (guidelineTop == null) {
      break missingId;
    }
    id = R.id.guidelineBottom;
    final Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
    if (guidelineBottom == null) {
      break missingId;
    }
    id = R.id.idInput;
    final IdInput idInput = ViewBindings.findChildViewById(rootView, id);
    if (idInput == null) {
      break missingId;
    }
    id = R.id.mobileNumberInput;
    final MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
    if (mobileNumberInput == null) {
      break missingId;
    }
    id = R.id.numberKeypad;
    final NumberKeypad numberKeypad = ViewBindings.findChildViewById(rootView, id);
    if (numberKeypad == null) {
      break missingId;
    }
    // A root that is not a ConstraintLayout causes a ClassCastException here rather than the
    // missing-view exception.
    return new SimsaleDetailsBinding((ConstraintLayout) rootView, alphanumericKeypad, submitButton,
        dateOfBirthInputView, guidelineStart, guidelineEnd, guidelineTop, guidelineBottom,
        idInput, mobileNumberInput, numberKeypad);
    }
    // Converts the failing ID into its full resource name, for example one ending in
    // id/numberKeypad, so the message names the view rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
