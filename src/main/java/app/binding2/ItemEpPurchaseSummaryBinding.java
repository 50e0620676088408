/*
 * Gives typed access to the item_ep_purchase_summary layout: an icon, title, value and edit text,
 * plus two guidelines. inflate builds the tree without letting the inflater attach it, optionally
 * adds it to the parent, and hands it to bind. bind uses the root itself as the container field
 * and looks up the other six views by id. A missing view makes bind throw a NullPointerException
 * with that id's name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemEpPurchaseSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root: bind fills both from the root view, so container needs no id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * bind fails with ClassCastException if the layout uses a class other than AppCompatTextView, or
   * a subclass, for this id.
   */
  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemEpPurchaseSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.root = root;
    this.container = container;
    this.guidelineRight = guidelineRight;
    this.guidelineTitle = guidelineTitle;
    this.ivIcon = ivIcon;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEpPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. A true attachToParent with a
    // null parent fails at addView.
    View view = inflater.inflate(R.layout.item_ep_purchase_summary, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemEpPurchaseSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root first means a root of another class throws ClassCastException before any
      // child is looked up. Every break below is reached only after id has been assigned, so the
      // throw always has a real id to resolve.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTitle;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      // If ivIcon is absent, both guidelines have already been found, the break leaves id as
      // R.id.ivIcon, and tvEdit, tvTitle and tvValue are never looked up.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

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

      // root and container receive the same view, cast a second time here.
      return new ItemEpPurchaseSummaryBinding((ConstraintLayout) rootView, container,
          guidelineRight, guidelineTitle, ivIcon, tvEdit, tvTitle, tvValue);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
