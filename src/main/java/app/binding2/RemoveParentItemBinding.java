/*
 * Binds a list row made of a left guideline, an action icon and the msisdnText label. inflate
 * creates the row, and bind checks that all three children exist before returning typed references
 * to them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RemoveParentItemBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final Guideline leftGuideline;

  public final AppCompatImageView actionIcon;

  public final AppCompatTextView msisdnText;

  private RemoveParentItemBinding(ConstraintLayout root, Guideline leftGuideline,
      AppCompatImageView actionIcon, AppCompatTextView msisdnText) {
    this.root = root;
    this.leftGuideline = leftGuideline;
    this.actionIcon = actionIcon;
    this.msisdnText = msisdnText;
  }

  /**
   * Checks guidelineLeft, then iv_action, then tvMsisdn; a missing one breaks out with id still
   * set to it. If iv_action were absent, tvMsisdn would not be looked up and the message would
   * name iv_action. A root that is not a ConstraintLayout fails the cast after all three are
   * found.
   */
  public static RemoveParentItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      Guideline leftGuideline = ViewBindings.findChildViewById(view, id);
      if (leftGuideline == null) {
        break missingId;
      }
      id = R.id.iv_action;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(view, id);
      if (actionIcon == null) {
        break missingId;
      }
      id = R.id.tvMsisdn;
      AppCompatTextView msisdnText = ViewBindings.findChildViewById(view, id);
      if (msisdnText == null) {
        break missingId;
      }
      return new RemoveParentItemBinding((ConstraintLayout) view, leftGuideline, actionIcon,
          msisdnText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RemoveParentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching keeps its layout params for the row. addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remove_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
