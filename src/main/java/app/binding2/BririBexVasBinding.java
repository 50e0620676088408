/*
 * Binds the item_easy_plan_vas layout, a ConstraintLayout root that contains a RecyclerView and a
 * title text view. inflate creates the tree and defers to bind, which casts the root, checks both
 * children and only then builds the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class BririBexVasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so container is an
   * alias for the layout root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView vasSelectionList;

  @NonNull
  public final AppCompatTextView titleView;

  private BririBexVasBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout container,
      @NonNull final RecyclerView vasSelectionList, @NonNull final AppCompatTextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.vasSelectionList = vasSelectionList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BririBexVasBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_easy_plan_vas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BririBexVasBinding bind(@NonNull final View rootView) {
    // This cast runs before any id lookup, so a root of another type throws ClassCastException
    // even when both children exist.
    final ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // rvVasSelection is checked before tvTitle; if both are missing, only rvVasSelection appears
      // in the exception message.
      id = R.id.rvVasSelection;
      final RecyclerView vasSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (vasSelectionList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BririBexVasBinding(container, container, vasSelectionList, titleView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
