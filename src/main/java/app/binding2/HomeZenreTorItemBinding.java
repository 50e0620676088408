/*
 * Binds a row holding a nested RecyclerView and a title text, inflated from item_home_flash_offer.
 * bind finds both children by ID and throws NullPointerException naming whichever ID is missing
 * first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeZenreTorItemBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvZenreTorList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeZenreTorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvZenreTorList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvZenreTorList = rvZenreTorList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeZenreTorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout loaded is item_home_flash_offer. Passing parent with attachToRoot false gives
    // parent layout params while bind still receives the row's root.
    View root = inflater.inflate(R.layout.item_home_flash_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeZenreTorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rvZenreTorList;
      RecyclerView rvZenreTorList = ViewBindings.findChildViewById(rootView, id);
      if (rvZenreTorList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a ConstraintLayout is reported
      // as ClassCastException rather than as a missing view.
      return new HomeZenreTorItemBinding((ConstraintLayout) rootView, rvZenreTorList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
