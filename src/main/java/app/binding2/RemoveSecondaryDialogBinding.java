/*
 * Binds a dialog layout with a title, a message, left and right buttons and an inner background
 * layout. inflate builds the view tree and hands it to bind, which requires all five children
 * before returning. The one-argument inflate is for use with no container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RemoveSecondaryDialogBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final Button leftButton;

  public final Button rightButton;

  /**
   * A nested ConstraintLayout found by id, distinct from the root, which is the view passed to
   * bind.
   */
  public final ConstraintLayout dialogBackground;

  public final TextView messageText;

  public final TextView titleText;

  private RemoveSecondaryDialogBinding(ConstraintLayout root, Button leftButton, Button rightButton,
      ConstraintLayout dialogBackground, TextView messageText, TextView titleText) {
    this.root = root;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.dialogBackground = dialogBackground;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * The two buttons are checked first, then clDialogBg, then the two texts, and the first one
   * missing stops the search with id keeping its value. For example, with only
   * textViewSuccessMessage absent, the checks stop right after clDialogBg succeeds, and the error
   * reports textViewSuccessMessage without ever searching textViewSuccessTitle.
   */
  public static RemoveSecondaryDialogBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.buttonLeftSuccess;
      Button leftButton = ViewBindings.findChildViewById(view, id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.buttonRightSuccess;
      Button rightButton = ViewBindings.findChildViewById(view, id);
      if (rightButton == null) {
        break missingId;
      }
      id = R.id.clDialogBg;
      ConstraintLayout dialogBackground = ViewBindings.findChildViewById(view, id);
      if (dialogBackground == null) {
        break missingId;
      }
      id = R.id.textViewSuccessMessage;
      TextView messageText = ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.textViewSuccessTitle;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      return new RemoveSecondaryDialogBinding((ConstraintLayout) view, leftButton, rightButton,
          dialogBackground, messageText, titleText);
    }
    // Runs only after a break; the name comes from the resources of the view being bound.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached.
   */
  public static RemoveSecondaryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RemoveSecondaryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_remove_secondary, parent, false);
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
