/*
 * Binds the views of the item_ctie layout: three vertical guidelines, a horizontal line and four
 * text views. The single inflate method makes the caller choose the parent and whether to attach.
 * It then passes the new root to bind, which resolves the eight children by ID and builds the
 * binding through the private constructor. bind reports the first unresolved ID through a
 * NullPointerException and never returns a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class CtieItemBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final Guideline guidelineVertical;

  public final Guideline guidelineVertical2;

  public final Guideline guidelineVertical3;

  /**
   * Typed as View, so any view type carrying R.id.horizontalLine is accepted without a cast.
   */
  public final View horizontalLine;

  public final AppCompatTextView tvExample;

  public final AppCompatTextView tvPrizeText;

  public final AppCompatTextView tvTargetText;

  public final AppCompatTextView tvUnitText;

  /**
   * Private, so instances come only from bind, and each field holds a view that was already found
   * in the tree.
   */
  private CtieItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineVertical,
      @NonNull Guideline guidelineVertical2, @NonNull Guideline guidelineVertical3,
      @NonNull View horizontalLine, @NonNull AppCompatTextView tvExample,
      @NonNull AppCompatTextView tvPrizeText, @NonNull AppCompatTextView tvTargetText,
      @NonNull AppCompatTextView tvUnitText) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVertical3 = guidelineVertical3;
    this.horizontalLine = horizontalLine;
    this.tvExample = tvExample;
    this.tvPrizeText = tvPrizeText;
    this.tvTargetText = tvTargetText;
    this.tvUnitText = tvUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item's own root. With true it
    // would return parent, and bind would search the wrong view. Passing parent still lets the
    // root take its layout parameters.
    View root = inflater.inflate(R.layout.item_ctie, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtieItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the lookup that
    // returned null. With guidelineVertical3 absent, id is R.id.guidelineVertical3, and tvExample
    // onward are never looked up.
    missingId: {
      id = R.id.guidelineVertical;
      Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineVertical2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical3;
      Guideline guidelineVertical3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical3 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvExample;
      AppCompatTextView tvExample = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvPrizeText;
      AppCompatTextView tvPrizeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeText == null) {
        break missingId;
      }

      id = R.id.tvTargetText;
      AppCompatTextView tvTargetText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetText == null) {
        break missingId;
      }

      id = R.id.tvUnitText;
      AppCompatTextView tvUnitText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitText == null) {
        break missingId;
      }

      // If bind was given a root that is not a ConstraintLayout, this cast fails with
      // ClassCastException.
      return new CtieItemBinding((ConstraintLayout) rootView, guidelineVertical, guidelineVertical2,
          guidelineVertical3, horizontalLine, tvExample, tvPrizeText, tvTargetText, tvUnitText);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
