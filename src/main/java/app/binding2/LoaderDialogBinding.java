/*
 * Binds the loader dialog layout, whose LinearLayout root holds one required progress bar. inflate
 * builds the tree, and bind checks for that bar before wrapping both views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class LoaderDialogBinding implements ViewBindingProvider {
  private final LinearLayout rootView;

  public final ProgressBar progressBar;

  private LoaderDialogBinding(LinearLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoaderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the new root is returned, then adds it to the parent only on request; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoaderDialogBinding bind(View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException here.
      return new LoaderDialogBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
