/*
 * Gives typed access to the activity_device_add screen, whose root is a ScrollView containing
 * buttons, two edit fields, guidelines, nested layouts and labels. The one-argument inflate builds
 * the tree with no parent. The three-argument form and bind serve callers that already have a
 * container or a root view. bind walks fourteen child ids in order and creates the binding only
 * when every one resolves, so callers may use every field without null checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DeviceAddBinding implements ViewBinding {
  /**
   * The layout root is a ScrollView rather than a ConstraintLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnGenerateOtp;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final ConstraintLayout clOtp;

  @NonNull
  public final TextInputEditText etMsisdn;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ConstraintLayout layoutMsisdn;

  @NonNull
  public final AppCompatTextView tvOtp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerifyMsg;

  /**
   * Bound from the id txt; the field name differs from the id, so look for R.id.txt when matching
   * this field to the layout.
   */
  @NonNull
  public final AppCompatTextView text;

  /**
   * Typed only as View, so the layout may use any view class for id view; callers needing a
   * subclass must cast.
   */
  @NonNull
  public final View view;

  private DeviceAddBinding(@NonNull final ScrollView rootView,
      @NonNull final MaterialButton btnConfirm, @NonNull final MaterialButton btnGenerateOtp,
      @NonNull final MaterialButton buttonCancel, @NonNull final ConstraintLayout clOtp,
      @NonNull final TextInputEditText etMsisdn, @NonNull final AppCompatEditText etOtp,
      @NonNull final Guideline guidelineEndMargin, @NonNull final Guideline guidelineStartMargin,
      @NonNull final ConstraintLayout layoutMsisdn,
      @NonNull final AppCompatTextView tvOtp, @NonNull final AppCompatTextView tvTitle,
      @NonNull final AppCompatTextView tvVerifyMsg, @NonNull final AppCompatTextView text,
      @NonNull final View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGenerateOtp = btnGenerateOtp;
    this.buttonCancel = buttonCancel;
    this.clOtp = clOtp;
    this.etMsisdn = etMsisdn;
    this.etOtp = etOtp;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.layoutMsisdn = layoutMsisdn;
    this.tvOtp = tvOtp;
    this.tvTitle = tvTitle;
    this.tvVerifyMsg = tvVerifyMsg;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the inflater has no parent to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static DeviceAddBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAddBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs; attaching happens separately below.
    final View root = inflater.inflate(R.layout.activity_device_add, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAddBinding bind(@NonNull final View rootView) {
    // Holds the id being looked up; after a break it names the missing view. Example: if etOtp is
    // absent, the lookups for btnConfirm through etMsisdn succeed, id becomes R.id.etOtp, the
    // break skips the constructor, and the message carries etOtp's resource name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      final MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGenerateOtp;
      final MaterialButton btnGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOtp == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      final MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.clOtp;
      final ConstraintLayout clOtp = ViewBindings.findChildViewById(rootView, id);
      if (clOtp == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      final TextInputEditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.etOtp;
      final AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.guidelineEndMargin;
      final Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guidelineStartMargin;
      final Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.id.layoutMsisdn;
      final ConstraintLayout layoutMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsisdn == null) {
        break missingId;
      }

      id = R.id.tvOtp;
      final AppCompatTextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyMsg;
      final AppCompatTextView tvVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMsg == null) {
        break missingId;
      }

      id = R.id.txt;
      final AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      final View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, which is also the lookup order. The
      // ScrollView cast fails with ClassCastException if the root is of another type.
      return new DeviceAddBinding((ScrollView) rootView, btnConfirm, btnGenerateOtp, buttonCancel,
          clOtp, etMsisdn, etOtp, guidelineEndMargin, guidelineStartMargin, layoutMsisdn,
          tvOtp, tvTitle, tvVerifyMsg, text, view);
    }
    // getResourceName resolves the id against the root's resources to the full resource name used
    // in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
