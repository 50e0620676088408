/*
 * Binds one quick-link list item: an image and a label inside a ConstraintLayout root. inflate
 * creates the item and passes it to bind. bind fetches both children by ID, image first, and
 * throws with the resource name of whichever is missing first.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class QuickLinksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuickLinks;

  @NonNull
  public final AppCompatTextView tvQuickLinks;

  private QuickLinksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuickLinks, @NonNull AppCompatTextView tvQuickLinks) {
    this.rootView = rootView;
    this.ivQuickLinks = ivQuickLinks;
    this.tvQuickLinks = tvQuickLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the item's XML width and height become real layout parameters; whether
    // the item is added to parent depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinksItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivQuickLinks;
      // The cast requires an AppCompatImageView; a plain ImageView under this ID throws
      // ClassCastException instead of being reported as missing.
      AppCompatImageView ivQuickLinks = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuickLinks == null) {
        break missingId;
      }

      id = R.id.tvQuickLinks;
      AppCompatTextView tvQuickLinks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLinks == null) {
        break missingId;
      }

      // A missing label is reported only after the image lookup has succeeded; the root cast runs
      // last of all.
      return new QuickLinksItemBinding((ConstraintLayout) rootView, ivQuickLinks, tvQuickLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
