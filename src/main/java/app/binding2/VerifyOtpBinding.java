/*
 * Binds the OTP verification layout: back and confirm MaterialButtons, OTP and PIN
 * AppCompatEditText inputs, start and end margin guidelines and one text view, all under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which checks seven ids in
 * a fixed order. bind stops at the first missing id and throws a NullPointerException with that
 * id's resource name; otherwise it builds the instance with every field non-null.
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
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class VerifyOtpBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;


  public final MaterialButton btnBack;

  public final MaterialButton btnConfirm;

  /**
   * Bound from et_otp, and etPin from et_pin, so field names do not match the resource entry
   * names. Search the layout by id.
   */
  public final AppCompatEditText etOtp;

  public final AppCompatEditText etPin;

  public final Guideline guidelineEndMargin;

  /**
   * Both margin guidelines are required; bind checks the end guideline before the start one.
   */
  public final Guideline guidelineStartMargin;

  /**
   * Bound from the id tvEnterOTP, whose capitalisation differs from the field name.
   */
  public final AppCompatTextView tvEnterOtp;

  private VerifyOtpBinding(
      ConstraintLayout rootView,
      MaterialButton btnBack,
      MaterialButton btnConfirm,
      AppCompatEditText etOtp,
      AppCompatEditText etPin,
      Guideline guidelineEndMargin,
      Guideline guidelineStartMargin,
      AppCompatTextView tvEnterOtp
      ) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etOtp = etOtp;
    this.etPin = etPin;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.tvEnterOtp = tvEnterOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is never added anywhere and receives
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyOtpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
  missingId: {
      // The order decides the message: with both buttons missing, only btnBack is reported.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_otp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_pin;
      AppCompatEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.guidelineEndMargin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guidelineStartMargin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.id.tvEnterOTP;
      AppCompatTextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root of another type fails with
      // a ClassCastException.
      return new VerifyOtpBinding((ConstraintLayout) rootView, btnBack, btnConfirm, etOtp, etPin,
          guidelineEndMargin, guidelineStartMargin, tvEnterOtp
      );
    }
    // The id left by the failed lookup becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
