/*
 * Wraps an inflated gift-item layout whose root is a ConstraintLayout and exposes its guideline,
 * image and name text as final fields. Callers either inflate the layout, which then delegates to
 * bind, or pass an already inflated view straight to bind. bind resolves each child by ID and
 * throws on the first absent one, so a returned instance holds only non-null views.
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

public final class AchievementGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final AppCompatImageView giftImage;

  public final AppCompatTextView giftName;

  private AchievementGiftBinding(final ConstraintLayout rootView, final Guideline guideline,
      final AppCompatImageView giftImage, final AppCompatTextView giftName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.giftImage = giftImage;
    this.giftName = giftName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AchievementGiftBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself, which bind needs;
    // attaching here would make inflate return parent instead. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    final View root = inflater.inflate(R.layout.item_cyd_achievement_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AchievementGiftBinding bind(final View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path, and id always holds
    // the ID that was just tried.
    missingId: {
      id = R.id.guidelineDivider;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.iv_gift;
      final AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }
      id = R.id.tvGiftName;
      final AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AchievementGiftBinding((ConstraintLayout) rootView, guideline, giftImage, giftName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
