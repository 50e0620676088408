/*
 * Binds item_ep_price, a ConstraintLayout root with two AppCompatTextViews. The root itself is
 * also exposed as the public layout field, so layout and getRoot always refer to the same object.
 * inflate requires a parent argument, attaches only on request and passes the view to bind. bind
 * checks the two text views and throws naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EpPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Not looked up by ID; it is the root cast to ConstraintLayout, so changing it changes the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private EpPriceItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue) {
    this.root = root;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EpPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root, not the parent, comes back; addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ep_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpPriceItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the layout field.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // Because the layout cast above runs first, a root of another type fails with
    // ClassCastException before either child is checked.
    int id;
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as layout, after both text views have been found.
      return new EpPriceItemBinding((ConstraintLayout) rootView, layout, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
