/*
 * Binds one item of the gift list layout: an image, a name text and a divider guideline, all
 * inside a ConstraintLayout root. Only the three-argument inflate exists here, so callers must
 * always state a parent and whether to attach. bind checks the children in a fixed order, reuses
 * the root as container and throws if a required child is missing.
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

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ItemCydGiftBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final Guideline guidelineDivider;

  public final AppCompatImageView ivGift;

  /**
   * Same object as rootView; exposed under its own name for callers that use the layout's
   * container id.
   */
  public final ConstraintLayout container;

  public final AppCompatTextView tvGiftName;

  private ItemCydGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineDivider,
      @NonNull AppCompatImageView ivGift, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView tvGiftName) {
    this.rootView = rootView;
    this.guidelineDivider = guidelineDivider;
    this.ivGift = ivGift;
    this.container = container;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCydGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cyd_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCydGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: guideline, image, text. id is updated before each one so the
    // exception can name the view that was missing.
    missingId: {
      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root; ViewBindings.findChildViewById
      // searches only the root's descendants and would not return the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvGiftName;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemCydGiftBinding((ConstraintLayout) rootView, guidelineDivider, ivGift,
          container, tvGiftName);
    }
    // Only reached through a break, with id set to the failed child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
