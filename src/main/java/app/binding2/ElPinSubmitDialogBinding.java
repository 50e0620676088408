/*
 * Exposes the two buttons, background layout, etElPin edit text and title of the
 * dialog_fragment_el_pin_submit layout as typed fields. inflate creates the layout and calls bind.
 * bind checks the five children in declaration order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ElPinSubmitDialogBinding implements ViewBindingProvider {
  /**
   * bind casts the dialog's root to ConstraintLayout; clDialogBg is a separate ConstraintLayout
   * found beneath it.
   */
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnSubmit;

  public final ConstraintLayout clDialogBg;

  public final AppCompatEditText etElPin;

  public final TextView tvTitle;

  private ElPinSubmitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clDialogBg,
      @NonNull AppCompatEditText etElPin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clDialogBg = clDialogBg;
    this.etElPin = etElPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElPinSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the call returns the layout root that bind searches; a
    // given parent still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_el_pin_submit, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElPinSubmitDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On a null lookup the break leaves id holding that lookup's ID. For example, a missing
    // btnSubmit gives R.id.btnSubmit, and clDialogBg, etElPin and tvTitle are skipped.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.etElPin;
      // If a view with this ID has another type, the cast throws ClassCastException.
      AppCompatEditText etElPin = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etElPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ElPinSubmitDialogBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clDialogBg, etElPin, tvTitle);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
