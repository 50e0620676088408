/*
 * Holds the icon and title views of the simsale_item layout under a ConstraintLayout root, created
 * either by inflating the layout with an optional parent or by binding an existing view.
 */
package app.binding;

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

public final class SimsaleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private SimsaleItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView icon, @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimsaleItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only when asked means the returned
    // root is always the item itself; a true flag needs a non-null parent.
    final View root = inflater.inflate(R.layout.simsale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimsaleItemBinding bind(@NonNull final View rootView) {
    // id records each lookup before its check, so a missing icon or title is named by the error;
    // the labeled block gives both failures one exit.
    int id =0;
    missingId: {
    id = R.id.icon;
    final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }
    id = R.id.title;
    final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }
    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new SimsaleItemBinding((ConstraintLayout) rootView, icon, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
