/*
 * Binds the promotional banner item, a ConstraintLayout root with one ShapeableImageView, to a
 * small holder. inflate creates the tree and bind checks that the image is present, then wraps the
 * root and image; if the image is missing, bind throws instead of returning a holder without it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPromotionalBannerBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final ShapeableImageView bannerImage;

  private ItemPromotionalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params; the root is attached only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotional_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionalBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be iv_custom_banner when the throw below runs.
    missingId: {
      id = R.id.iv_custom_banner;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind gets a view that is not a
      // ConstraintLayout.
      return new ItemPromotionalBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
