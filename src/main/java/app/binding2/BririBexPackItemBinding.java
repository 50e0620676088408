/*
 * Holds typed references to the views of a pack list item: a see-more text, a title, a description
 * and a nested pack list. bind checks each required child and builds the binding, inflate creates
 * the item layout and hands it to bind, and getRoot returns the item's top view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class BririBexPackItemBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final AppCompatTextView seeMoreButton;

  /**
   * Not found by id: bind sets this to the root view itself, so container and getRoot refer to the
   * same ConstraintLayout.
   */
  public final ConstraintLayout container;

  public final Guideline dividerGuideline;

  public final RecyclerView packSelectionList;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView titleText;

  private BririBexPackItemBinding(ConstraintLayout root, AppCompatTextView seeMoreButton,
      ConstraintLayout container, Guideline dividerGuideline, RecyclerView packSelectionList,
      AppCompatTextView descriptionText, AppCompatTextView titleText) {
    this.root = root;
    this.seeMoreButton = seeMoreButton;
    this.container = container;
    this.dividerGuideline = dividerGuideline;
    this.packSelectionList = packSelectionList;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Children are resolved in declaration order. The first one not found jumps out of the labeled
   * block with id still set to it, so ids after it are never looked up.
   */
  public static BririBexPackItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      AppCompatTextView seeMoreButton = ViewBindings.findChildViewById(view, id);
      if (seeMoreButton == null) {
        break missingId;
      }
      // A root of another type throws ClassCastException here, before guidelineDivider and the
      // remaining children are checked.
      ConstraintLayout container = (ConstraintLayout) view;
      id = R.id.guidelineDivider;
      Guideline dividerGuideline = ViewBindings.findChildViewById(view, id);
      if (dividerGuideline == null) {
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
      return new BririBexPackItemBinding((ConstraintLayout) view, seeMoreButton, container,
          dividerGuideline, packSelectionList, descriptionText, titleText);
    }
    // Produces a message such as "Missing required view with ID: " followed by the
    // package:id/rvPackSelection name when that list is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BririBexPackItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater has layout params to work from. Attaching is a
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_easy_plan_pack, parent, false);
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
