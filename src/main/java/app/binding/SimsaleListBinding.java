/*
 * Binds the simsale_list layout: a divider, a RecyclerView and an empty-state text under a
 * ConstraintLayout root, which is also exposed as the container field. Views come either from
 * inflating the layout with an optional parent or from binding an existing tree; bind throws if
 * any required child is missing.
 */
package app.binding;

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

public final class SimsaleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  private SimsaleListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout container, @NonNull final View divider,
      @NonNull final RecyclerView recyclerView, @NonNull final AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimsaleListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the returned view the list root; attaching is explicit and needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.simsale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimsaleListBinding bind(@NonNull final View rootView) {
    // Updated before each lookup so the throw below names whichever child was not found.
    int id =0;
    missingId: {
    // container is the root itself, so the container field and getRoot return the same object;
    // this cast needs no ID lookup and fails with ClassCastException, not the missing-view error,
    // if the root is another type.
    final ConstraintLayout container = (ConstraintLayout) rootView;
    id = R.id.divider;
    final View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }
    id = R.id.recyclerView;
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }
    id = R.id.emptyText;
    final AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
    if (emptyText == null) {
      break missingId;
    }
    return new SimsaleListBinding((ConstraintLayout) rootView, container, divider, recyclerView,
        emptyText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
