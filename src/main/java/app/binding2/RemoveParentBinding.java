/*
 * Wraps a layout whose root ConstraintLayout has no children looked up by ID, so the binding
 * carries only the root. inflate creates it, and bind just checks the root for null and casts it,
 * with no resource-name lookup because there is no ID to report.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import bd.com.robi.redcube.R;

public final class RemoveParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RemoveParentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so root is always the inflated layout's own top view.
    View root = inflater.inflate(R.layout.activity_remove_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveParentBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail; the
    // message gives the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
    return new RemoveParentBinding((ConstraintLayout) rootView);
  }
}
