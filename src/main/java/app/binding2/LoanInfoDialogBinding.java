/*
 * Binds the loan info dialog layout, a ConstraintLayout root with four required children: an OK
 * button, a background container, an image and a title. inflate builds the tree and passes its
 * root to bind, which resolves each child by id and returns an immutable holder. If any id is
 * absent, bind throws a NullPointerException naming it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LoanInfoDialogBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final MaterialButton btnOk;

  /**
   * A child found by id, distinct from rootView even though both are ConstraintLayouts.
   */
  public final ConstraintLayout clDialogBg;

  public final AppCompatImageView ivSuccess;

  public final TextView tvTitle;

  private LoanInfoDialogBinding(ConstraintLayout rootView, MaterialButton btnOk,
      ConstraintLayout clDialogBg, AppCompatImageView ivSuccess,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clDialogBg = clDialogBg;
    this.ivSuccess = ivSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoanInfoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_loan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoanInfoDialogBinding bind(View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      // findChildViewById is generic, so a view of another type at this id throws
      // ClassCastException at the assignment instead of returning null.
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      // snake_case ids map to camelCase fields here: iv_success to ivSuccess, and tv_title to
      // tvTitle.
      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoanInfoDialogBinding((ConstraintLayout) rootView, btnOk, clDialogBg, ivSuccess,
          tvTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed; a layout without
    // tv_title reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
