/*
 * Gives typed access to the views of the dialog_easy_plan_edit layout: a ConstraintLayout root
 * holding two buttons, an inner ConstraintLayout and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up each required child by ID, then either builds the binding or throws an error
 * naming the first view it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BririBexEditDialogBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Filled from R.id.clDialogBg, so the field name and the layout ID differ.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final RecyclerView rvBririBex;

  private BririBexEditDialogBinding(@NonNull ConstraintLayout root, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout dialogBg,
      @NonNull RecyclerView rvBririBex) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogBg = dialogBg;
    this.rvBririBex = rvBririBex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BririBexEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BririBexEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root and not the parent; the parent only
    // supplies layout params. Attaching is done by hand next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_easy_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BririBexEditDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.rvBririBex;
      RecyclerView rvBririBex = ViewBindings.findChildViewById(rootView, id);
      if (rvBririBex == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new BririBexEditDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          dialogBg, rvBririBex);
    }
    // Converts the numeric ID into its "package:id/name" form; for example, with both btnConfirm
    // and rvBririBex absent, only the btnConfirm entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
