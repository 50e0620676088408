/*
 * Exposes the PIN code layout's fields as typed, non-null references. inflate creates the view
 * tree, adds it to a parent if asked, and passes the root to bind. bind walks the children in a
 * fixed order, and either all fourteen are found and the private constructor runs, or the first
 * absent one is named in a NullPointerException.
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
 * Holds the views of R.layout.pin_code: eleven code fields, one guideline, a container and an
 * error text, all non-null after bind().
 */
public final class PinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * codeInput1 to codeInput11 come from R.id.pinCodeInput1 to R.id.pinCodeInput11, with the same
   * numbers.
   */
  @NonNull
  public final EditText codeInput1;

  @NonNull
  public final EditText codeInput2;

  @NonNull
  public final EditText codeInput3;

  @NonNull
  public final EditText codeInput4;

  @NonNull
  public final EditText codeInput5;

  @NonNull
  public final EditText codeInput6;

  @NonNull
  public final EditText codeInput7;

  @NonNull
  public final EditText codeInput8;

  @NonNull
  public final EditText codeInput9;

  @NonNull
  public final EditText codeInput10;

  @NonNull
  public final EditText codeInput11;

  /**
   * Bound from R.id.guideline8, the only guideline in this layout.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Looked up as R.id.pinCodeContainer, so the field name does not match the layout ID.
   */
  @NonNull
  public final LinearLayout keypadContainer;

  /**
   * Bound from R.id.pinCodeErrorText; a different view class under that ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LastCharRedTextView errorText;

  /**
   * Only bind calls this, and it passes arguments by position, so the parameter order and that
   * call must change together.
   */
  private PinCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeInput1,
      @NonNull EditText codeInput2, @NonNull EditText codeInput3, @NonNull EditText codeInput4,
      @NonNull EditText codeInput5, @NonNull EditText codeInput6, @NonNull EditText codeInput7,
      @NonNull EditText codeInput8, @NonNull EditText codeInput9, @NonNull EditText codeInput10,
      @NonNull EditText codeInput11, @NonNull Guideline guideline,
      @NonNull LinearLayout keypadContainer, @NonNull LastCharRedTextView errorText) {
    this.rootView = rootView;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.codeInput5 = codeInput5;
    this.codeInput6 = codeInput6;
    this.codeInput7 = codeInput7;
    this.codeInput8 = codeInput8;
    this.codeInput9 = codeInput9;
    this.codeInput10 = codeInput10;
    this.codeInput11 = codeInput11;
    this.guideline = guideline;
    this.keypadContainer = keypadContainer;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the result is the PIN layout's root and not the parent.
    View root = inflater.inflate(R.layout.pin_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    // The binding's fields are filled only if bind finds every required child.
    return bind(root);
  }

  @NonNull
  public static PinCodeBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one ends the search and is reported.
    int id;
    // Labeled block: a break skips the return, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.pinCodeInput1;
      // Returns null when no view below rootView has this ID, which triggers the break.
      EditText codeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput1 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput2;
      EditText codeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput2 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput3;
      EditText codeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput3 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput4;
      EditText codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput5;
      EditText codeInput5 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput5 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput6;
      EditText codeInput6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput6 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput7;
      EditText codeInput7 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput7 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput8;
      EditText codeInput8 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput8 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput9;
      EditText codeInput9 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput9 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput10;
      EditText codeInput10 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput10 == null) {
        break missingId;
      }

      id = R.id.pinCodeInput11;
      EditText codeInput11 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput11 == null) {
        break missingId;
      }

      // Checked after all eleven code fields, so a missing code field is reported first.
      id = R.id.guideline8;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pinCodeContainer;
      LinearLayout keypadContainer = ViewBindings.findChildViewById(rootView, id);
      if (keypadContainer == null) {
        break missingId;
      }

      id = R.id.pinCodeErrorText;
      LastCharRedTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new PinCodeBinding((ConstraintLayout) rootView, codeInput1, codeInput2, codeInput3,
          codeInput4, codeInput5, codeInput6, codeInput7, codeInput8, codeInput9, codeInput10,
          codeInput11, guideline, keypadContainer, errorText);
    }
    // For example, if pinCodeInput4 is absent, id holds R.id.pinCodeInput4, inputs five onward are
    // never looked up, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
