/*
 * Gives typed, non-null references to the views of the campaign achievement screen, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up thirty-one child views by ID in a fixed order and only then calls
 * the private constructor, which just stores them. Since bind throws before construction if any ID
 * is absent, an instance always holds a complete set of views. The root must be a ScrollView, and
 * getRoot returns it with that type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Instances never change after construction: every field is final and assigned once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class CampaignAchievementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ScrollView type lets getRoot narrow the
   * ViewBinding return type, so callers get a ScrollView without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSeePerformance;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final AppCompatTextView campTargetHeading;

  @NonNull
  public final View dividerGift;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatTextView giftPicture;

  /**
   * Guidelines draw nothing; ConstraintLayout uses them only as anchors for other views'
   * constraints, so moving one through this reference moves every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineGift;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatTextView kpiPrize;

  @NonNull
  public final AppCompatTextView kpiTarget;

  @NonNull
  public final AppCompatTextView kpiUnit;

  /**
   * These three containers are looked up by ID like any leaf view, so their children that appear
   * as fields here are reached directly rather than through these layouts.
   */
  @NonNull
  public final ConstraintLayout layoutAchievementSummary;

  @NonNull
  public final ConstraintLayout layoutCydGift;

  @NonNull
  public final ConstraintLayout layoutTcKpiUpdate;

  @NonNull
  public final LinearProgressIndicator pbAchievement;

  @NonNull
  public final AppCompatTextView prizeDetails;

  @NonNull
  public final AppCompatTextView prizeTitle;

  @NonNull
  public final AppCompatTextView remainingDaysTitle;

  @NonNull
  public final AppCompatTextView remainingDaysValue;

  /**
   * Like the other two RecyclerView fields, this list shows nothing until a caller sets an adapter
   * and a layout manager; the binding sets neither.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvKpiAchievement;

  @NonNull
  public final RecyclerView rvKpiUpdate;

  @NonNull
  public final AppCompatTextView targetPointTitle;

  @NonNull
  public final AppCompatTextView targetPointValue;

  @NonNull
  public final AppCompatTextView totalAchievementTitle;

  @NonNull
  public final AppCompatTextView totalAchievementValue;

  @NonNull
  public final AppCompatTextView tvAchievementPercentage;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * null-checked there. The argument order in bind must match this list exactly: many parameters
   * share a type, so a swapped pair would still compile but bind the wrong view.
   */
  private CampaignAchievementBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSeePerformance, @NonNull MaterialButton btnWithdraw,
      @NonNull AppCompatTextView campTargetHeading, @NonNull View dividerGift,
      @NonNull AppCompatTextView giftName, @NonNull AppCompatTextView giftPicture,
      @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineGift,
      @NonNull Guideline guidelineStartMargin, @NonNull Guideline guidelineVertical,
      @NonNull Guideline guidelineVertical2, @NonNull View horizontalLine,
      @NonNull AppCompatTextView kpiPrize, @NonNull AppCompatTextView kpiTarget,
      @NonNull AppCompatTextView kpiUnit, @NonNull ConstraintLayout layoutAchievementSummary,
      @NonNull ConstraintLayout layoutCydGift, @NonNull ConstraintLayout layoutTcKpiUpdate,
      @NonNull LinearProgressIndicator pbAchievement, @NonNull AppCompatTextView prizeDetails,
      @NonNull AppCompatTextView prizeTitle, @NonNull AppCompatTextView remainingDaysTitle,
      @NonNull AppCompatTextView remainingDaysValue, @NonNull RecyclerView rvGift,
      @NonNull RecyclerView rvKpiAchievement, @NonNull RecyclerView rvKpiUpdate,
      @NonNull AppCompatTextView targetPointTitle, @NonNull AppCompatTextView targetPointValue,
      @NonNull AppCompatTextView totalAchievementTitle,
      @NonNull AppCompatTextView totalAchievementValue,
      @NonNull AppCompatTextView tvAchievementPercentage) {
    this.rootView = rootView;
    this.btnSeePerformance = btnSeePerformance;
    this.btnWithdraw = btnWithdraw;
    this.campTargetHeading = campTargetHeading;
    this.dividerGift = dividerGift;
    this.giftName = giftName;
    this.giftPicture = giftPicture;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineGift = guidelineGift;
    this.guidelineStartMargin = guidelineStartMargin;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.horizontalLine = horizontalLine;
    this.kpiPrize = kpiPrize;
    this.kpiTarget = kpiTarget;
    this.kpiUnit = kpiUnit;
    this.layoutAchievementSummary = layoutAchievementSummary;
    this.layoutCydGift = layoutCydGift;
    this.layoutTcKpiUpdate = layoutTcKpiUpdate;
    this.pbAchievement = pbAchievement;
    this.prizeDetails = prizeDetails;
    this.prizeTitle = prizeTitle;
    this.remainingDaysTitle = remainingDaysTitle;
    this.remainingDaysValue = remainingDaysValue;
    this.rvGift = rvGift;
    this.rvKpiAchievement = rvKpiAchievement;
    this.rvKpiUpdate = rvKpiUpdate;
    this.targetPointTitle = targetPointTitle;
    this.targetPointValue = targetPointValue;
    this.totalAchievementTitle = totalAchievementTitle;
    this.totalAchievementValue = totalAchievementValue;
    this.tvAchievementPercentage = tvAchievementPercentage;
  }

  /**
   * Returns the same ScrollView object that was passed to bind; for an instance from inflate that
   * is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes declared on the root in XML have no parent to
   * resolve against and are ignored until the view is added to a container with its own
   * parameters.
   */
  @NonNull
  public static CampaignAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced at
   * parent.addView.
   */
  @NonNull
  public static CampaignAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the inflater returns the layout's
    // own root rather than parent. Passing parent still lets the root's layout parameters be built
    // from it.
    View root = inflater.inflate(R.layout.activity_campaign_achievement, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Also wraps a view tree inflated elsewhere, such as one included in a larger layout. rootView
   * must be a ScrollView, but that cast happens only after every child lookup has succeeded.
   */
  @NonNull
  public static CampaignAchievementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks past the return statement to
    // the error code below, so only a full set of views reaches the constructor.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several IDs are absent only
      // the earliest one in this sequence is reported; reordering these blocks changes which name
      // appears in the error.
      id = R.id.btnSeePerformance;
      // findChildViewById searches the views below rootView; the cast assumes the view with this
      // ID is a MaterialButton and throws ClassCastException, not a null result, if it is another
      // class.
      MaterialButton btnSeePerformance = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSeePerformance == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      MaterialButton btnWithdraw = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.campTargetHeading;
      AppCompatTextView campTargetHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (campTargetHeading == null) {
        break missingId;
      }

      id = R.id.dividerGift;
      // No cast, matching the plain View field type, so any view class under this ID is accepted;
      // the same holds for horizontalLine below.
      View dividerGift = ViewBindings.findChildViewById(rootView, id);
      if (dividerGift == null) {
        break missingId;
      }

      id = R.id.giftName;
      AppCompatTextView giftName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftPicture;
      AppCompatTextView giftPicture = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftPicture == null) {
        break missingId;
      }

      id = R.id.guidelineEndMargin;
      Guideline guidelineEndMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guidelineGift;
      Guideline guidelineGift = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineGift == null) {
        break missingId;
      }

      id = R.id.guidelineStartMargin;
      Guideline guidelineStartMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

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

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.kpiPrize;
      AppCompatTextView kpiPrize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kpiPrize == null) {
        break missingId;
      }

      id = R.id.kpiTarget;
      AppCompatTextView kpiTarget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kpiTarget == null) {
        break missingId;
      }

      id = R.id.kpiUnit;
      AppCompatTextView kpiUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kpiUnit == null) {
        break missingId;
      }

      id = R.id.layoutAchievementSummary;
      ConstraintLayout layoutAchievementSummary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementSummary == null) {
        break missingId;
      }

      id = R.id.layoutCydGift;
      ConstraintLayout layoutCydGift = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCydGift == null) {
        break missingId;
      }

      id = R.id.layoutTcKpiUpdate;
      ConstraintLayout layoutTcKpiUpdate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTcKpiUpdate == null) {
        break missingId;
      }

      id = R.id.pbAchievement;
      LinearProgressIndicator pbAchievement = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pbAchievement == null) {
        break missingId;
      }

      id = R.id.prizeDetails;
      AppCompatTextView prizeDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeDetails == null) {
        break missingId;
      }

      id = R.id.prizeTitle;
      AppCompatTextView prizeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.remainingDaysTitle;
      AppCompatTextView remainingDaysTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysTitle == null) {
        break missingId;
      }

      id = R.id.remainingDaysValue;
      AppCompatTextView remainingDaysValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysValue == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rvKpiAchievement;
      RecyclerView rvKpiAchievement = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKpiAchievement == null) {
        break missingId;
      }

      id = R.id.rvKpiUpdate;
      RecyclerView rvKpiUpdate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKpiUpdate == null) {
        break missingId;
      }

      id = R.id.targetPointTitle;
      AppCompatTextView targetPointTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetPointTitle == null) {
        break missingId;
      }

      id = R.id.targetPointValue;
      AppCompatTextView targetPointValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetPointValue == null) {
        break missingId;
      }

      id = R.id.totalAchievementTitle;
      AppCompatTextView totalAchievementTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAchievementTitle == null) {
        break missingId;
      }

      id = R.id.totalAchievementValue;
      AppCompatTextView totalAchievementValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAchievementValue == null) {
        break missingId;
      }

      id = R.id.tvAchievementPercentage;
      AppCompatTextView tvAchievementPercentage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementPercentage == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ScrollView fails with
      // ClassCastException, and only when all thirty-one lookups have succeeded.
      return new CampaignAchievementBinding((ScrollView) rootView, btnSeePerformance, btnWithdraw,
          campTargetHeading, dividerGift, giftName, giftPicture, guidelineEndMargin, guidelineGift,
          guidelineStartMargin, guidelineVertical, guidelineVertical2, horizontalLine, kpiPrize,
          kpiTarget, kpiUnit, layoutAchievementSummary, layoutCydGift, layoutTcKpiUpdate,
          pbAchievement, prizeDetails, prizeTitle, remainingDaysTitle, remainingDaysValue, rvGift,
          rvKpiAchievement, rvKpiUpdate, targetPointTitle, targetPointValue, totalAchievementTitle,
          totalAchievementValue, tvAchievementPercentage);
    }
    // getResourceName turns the numeric ID into a string of the form package:id/name, so the
    // message names the layout entry rather than a number; it throws Resources.NotFoundException
    // if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced;
    // callers that catch it find the missing ID only in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
