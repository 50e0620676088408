/*
 * Binds the logout dialog layout, which has a title, a message, an image, two buttons and a
 * background container, to typed fields. inflate builds the tree and calls bind. bind finds the
 * six children in the order of their resource ids and fails at the first one that is missing. The
 * root is cast to ConstraintLayout rather than looked up, so callers get the root and its children
 * through one holder whose fields never change.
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

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogLogoutBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource buttonLeftSuccess; field names differ from the layout ids, so renaming
   * an id means changing the lookup in bind, not this field.
   */
  public final Button buttonLeft;

  public final Button buttonRight;

  /**
   * A child found by id (clDialogBg), separate from the root even though both are
   * ConstraintLayouts.
   */
  public final ConstraintLayout dialogBackground;

  public final ImageView image;

  public final TextView messageText;

  public final TextView titleText;

  private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull ConstraintLayout dialogBackground,
      @NonNull ImageView image, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.dialogBackground = dialogBackground;
    this.image = image;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only if
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leads to the throw below with the name of
    // the first child that was not found.
    missingId: {
      id = R.id.buttonLeftSuccess;
      Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRightSuccess;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textViewSuccessMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textViewSuccessTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a
      // ConstraintLayout, for example a root from a different layout.
      return new DialogLogoutBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          dialogBackground, image, messageText, titleText);
    }
    // Reached only by a break, so id is never stale here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
