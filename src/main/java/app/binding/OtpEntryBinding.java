/*
 * Turns the root of the OTP entry layout into a binding whose twenty child fields are guaranteed
 * present. The three-argument inflate builds the tree from the layout, while bind can also be
 * called on a root inflated elsewhere. bind checks the digits in order from one to seventeen, then
 * the guideline, the container and the error text. The first absent view aborts with its resource
 * name in a NullPointerException, and no binding is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.LastCharRedTextView;
import bd.com.robi.redcube.R;

/**
 * Holds the views of R.layout.otp_entry: seventeen digit fields, one guideline, a container and an
 * error text. All are checked non-null in bind().
 */
public final class OtpEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * otpDigit1 to otpDigit17 are bound from R.id.otpDigit1 to R.id.otpDigit17 with matching
   * numbers, so index n here is ID n in the layout.
   */
  @NonNull
  public final EditText otpDigit1;

  @NonNull
  public final EditText otpDigit2;

  @NonNull
  public final EditText otpDigit3;

  @NonNull
  public final EditText otpDigit4;

  @NonNull
  public final EditText otpDigit5;

  @NonNull
  public final EditText otpDigit6;

  @NonNull
  public final EditText otpDigit7;

  @NonNull
  public final EditText otpDigit8;

  @NonNull
  public final EditText otpDigit9;

  @NonNull
  public final EditText otpDigit10;

  @NonNull
  public final EditText otpDigit11;

  @NonNull
  public final EditText otpDigit12;

  @NonNull
  public final EditText otpDigit13;

  @NonNull
  public final EditText otpDigit14;

  @NonNull
  public final EditText otpDigit15;

  @NonNull
  public final EditText otpDigit16;

  @NonNull
  public final EditText otpDigit17;

  /**
   * Bound from R.id.guideline7; this class has a single guideline field rather than a numbered
   * set.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Looked up as R.id.otpContainer, so the field name does not match the layout ID.
   */
  @NonNull
  public final LinearLayout keypadContainer;

  /**
   * Bound from R.id.otpErrorText; a view of another class under that ID makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LastCharRedTextView errorText;

  /**
   * Private, so instances come only from bind after its checks. Arguments are passed by position,
   * so reordering these parameters requires changing the call in bind to match.
   */
  private OtpEntryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText otpDigit1,
      @NonNull EditText otpDigit2, @NonNull EditText otpDigit3, @NonNull EditText otpDigit4,
      @NonNull EditText otpDigit5, @NonNull EditText otpDigit6, @NonNull EditText otpDigit7,
      @NonNull EditText otpDigit8, @NonNull EditText otpDigit9, @NonNull EditText otpDigit10,
      @NonNull EditText otpDigit11, @NonNull EditText otpDigit12, @NonNull EditText otpDigit13,
      @NonNull EditText otpDigit14, @NonNull EditText otpDigit15, @NonNull EditText otpDigit16,
      @NonNull EditText otpDigit17, @NonNull Guideline guideline,
      @NonNull LinearLayout keypadContainer, @NonNull LastCharRedTextView errorText) {
    this.rootView = rootView;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
    this.otpDigit7 = otpDigit7;
    this.otpDigit8 = otpDigit8;
    this.otpDigit9 = otpDigit9;
    this.otpDigit10 = otpDigit10;
    this.otpDigit11 = otpDigit11;
    this.otpDigit12 = otpDigit12;
    this.otpDigit13 = otpDigit13;
    this.otpDigit14 = otpDigit14;
    this.otpDigit15 = otpDigit15;
    this.otpDigit16 = otpDigit16;
    this.otpDigit17 = otpDigit17;
    this.guideline = guideline;
    this.keypadContainer = keypadContainer;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, cast once at construction.
    return rootView;
  }

  /**
   * The only inflate overload in this class, so callers always choose a parent and an attach flag.
   */
  @NonNull
  public static OtpEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false even when attaching, so the returned view is the OTP root and not the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.otp_entry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the twenty required children.
    return bind(root);
  }

  @NonNull
  public static OtpEntryBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends the search and is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that could
    // not be found.
    missingId: {
      id = R.id.otpDigit1;
      // findChildViewById looks below rootView, not at rootView itself, and returns null when no
      // view has the ID.
      EditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otpDigit2;
      EditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otpDigit3;
      EditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otpDigit4;
      EditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      id = R.id.otpDigit5;
      EditText otpDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit5 == null) {
        break missingId;
      }

      id = R.id.otpDigit6;
      EditText otpDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit6 == null) {
        break missingId;
      }

      id = R.id.otpDigit7;
      EditText otpDigit7 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit7 == null) {
        break missingId;
      }

      id = R.id.otpDigit8;
      EditText otpDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit8 == null) {
        break missingId;
      }

      id = R.id.otpDigit9;
      EditText otpDigit9 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit9 == null) {
        break missingId;
      }

      id = R.id.otpDigit10;
      EditText otpDigit10 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit10 == null) {
        break missingId;
      }

      id = R.id.otpDigit11;
      EditText otpDigit11 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit11 == null) {
        break missingId;
      }

      id = R.id.otpDigit12;
      EditText otpDigit12 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit12 == null) {
        break missingId;
      }

      id = R.id.otpDigit13;
      EditText otpDigit13 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit13 == null) {
        break missingId;
      }

      id = R.id.otpDigit14;
      EditText otpDigit14 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit14 == null) {
        break missingId;
      }

      id = R.id.otpDigit15;
      EditText otpDigit15 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit15 == null) {
        break missingId;
      }

      id = R.id.otpDigit16;
      EditText otpDigit16 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit16 == null) {
        break missingId;
      }

      id = R.id.otpDigit17;
      EditText otpDigit17 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit17 == null) {
        break missingId;
      }

      // The guideline is checked only after all seventeen digits, so a missing digit is reported
      // before a missing guideline.
      id = R.id.guideline7;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.otpContainer;
      LinearLayout keypadContainer = ViewBindings.findChildViewById(rootView, id);
      if (keypadContainer == null) {
        break missingId;
      }

      id = R.id.otpErrorText;
      LastCharRedTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new OtpEntryBinding((ConstraintLayout) rootView, otpDigit1, otpDigit2, otpDigit3,
          otpDigit4, otpDigit5, otpDigit6, otpDigit7, otpDigit8, otpDigit9, otpDigit10, otpDigit11,
          otpDigit12, otpDigit13, otpDigit14, otpDigit15, otpDigit16, otpDigit17, guideline,
          keypadContainer, errorText);
    }
    // For example, if otpDigit9 is absent, digits one to eight were found, id holds
    // R.id.otpDigit9, and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
