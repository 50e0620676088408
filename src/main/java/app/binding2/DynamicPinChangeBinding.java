/*
 * Holds typed references to the ten child views of the activity_dynamic_pin_change layout, whose
 * root is a NestedScrollView: three MaterialButtons, four AppCompatEditTexts and three
 * AppCompatTextViews. The one-argument inflate delegates to the three-argument one with no parent.
 * That overload inflates the view detached, attaches it only when asked and passes it to bind.
 * bind resolves every ID in declaration order and builds the binding only once all are present;
 * otherwise it throws with the resource name of the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicPinChangeBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView. The lookups in bind search the views beneath it,
   * not the root itself.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnGenOtp;

  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * The four edit fields are only held here; this class reads no text from them and does not
   * compare one field with another.
   */
  @NonNull
  public final AppCompatEditText etConfirmPin;

  @NonNull
  public final AppCompatEditText etNewPin;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatEditText etTempPin;

  @NonNull
  public final AppCompatTextView tvChangeElPin;

  @NonNull
  public final AppCompatTextView tvMsisdn;

  @NonNull
  public final AppCompatTextView tvPinOtp;

  private DynamicPinChangeBinding(@NonNull NestedScrollView root,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnGenOtp,
      @NonNull MaterialButton buttonCancel, @NonNull AppCompatEditText etConfirmPin,
      @NonNull AppCompatEditText etNewPin, @NonNull AppCompatEditText etOtp,
      @NonNull AppCompatEditText etTempPin, @NonNull AppCompatTextView tvChangeElPin,
      @NonNull AppCompatTextView tvMsisdn, @NonNull AppCompatTextView tvPinOtp) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.btnGenOtp = btnGenOtp;
    this.buttonCancel = buttonCancel;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.etOtp = etOtp;
    this.etTempPin = etTempPin;
    this.tvChangeElPin = tvChangeElPin;
    this.tvMsisdn = tvMsisdn;
    this.tvPinOtp = tvPinOtp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DynamicPinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout params
    // until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root, which bind needs. Adding it to
    // the parent happens by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPinChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The first of ten lookups. If it is absent, bind stops here and reports btnConfirm without
      // searching the rest.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGenOtp;
      MaterialButton btnGenOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGenOtp == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      AppCompatEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      AppCompatEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.etOtp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etTempPin;
      AppCompatEditText etTempPin = ViewBindings.findChildViewById(rootView, id);
      if (etTempPin == null) {
        break missingId;
      }

      id = R.id.tvChangeElPin;
      AppCompatTextView tvChangeElPin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeElPin == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      AppCompatTextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvPinOtp;
      AppCompatTextView tvPinOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvPinOtp == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after every child is found, so a root of another
      // type surfaces as ClassCastException instead of the missing-view message.
      return new DynamicPinChangeBinding((NestedScrollView) rootView, btnConfirm, btnGenOtp,
          buttonCancel, etConfirmPin, etNewPin, etOtp, etTempPin, tvChangeElPin, tvMsisdn, tvPinOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the "package:id/name" form of the failing ID, for example the etTempPin
    // entry when that edit text is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
