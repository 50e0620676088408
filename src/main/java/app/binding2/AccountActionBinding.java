/*
 * Holds typed references to the views of the item_account_action layout: a root ConstraintLayout,
 * a left guideline, an icon and a name label. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by id and calls the private constructor only when all
 * are found, so every instance has all four references set. A root missing any child makes bind
 * throw rather than return a partial object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class AccountActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView actionName;

  private AccountActionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guidelineLeft, @NonNull final AppCompatImageView actionIcon,
      @NonNull final AppCompatTextView actionName) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.actionIcon = actionIcon;
    this.actionName = actionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false, so the call returns the layout root, with
   * layout params taken from parent, rather than parent itself. Attaching, when asked, is done by
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static AccountActionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_account_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActionBinding bind(@NonNull final View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. getResourceName turns it into a readable name for the message.
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      final Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.iv_action;
      final AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      final AppCompatTextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      return new AccountActionBinding((ConstraintLayout) rootView, guidelineLeft, actionIcon, actionName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
