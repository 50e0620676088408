/*
 * Binds a scrollable campaign-target screen whose root is a ScrollView. It exposes three
 * list-and-label pairs for durations, KPI and reward types, plus a set-target button and two
 * margin guidelines. The one-argument inflate creates the layout with no parent, and the
 * three-argument form can attach it. Both funnel into bind, which must find all nine children
 * before returning.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

public final class CydCampaignTargetBinding implements ViewBinding {

  /**
   * Typed as ScrollView, so bind needs the passed view to be one; any other root fails the cast in
   * the return statement.
   */
  private final ScrollView root;

  /**
   * As with every field here, the declared type must match the view in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  public final MaterialButton setTargetButton;

  public final Guideline endMarginGuideline;

  public final Guideline startMarginGuideline;

  public final RecyclerView durationsList;

  public final RecyclerView kpiList;

  public final RecyclerView rewardTypesList;

  public final AppCompatTextView durationText;

  public final AppCompatTextView kpiText;

  public final AppCompatTextView rewardTypesText;

  private CydCampaignTargetBinding(ScrollView root, MaterialButton setTargetButton,
      Guideline endMarginGuideline, Guideline startMarginGuideline, RecyclerView durationsList,
      RecyclerView kpiList, RecyclerView rewardTypesList, AppCompatTextView durationText,
      AppCompatTextView kpiText, AppCompatTextView rewardTypesText) {
    this.root = root;
    this.setTargetButton = setTargetButton;
    this.endMarginGuideline = endMarginGuideline;
    this.startMarginGuideline = startMarginGuideline;
    this.durationsList = durationsList;
    this.kpiList = kpiList;
    this.rewardTypesList = rewardTypesList;
    this.durationText = durationText;
    this.kpiText = kpiText;
    this.rewardTypesText = rewardTypesText;
  }

  /**
   * Walks the nine required ids in order, storing each in id before its lookup. The first null
   * breaks out with id unchanged, so the exception below names exactly that view. For example, if
   * only rvKpi were absent, btnSetTarget through rvDurations would resolve, the break would leave
   * id at R.id.rvKpi, and tvDuration onward would never be searched.
   */
  public static CydCampaignTargetBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnSetTarget;
      MaterialButton setTargetButton = ViewBindings.findChildViewById(view, id);
      if (setTargetButton == null) {
        break missingId;
      }
      id = R.id.guidelineEndMargin;
      Guideline endMarginGuideline = ViewBindings.findChildViewById(view, id);
      if (endMarginGuideline == null) {
        break missingId;
      }
      id = R.id.guidelineStartMargin;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(view, id);
      if (startMarginGuideline == null) {
        break missingId;
      }
      id = R.id.rvDurations;
      RecyclerView durationsList = ViewBindings.findChildViewById(view, id);
      if (durationsList == null) {
        break missingId;
      }
      id = R.id.rvKpi;
      RecyclerView kpiList = ViewBindings.findChildViewById(view, id);
      if (kpiList == null) {
        break missingId;
      }
      id = R.id.rvRewardTypes;
      RecyclerView rewardTypesList = ViewBindings.findChildViewById(view, id);
      if (rewardTypesList == null) {
        break missingId;
      }
      id = R.id.tvDuration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(view, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.tvKpi;
      AppCompatTextView kpiText = ViewBindings.findChildViewById(view, id);
      if (kpiText == null) {
        break missingId;
      }
      id = R.id.tvRewardTypes;
      AppCompatTextView rewardTypesText = ViewBindings.findChildViewById(view, id);
      if (rewardTypesText == null) {
        break missingId;
      }
      return new CydCampaignTargetBinding((ScrollView) view, setTargetButton, endMarginGuideline,
          startMarginGuideline, durationsList, kpiList, rewardTypesList, durationText, kpiText,
          rewardTypesText);
    }
    // Reached only on a break; getResourceName turns the stored int into its package:id/entry text
    // for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience overload with no parent and no attachment, so the returned root is detached.
   */
  public static CydCampaignTargetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CydCampaignTargetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is always passed here so the inflater itself never attaches. The addView below
    // attaches only when asked, and then parent cannot be null.
    View root = inflater.inflate(R.layout.activity_cyd_campaign_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }
}
