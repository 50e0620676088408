/*
 * Binds a warning dialog: cancel and OK buttons, a background ConstraintLayout, an ImageView, and
 * message and title texts. inflate loads dialog_warning_with_cancel and defers to bind. bind
 * resolves the six children in order, then either builds the binding or throws, naming the first
 * missing ID.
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

public final class WarningDialogWithCancelBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView warningTitle;

  /**
   * The two Buttons and the two TextViews are adjacent parameters of the same type, so a swapped
   * argument in bind would compile and still wire the wrong view to a field.
   */
  private WarningDialogWithCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull ConstraintLayout dialogBackground, @NonNull ImageView imageView,
      @NonNull TextView messageText, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dialogBackground = dialogBackground;
    this.imageView = imageView;
    this.messageText = messageText;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDialogWithCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the dialog parent layout params without attaching it, so bind
    // receives the dialog's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_warning_with_cancel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDialogWithCancelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // dialogBackground is looked up under clDialogBg, and messageText and warningTitle under
      // tvMessage and tvWarningTitle, so field names do not match their IDs.
      id = R.id.clDialogBg;
      ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of another type fails
      // with ClassCastException.
      return new WarningDialogWithCancelBinding((ConstraintLayout) rootView, buttonCancel,
          buttonOk, dialogBackground, imageView, messageText, warningTitle);
    }
    // For example, if only tvWarningTitle is missing, the five earlier lookups succeed, id ends as
    // R.id.tvWarningTitle, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
