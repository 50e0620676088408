/*
 * Binds the home fragment layout, a ConstraintLayout root with eight required children including a
 * balance card area and a RecyclerView. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves every child by id in a fixed order and then constructs the holder.
 * The holder is immutable: every field is assigned once in the private constructor and never
 * changes. A layout missing any of the eight ids makes bind throw a NullPointerException naming
 * that id, so no partly bound instance ever exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnAddBalance;

  public final CardView cardTop;

  public final ConstraintLayout layoutBalance;

  public final RecyclerView recyclerViewHome;

  public final AppCompatTextView textBalance;

  public final View topView;

  public final AppCompatTextView tvBalance;

  public final AppCompatTextView viewBalance;

  private HomeFragmentBinding(ConstraintLayout rootView,
      AppCompatTextView btnAddBalance, CardView cardTop,
      ConstraintLayout layoutBalance, RecyclerView recyclerViewHome,
      AppCompatTextView textBalance, View topView,
      AppCompatTextView tvBalance, AppCompatTextView viewBalance) {
    this.rootView = rootView;
    this.btnAddBalance = btnAddBalance;
    this.cardTop = cardTop;
    this.layoutBalance = layoutBalance;
    this.recyclerViewHome = recyclerViewHome;
    this.textBalance = textBalance;
    this.topView = topView;
    this.tvBalance = tvBalance;
    this.viewBalance = viewBalance;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: nothing is attached, and without a parent the layout params
   * declared on the root element are not applied.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root, not the parent, is returned; it is then added only on
    // request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentBinding bind(View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Field names are camelCase forms of snake_case ids here, such as btn_add_balance for
      // btnAddBalance and layout_balance for layoutBalance, so the ids must be renamed in the
      // layout and in this method together.
      id = R.id.btn_add_balance;
      AppCompatTextView btnAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.recyclerViewHome;
      RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.text_balance;
      AppCompatTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.topView;
      // Held as a plain View, so any view type at topView is accepted.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.view_balance;
      AppCompatTextView viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new HomeFragmentBinding((ConstraintLayout) rootView, btnAddBalance, cardTop,
          layoutBalance, recyclerViewHome, textBalance, topView, tvBalance, viewBalance);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so a layout without
    // text_balance reports that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
