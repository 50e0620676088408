/*
 * Binds the layout of one KPI update item: three text views for name, date and achievement, a
 * horizontal line view and two vertical guidelines inside a ConstraintLayout root. inflate creates
 * the tree from the layout and hands it to bind. bind checks all six children in order, stops at
 * the first that is missing, and otherwise builds a holder whose fields never change. The
 * exception from a missing child names its resource so layout mismatches show up at bind time
 * rather than later.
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

public final class ItemCydKpiUpdateBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final Guideline guidelineVertical;

  public final Guideline guidelineVertical2;

  /**
   * Typed as plain View, so whatever view class the layout uses for horizontalLine is accepted.
   */
  public final View horizontalLine;

  /**
   * Bound from tvAchievement; the three text fields drop the tv prefix that their resource ids
   * carry.
   */
  public final AppCompatTextView achievementText;

  public final AppCompatTextView kpiDateText;

  public final AppCompatTextView kpiNameText;

  private ItemCydKpiUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical, @NonNull Guideline guidelineVertical2,
      @NonNull View horizontalLine, @NonNull AppCompatTextView achievementText,
      @NonNull AppCompatTextView kpiDateText, @NonNull AppCompatTextView kpiNameText) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.horizontalLine = horizontalLine;
    this.achievementText = achievementText;
    this.kpiDateText = kpiDateText;
    this.kpiNameText = kpiNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCydKpiUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent without attaching; the optional addView afterwards does
    // the attach, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cyd_kpi_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCydKpiUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing: the guidelines are
    // checked first, then the line, then the three texts.
    missingId: {
      id = R.id.guidelineVertical;
      // findChildViewById returns a generic view type, so a view with this id but of another class
      // fails with ClassCastException here rather than reaching the null check.
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      AppCompatTextView achievementText = ViewBindings.findChildViewById(rootView, id);
      if (achievementText == null) {
        break missingId;
      }

      id = R.id.tvKpiDate;
      AppCompatTextView kpiDateText = ViewBindings.findChildViewById(rootView, id);
      if (kpiDateText == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      AppCompatTextView kpiNameText = ViewBindings.findChildViewById(rootView, id);
      if (kpiNameText == null) {
        break missingId;
      }

      // Constructor arguments must stay in the same order as the parameters, because several share
      // a type and a swap would still compile.
      return new ItemCydKpiUpdateBinding((ConstraintLayout) rootView, guidelineVertical,
          guidelineVertical2, horizontalLine, achievementText, kpiDateText, kpiNameText);
    }
    // id still holds the id of the child that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
