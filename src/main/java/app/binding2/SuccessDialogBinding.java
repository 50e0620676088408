/*
 * Holds the views of the dialog_fragment_success_dsr layout: a root ConstraintLayout containing a
 * back button, an inner background ConstraintLayout, an image, and title and message text views.
 * inflate creates the tree and passes its root to bind. bind resolves the five children in order
 * and constructs the binding only if all exist; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  /**
   * Inner ConstraintLayout bound from id clDialogBg. It is found among the root's children, so it
   * is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewSuccessMessage;

  @NonNull
  public final TextView textViewSuccessTitle;

  private SuccessDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button buttonBack, @NonNull final ConstraintLayout dialogBackground,
      @NonNull final ImageView imageView, @NonNull final TextView textViewSuccessMessage,
      @NonNull final TextView textViewSuccessTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.dialogBackground = dialogBackground;
    this.imageView = imageView;
    this.textViewSuccessMessage = textViewSuccessMessage;
    this.textViewSuccessTitle = textViewSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind. parent, if given, only
    // supplies layout params unless attachToParent adds the view, which needs parent to be
    // non-null.
    final View root = inflater.inflate(R.layout.dialog_fragment_success_dsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull final View rootView) {
    // Lookup order is buttonBack, clDialogBg, imageView, textViewSuccessMessage,
    // textViewSuccessTitle. If imageView and the title are both missing, the message names
    // imageView.
    int id;
    missingId: {
      id = R.id.buttonBack;
      final Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      final ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.imageView;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSuccessMessage;
      final TextView textViewSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessMessage == null) {
        break missingId;
      }

      id = R.id.textViewSuccessTitle;
      final TextView textViewSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after every child was
      // found.
      return new SuccessDialogBinding((ConstraintLayout) rootView, buttonBack, clDialogBg, imageView, textViewSuccessMessage, textViewSuccessTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
