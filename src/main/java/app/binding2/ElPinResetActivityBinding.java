/*
 * Binds the PIN reset screen: three buttons, four EditText fields for current, new and confirmed
 * PIN plus OTP, a NestedScrollView and three text views. Besides the parent-aware inflate, it
 * offers a one-argument inflate for callers with no parent. Both inflate paths end in bind, which
 * resolves all eleven children in a fixed order and throws on the first that is absent, so a
 * returned binding never holds a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ElPinResetActivityBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelResetPin;

  @NonNull
  public final MaterialButton btnGenerateOtp;

  @NonNull
  public final MaterialButton btnResetPin;

  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etCurrentPin;

  @NonNull
  public final EditText etNewPin;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChangeElPin;

  @NonNull
  public final TextView tvEnterCurrentPin;

  @NonNull
  public final TextView tvMsisdn;

  private ElPinResetActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelResetPin, @NonNull MaterialButton btnGenerateOtp,
      @NonNull MaterialButton btnResetPin, @NonNull EditText etConfirmPin,
      @NonNull EditText etCurrentPin, @NonNull EditText etNewPin, @NonNull EditText etOtp,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChangeElPin,
      @NonNull TextView tvEnterCurrentPin, @NonNull TextView tvMsisdn) {
    this.rootView = rootView;
    this.btnCancelResetPin = btnCancelResetPin;
    this.btnGenerateOtp = btnGenerateOtp;
    this.btnResetPin = btnResetPin;
    this.etConfirmPin = etConfirmPin;
    this.etCurrentPin = etCurrentPin;
    this.etNewPin = etNewPin;
    this.etOtp = etOtp;
    this.scrollView = scrollView;
    this.tvChangeElPin = tvChangeElPin;
    this.tvEnterCurrentPin = tvEnterCurrentPin;
    this.tvMsisdn = tvMsisdn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). No parent supplies layout params and nothing is
   * attached, so the null parent never reaches addView.
   */
  @NonNull
  public static ElPinResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElPinResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent layout params without attaching, so
    // bind receives the screen's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_el_pin_reset, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElPinResetActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Each field name here matches its ID. Each lookup overwrites id before its null check, so
      // the name reported on failure always belongs to the view just searched.
      id = R.id.btnCancelResetPin;
      MaterialButton btnCancelResetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelResetPin == null) {
        break missingId;
      }

      id = R.id.btnGenerateOtp;
      MaterialButton btnGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOtp == null) {
        break missingId;
      }

      id = R.id.btnResetPin;
      MaterialButton btnResetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPin == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      EditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etCurrentPin;
      EditText etCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      EditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // The NestedScrollView is found as a descendant like the other views and is not the root;
      // the root itself is cast to ConstraintLayout when the binding is built.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChangeElPin;
      TextView tvChangeElPin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeElPin == null) {
        break missingId;
      }

      id = R.id.tvEnterCurrentPin;
      TextView tvEnterCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCurrentPin == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      // Twelve arguments are passed, with three buttons, four EditTexts and three TextViews
      // adjacent. Reordering any run of same-typed arguments would compile yet wire the wrong
      // views to the fields.
      return new ElPinResetActivityBinding((ConstraintLayout) rootView, btnCancelResetPin,
          btnGenerateOtp, btnResetPin, etConfirmPin, etCurrentPin, etNewPin, etOtp, scrollView,
          tvChangeElPin, tvEnterCurrentPin, tvMsisdn);
    }
    // The failing ID is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
