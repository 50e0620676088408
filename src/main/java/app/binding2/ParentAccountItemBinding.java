/*
 * Binds the parent account list item, a ConstraintLayout root holding a guideline, a check box and
 * a text view. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves the three children by id in order and returns an immutable holder. If any of them is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ParentAccountItemBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view in the tree, so it is required like the visible children, and bind fails
   * without it.
   */
  public final Guideline guidelineLeft;

  public final CheckBox rbSelectedAccount;

  public final AppCompatTextView tvMsisdn;

  private ParentAccountItemBinding(ConstraintLayout rootView,
      Guideline guidelineLeft, CheckBox rbSelectedAccount,
      AppCompatTextView tvMsisdn) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.rbSelectedAccount = rbSelectedAccount;
    this.tvMsisdn = tvMsisdn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ParentAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ParentAccountItemBinding bind(View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.rbSelectedAccount;
      // Held as a CheckBox despite its rb prefix, so the layout element at this id must be a
      // CheckBox or a subclass, or the assignment throws ClassCastException.
      CheckBox rbSelectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedAccount == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      AppCompatTextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      // The constructor is private, so this is the only way an instance is made, and every field
      // is non-null.
      return new ParentAccountItemBinding((ConstraintLayout) rootView, guidelineLeft,
          rbSelectedAccount, tvMsisdn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
