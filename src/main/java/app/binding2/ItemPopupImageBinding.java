/*
 * Binds the popup image item layout, whose root is a CardView that holds a ConstraintLayout
 * background and an image. inflate builds the tree and passes it to bind. bind finds the
 * background and the image in turn and casts the root, so a holder is only returned when both
 * children exist; otherwise it throws with the missing resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ItemPopupImageBinding implements ViewBindingProvider {
  private final CardView rootView;

  /**
   * Found by clItemBg; a child inside the card, not the card itself.
   */
  public final ConstraintLayout background;

  public final AppCompatImageView popupImage;

  private ItemPopupImageBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatImageView popupImage) {
    this.rootView = rootView;
    this.background = background;
    this.popupImage = popupImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is a separate step that runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the child that was not found.
    missingId: {
      id = R.id.clItemBg;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivPopup;
      AppCompatImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemPopupImageBinding((CardView) rootView, background, popupImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
