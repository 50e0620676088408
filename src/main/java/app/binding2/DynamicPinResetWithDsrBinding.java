/*
 * Binds the activity_dynamic_pin_reset_with_dsr layout: seventeen required views under a
 * NestedScrollView root, including MaterialButtons, AppCompatTextViews, two TextInputEditTexts,
 * two AppCompatEditTexts, two inner ConstraintLayouts and two plain Views. The one-argument
 * inflate passes a null parent to the three-argument one, which inflates the view detached,
 * optionally attaches it and calls bind. bind resolves the IDs one by one and either builds the
 * binding or throws naming the first one absent. Several fields carry names that differ from their
 * layout IDs, and the lookups in bind must keep using the IDs.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicPinResetWithDsrBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnGenerateOtp;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final AppCompatTextView dsrNumberTitle;

  @NonNull
  public final AppCompatTextView enterDsr;

  /**
   * Read from R.id.etDSR and typed as TextInputEditText, while etOtp and etLastBalance are
   * AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText etDsr;

  @NonNull
  public final AppCompatEditText etLastBalance;

  @NonNull
  public final TextInputEditText etMsisdn;

  @NonNull
  public final AppCompatEditText etOtp;

  /**
   * Read from R.id.layoutDSR.
   */
  @NonNull
  public final ConstraintLayout layoutDsr;

  @NonNull
  public final ConstraintLayout layoutMsisdn;

  @NonNull
  public final AppCompatTextView tvChangeElPin;

  /**
   * Read from the snake_case ID R.id.tv_last_balance, unlike its camelCase neighbours.
   */
  @NonNull
  public final AppCompatTextView tvLastBalance;

  @NonNull
  public final AppCompatTextView tvOtp;

  /**
   * Read from R.id.txt.
   */
  @NonNull
  public final AppCompatTextView txtLabel;

  /**
   * Read from R.id.view and typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Read from R.id.viewDSR; a plain View like viewLine.
   */
  @NonNull
  public final View viewDsr;

  private DynamicPinResetWithDsrBinding(@NonNull NestedScrollView root,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnGenerateOtp,
      @NonNull MaterialButton buttonCancel, @NonNull AppCompatTextView dsrNumberTitle,
      @NonNull AppCompatTextView enterDsr, @NonNull TextInputEditText etDsr,
      @NonNull AppCompatEditText etLastBalance, @NonNull TextInputEditText etMsisdn,
      @NonNull AppCompatEditText etOtp, @NonNull ConstraintLayout layoutDsr,
      @NonNull ConstraintLayout layoutMsisdn, @NonNull AppCompatTextView tvChangeElPin,
      @NonNull AppCompatTextView tvLastBalance, @NonNull AppCompatTextView tvOtp,
      @NonNull AppCompatTextView txtLabel, @NonNull View viewLine, @NonNull View viewDsr) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.btnGenerateOtp = btnGenerateOtp;
    this.buttonCancel = buttonCancel;
    this.dsrNumberTitle = dsrNumberTitle;
    this.enterDsr = enterDsr;
    this.etDsr = etDsr;
    this.etLastBalance = etLastBalance;
    this.etMsisdn = etMsisdn;
    this.etOtp = etOtp;
    this.layoutDsr = layoutDsr;
    this.layoutMsisdn = layoutMsisdn;
    this.tvChangeElPin = tvChangeElPin;
    this.tvLastBalance = tvLastBalance;
    this.tvOtp = tvOtp;
    this.txtLabel = txtLabel;
    this.viewLine = viewLine;
    this.viewDsr = viewDsr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DynamicPinResetWithDsrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPinResetWithDsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. A non-null
    // parent is required whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_dynamic_pin_reset_with_dsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPinResetWithDsrBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Seventeen lookups follow in this order. The first null ends the block, and only that ID
      // reaches the error; for example, if etOtp and viewDsr are both absent, etOtp is reported.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGenerateOtp;
      MaterialButton btnGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOtp == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.dsrNumberTitle;
      AppCompatTextView dsrNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (dsrNumberTitle == null) {
        break missingId;
      }

      id = R.id.enterDsr;
      AppCompatTextView enterDsr = ViewBindings.findChildViewById(rootView, id);
      if (enterDsr == null) {
        break missingId;
      }

      // Renaming the field does not change this lookup. If the layout's etDSR ID is renamed, bind
      // fails at this step.
      id = R.id.etDSR;
      TextInputEditText etDsr = ViewBindings.findChildViewById(rootView, id);
      if (etDsr == null) {
        break missingId;
      }

      id = R.id.etLastBalance;
      AppCompatEditText etLastBalance = ViewBindings.findChildViewById(rootView, id);
      if (etLastBalance == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      TextInputEditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.etOtp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.layoutDSR;
      ConstraintLayout layoutDsr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDsr == null) {
        break missingId;
      }

      id = R.id.layoutMsisdn;
      ConstraintLayout layoutMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsisdn == null) {
        break missingId;
      }

      id = R.id.tvChangeElPin;
      AppCompatTextView tvChangeElPin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeElPin == null) {
        break missingId;
      }

      id = R.id.tv_last_balance;
      AppCompatTextView tvLastBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBalance == null) {
        break missingId;
      }

      id = R.id.tvOtp;
      AppCompatTextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      // A short generic ID. A view with this ID anywhere under the root satisfies the lookup, so a
      // nested layout reusing it would be picked up.
      id = R.id.txt;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewDSR;
      View viewDsr = ViewBindings.findChildViewById(rootView, id);
      if (viewDsr == null) {
        break missingId;
      }

      // All seventeen references are non-null here. The cast throws ClassCastException if the
      // layout's top view is not a NestedScrollView.
      return new DynamicPinResetWithDsrBinding((NestedScrollView) rootView, btnConfirm,
          btnGenerateOtp, buttonCancel, dsrNumberTitle, enterDsr, etDsr, etLastBalance, etMsisdn,
          etOtp, layoutDsr, layoutMsisdn, tvChangeElPin, tvLastBalance, tvOtp, txtLabel, viewLine,
          viewDsr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its "package:id/name" form, so the message names
    // the absent view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
