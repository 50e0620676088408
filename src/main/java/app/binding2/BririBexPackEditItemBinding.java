/*
 * Wraps an inflated pack-edit list item and holds typed references to its title, description, pack
 * list and see-more controls. Callers either call inflate, which creates the item layout and
 * delegates to bind, or pass an already inflated root straight to bind. In both cases bind
 * resolves every child before building the object, so a returned binding never holds a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class BririBexPackEditItemBinding implements ViewBinding {

  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot hands it out with
   * that narrowed type.
   */
  private final ConstraintLayout root;

  public final TextView seeMoreButton;

  public final Guideline dividerGuideline;

  public final LinearLayout seeMoreLayout;

  public final RecyclerView packSelectionList;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView titleText;

  private BririBexPackEditItemBinding(ConstraintLayout root, TextView seeMoreButton,
      Guideline dividerGuideline, LinearLayout seeMoreLayout, RecyclerView packSelectionList,
      AppCompatTextView descriptionText, AppCompatTextView titleText) {
    this.root = root;
    this.seeMoreButton = seeMoreButton;
    this.dividerGuideline = dividerGuideline;
    this.seeMoreLayout = seeMoreLayout;
    this.packSelectionList = packSelectionList;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Looks up each child in a fixed order and stops at the first one not found. Because id is
   * reassigned just before every lookup, the break leaves it holding the failing id, so the error
   * names that view. If tvTitle alone were missing, the first five lookups would succeed and the
   * message would end in the id/tvTitle resource name. A root that is not a ConstraintLayout
   * passes every lookup and then fails the cast with ClassCastException.
   */
  public static BririBexPackEditItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      TextView seeMoreButton = ViewBindings.findChildViewById(view, id);
      if (seeMoreButton == null) {
        break missingId;
      }
      id = R.id.guidelineDivider;
      Guideline dividerGuideline = ViewBindings.findChildViewById(view, id);
      if (dividerGuideline == null) {
        break missingId;
      }
      id = R.id.layoutSeeMore;
      LinearLayout seeMoreLayout = ViewBindings.findChildViewById(view, id);
      if (seeMoreLayout == null) {
        break missingId;
      }
      id = R.id.rvPackSelection;
      RecyclerView packSelectionList = ViewBindings.findChildViewById(view, id);
      if (packSelectionList == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(view, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      return new BririBexPackEditItemBinding((ConstraintLayout) view, seeMoreButton,
          dividerGuideline, seeMoreLayout, packSelectionList, descriptionText, titleText);
    }
    // Reached only through a break; turns the numeric id into a readable resource name for the
    // exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BririBexPackEditItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets parent supply layout params during
    // inflation, and attaching is done below only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_easy_plan_pack_edit, parent, false);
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
