/*
 * Binds the others fragment layout, a ConstraintLayout root holding a CardView and a RecyclerView,
 * to typed fields. inflate inflates the layout and hands the root to bind. bind resolves both
 * children by id and throws if either is absent, so every returned binding has both.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class OthersFragmentBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  /**
   * The list comes back bare; whoever uses this binding must set its adapter and layout manager.
   */
  public final RecyclerView othersList;

  private OthersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView othersList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.othersList = othersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here. The root is attached
    // afterwards only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // card_view is checked first. So when both children are absent, the message names card_view,
      // not recyclerViewOthers.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerViewOthers;
      RecyclerView othersList = ViewBindings.findChildViewById(rootView, id);
      if (othersList == null) {
        break missingId;
      }

      return new OthersFragmentBinding((ConstraintLayout) rootView, cardView, othersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
