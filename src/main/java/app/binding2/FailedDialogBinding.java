/*
 * Binds the dialog_failed layout: a ConstraintLayout root with a Button, an inner
 * ConstraintLayout, an ImageView and two TextViews. inflate inflates the view detached, attaches
 * it only when asked and calls bind. bind looks the five IDs up in order and either builds the
 * binding or throws with the resource name of the first one absent. Only the three-argument
 * inflate exists, so callers always pass a parent argument and attach flag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button buttonAction;

  /**
   * Filled from R.id.clDialogBg, so a search for dialogBg in the layout finds nothing.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared with framework types (Button, ImageView, TextView), so only those classes' methods
   * are available on these fields without a cast.
   */
  @NonNull
  public final TextView textViewSuccessMessage;

  @NonNull
  public final TextView textViewSuccessTitle;

  private FailedDialogBinding(@NonNull ConstraintLayout root, @NonNull Button buttonAction,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView imageView,
      @NonNull TextView textViewSuccessMessage, @NonNull TextView textViewSuccessTitle) {
    this.root = root;
    this.buttonAction = buttonAction;
    this.dialogBg = dialogBg;
    this.imageView = imageView;
    this.textViewSuccessMessage = textViewSuccessMessage;
    this.textViewSuccessTitle = textViewSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The first of five lookups. The order decides which ID the error names when several are
      // missing.
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSuccessMessage;
      TextView textViewSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessMessage == null) {
        break missingId;
      }

      id = R.id.textViewSuccessTitle;
      TextView textViewSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessTitle == null) {
        break missingId;
      }

      // The cast runs last, so a non-ConstraintLayout root passes every child check and then
      // throws ClassCastException.
      return new FailedDialogBinding((ConstraintLayout) rootView, buttonAction, dialogBg, imageView,
          textViewSuccessMessage, textViewSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the ID as "package:id/name", for example the imageView entry when that view is the
    // first one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
