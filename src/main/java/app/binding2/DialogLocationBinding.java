/*
 * Gives typed access to the dialog_location layout. inflate creates the tree without letting the
 * inflater attach it, adds it to the parent if asked, and passes it to bind. bind finds the seven
 * required children by id, one after another, and builds the binding only if all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent id. All fields are
 * final, so the binding always reflects the tree it was built from.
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

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Plain platform widget types (Button, ImageView, TextView) are used. Any subclass in the
   * layout, including AppCompat or Material widgets, binds without a cast failure.
   */
  @NonNull
  public final Button buttonOk;

  /**
   * Looked up through R.id.clDialogBg, the same id the other dialog bindings here use for their
   * background, not an id named dialogBackground.
   */
  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageLocationIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvWarningTitle;

  private DialogLocationBinding(@NonNull ConstraintLayout root, @NonNull Button buttonOk,
      @NonNull ConstraintLayout dialogBackground, @NonNull ImageView imageClose,
      @NonNull ImageView imageLocationIcon, @NonNull ImageView imageView,
      @NonNull TextView tvMessage, @NonNull TextView tvWarningTitle) {
    this.root = root;
    this.buttonOk = buttonOk;
    this.dialogBackground = dialogBackground;
    this.imageClose = imageClose;
    this.imageLocationIcon = imageLocationIcon;
    this.imageView = imageView;
    this.tvMessage = tvMessage;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. When attaching is
    // requested it is done with addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the absent
    // view's id. For example, if imageClose is missing, id is R.id.imageClose, even though
    // buttonOk and clDialogBg were already found.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageLocationIcon;
      ImageView imageLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found. A wrong root type therefore
      // gives ClassCastException, not the missing-view message.
      return new DialogLocationBinding((ConstraintLayout) rootView, buttonOk, dialogBackground,
          imageClose, imageLocationIcon, imageView, tvMessage, tvWarningTitle);
    }
    // Resolves the numeric id to its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
