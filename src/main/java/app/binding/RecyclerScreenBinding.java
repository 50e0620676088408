/*
 * Binds the recycler screen layout, a ConstraintLayout root with a toolbar section and a
 * RecyclerView. bind finds the toolbar view and wraps it in a ToolbarBinding, then finds the list,
 * and throws with the missing ID if either view is absent. inflate creates
 * R.layout.recycler_screen and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RecyclerScreenBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ToolbarBinding toolbarLayout;

  public final RecyclerView recyclerView;

  private RecyclerScreenBinding(ConstraintLayout root, ToolbarBinding toolbarLayout,
      RecyclerView recyclerView) {
    this.root = root;
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
  }

  public static RecyclerScreenBinding bind(View view) {
      int id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(view, id);
      if (toolbarLayout != null) {
        // The toolbar is wrapped before the RecyclerView is searched, so any exception from
        // ToolbarBinding.bind surfaces before the list is checked.
        ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
          return new RecyclerScreenBinding((ConstraintLayout) view, binding_toolbarLayout,
              recyclerView);
        }
      }
      // id is toolbarLayout or recyclerView, whichever lookup returned null.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
  public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, 
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
