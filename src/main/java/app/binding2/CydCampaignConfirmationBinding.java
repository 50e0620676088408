/*
 * Binds the campaign confirmation screen's inflated layout, whose root is a ScrollView, to typed
 * references: one button, one divider, six guidelines, a gift image, three constraint sections,
 * two lists and thirteen text views. Callers normally start at inflate, which inflates the layout
 * resource and hands the root to bind. bind can also be called directly on a view that is already
 * inflated. bind resolves every child by id in a fixed order and passes them all to the private
 * constructor, so a finished binding holds non-null references to all twenty-seven children. The
 * root stays reachable through getRoot, for the caller to install as content or add to a parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every view field is final and
 * set once, so the references never change for the life of the binding.
 */
public final class CydCampaignConfirmationBinding implements ViewBindingProvider {
  /**
   * Kept private and typed as ScrollView. getRoot returns it, which is why bind casts the view it
   * receives to ScrollView.
   */
  private final ScrollView rootView;

  public final MaterialButton confirmButton;

  public final View kpiDivider;

  /**
   * The guidelines are resolved exactly like the visible views. Removing any one of them from the
   * layout makes bind throw.
   */
  public final Guideline endMarginGuideline;

  public final Guideline kpiLeftGuideline;

  public final Guideline kpiMiddleGuideline;

  public final Guideline kpiRightGuideline;

  public final Guideline startMarginGuideline;

  public final Guideline targetRightGuideline;

  public final AppCompatImageView giftImage;

  public final ConstraintLayout campaignInfoLayout;

  public final ConstraintLayout kpiLayout;

  public final ConstraintLayout pointInfoLayout;

  /**
   * Neither list gets an adapter or layout manager here; the caller has to supply both before the
   * list shows any items.
   */
  public final RecyclerView giftList;

  public final RecyclerView kpiList;

  public final AppCompatTextView campaignInfoText;

  public final AppCompatTextView cashRewardText;

  public final AppCompatTextView cashRewardValueText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView durationValueText;

  public final AppCompatTextView kpiNameText;

  public final AppCompatTextView kpiPointsText;

  public final AppCompatTextView kpiTargetText;

  public final AppCompatTextView kpiUnitText;

  public final AppCompatTextView rewardInfoText;

  public final AppCompatTextView rewardNameText;

  public final AppCompatTextView totalPointText;

  public final AppCompatTextView totalPointValueText;

  private CydCampaignConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton confirmButton, @NonNull View kpiDivider,
      @NonNull Guideline endMarginGuideline, @NonNull Guideline kpiLeftGuideline,
      @NonNull Guideline kpiMiddleGuideline, @NonNull Guideline kpiRightGuideline,
      @NonNull Guideline startMarginGuideline, @NonNull Guideline targetRightGuideline,
      @NonNull AppCompatImageView giftImage, @NonNull ConstraintLayout campaignInfoLayout,
      @NonNull ConstraintLayout kpiLayout, @NonNull ConstraintLayout pointInfoLayout,
      @NonNull RecyclerView giftList, @NonNull RecyclerView kpiList,
      @NonNull AppCompatTextView campaignInfoText, @NonNull AppCompatTextView cashRewardText,
      @NonNull AppCompatTextView cashRewardValueText, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatTextView durationValueText, @NonNull AppCompatTextView kpiNameText,
      @NonNull AppCompatTextView kpiPointsText, @NonNull AppCompatTextView kpiTargetText,
      @NonNull AppCompatTextView kpiUnitText, @NonNull AppCompatTextView rewardInfoText,
      @NonNull AppCompatTextView rewardNameText, @NonNull AppCompatTextView totalPointText,
      @NonNull AppCompatTextView totalPointValueText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.kpiDivider = kpiDivider;
    this.endMarginGuideline = endMarginGuideline;
    this.kpiLeftGuideline = kpiLeftGuideline;
    this.kpiMiddleGuideline = kpiMiddleGuideline;
    this.kpiRightGuideline = kpiRightGuideline;
    this.startMarginGuideline = startMarginGuideline;
    this.targetRightGuideline = targetRightGuideline;
    this.giftImage = giftImage;
    this.campaignInfoLayout = campaignInfoLayout;
    this.kpiLayout = kpiLayout;
    this.pointInfoLayout = pointInfoLayout;
    this.giftList = giftList;
    this.kpiList = kpiList;
    this.campaignInfoText = campaignInfoText;
    this.cashRewardText = cashRewardText;
    this.cashRewardValueText = cashRewardValueText;
    this.durationText = durationText;
    this.durationValueText = durationValueText;
    this.kpiNameText = kpiNameText;
    this.kpiPointsText = kpiPointsText;
    this.kpiTargetText = kpiTargetText;
    this.kpiUnitText = kpiUnitText;
    this.rewardInfoText = rewardInfoText;
    this.rewardNameText = rewardNameText;
    this.totalPointText = totalPointText;
    this.totalPointValueText = totalPointValueText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CydCampaignConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflater then ignores the root's layout_ attributes, and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydCampaignConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still lets it build layout parameters for the root. Attaching by hand afterwards
    // keeps the returned view equal to the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cyd_campaign_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. So if a child is absent, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CydCampaignConfirmationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw below.
    // Reaching the end of the block always means success, through the return.
    missingId: {
      // Example: if btnConfirm is found but dividerKpi is not, the second check breaks with id set
      // to R.id.dividerKpi, and none of the later twenty-five lookups run.
      id = R.id.btnConfirm;
      // The generic result is cast to the declared type on assignment. A view that has this id but
      // is not a MaterialButton therefore fails with ClassCastException, not with the missing-view
      // exception below.
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dividerKpi;
      // Declared as plain View, so a view of any class with this id is accepted.
      View kpiDivider = ViewBindings.findChildViewById(rootView, id);
      if (kpiDivider == null) {
        break missingId;
      }

      id = R.id.guidelineEndMargin;
      Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineKpiLeft;
      Guideline kpiLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kpiLeftGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineKpiMiddle;
      Guideline kpiMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kpiMiddleGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineKpiRight;
      Guideline kpiRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kpiRightGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStartMargin;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineTargetRight;
      Guideline targetRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (targetRightGuideline == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.layoutCampaignInfo;
      ConstraintLayout campaignInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutKpi;
      ConstraintLayout kpiLayout = ViewBindings.findChildViewById(rootView, id);
      if (kpiLayout == null) {
        break missingId;
      }

      id = R.id.layoutPointInfo;
      ConstraintLayout pointInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoLayout == null) {
        break missingId;
      }

      id = R.id.rvGiftList;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.rvKpi;
      RecyclerView kpiList = ViewBindings.findChildViewById(rootView, id);
      if (kpiList == null) {
        break missingId;
      }

      id = R.id.tvCampaignInfo;
      AppCompatTextView campaignInfoText = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoText == null) {
        break missingId;
      }

      id = R.id.tvCashReward;
      AppCompatTextView cashRewardText = ViewBindings.findChildViewById(rootView, id);
      if (cashRewardText == null) {
        break missingId;
      }

      id = R.id.tvCashRewardValue;
      AppCompatTextView cashRewardValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashRewardValueText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvDurationValue;
      AppCompatTextView durationValueText = ViewBindings.findChildViewById(rootView, id);
      if (durationValueText == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      AppCompatTextView kpiNameText = ViewBindings.findChildViewById(rootView, id);
      if (kpiNameText == null) {
        break missingId;
      }

      id = R.id.tvKpiPoints;
      AppCompatTextView kpiPointsText = ViewBindings.findChildViewById(rootView, id);
      if (kpiPointsText == null) {
        break missingId;
      }

      id = R.id.tvKpiTarget;
      AppCompatTextView kpiTargetText = ViewBindings.findChildViewById(rootView, id);
      if (kpiTargetText == null) {
        break missingId;
      }

      id = R.id.tvKpiUnit;
      AppCompatTextView kpiUnitText = ViewBindings.findChildViewById(rootView, id);
      if (kpiUnitText == null) {
        break missingId;
      }

      id = R.id.tvRewardInfo;
      AppCompatTextView rewardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (rewardInfoText == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      AppCompatTextView rewardNameText = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameText == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      AppCompatTextView totalPointText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointText == null) {
        break missingId;
      }

      id = R.id.tvTotalPointValue;
      AppCompatTextView totalPointValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointValueText == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups succeed. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new CydCampaignConfirmationBinding((ScrollView) rootView, confirmButton, kpiDivider,
          endMarginGuideline, kpiLeftGuideline, kpiMiddleGuideline, kpiRightGuideline,
          startMarginGuideline, targetRightGuideline, giftImage, campaignInfoLayout, kpiLayout,
          pointInfoLayout, giftList, kpiList, campaignInfoText, cashRewardText, cashRewardValueText,
          durationText, durationValueText, kpiNameText, kpiPointsText, kpiTargetText, kpiUnitText,
          rewardInfoText, rewardNameText, totalPointText, totalPointValueText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/dividerKpi, so the message is readable. An id these resources do not know would
    // raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name, so a caller must catch that
    // type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
