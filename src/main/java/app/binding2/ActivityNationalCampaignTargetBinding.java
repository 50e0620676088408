/*
 * Gives typed access to the views of the activity_national_campaign_target layout, so callers need
 * no findViewById calls of their own. inflate and inflateWithParent build the view tree from that
 * layout and pass its root to bind. bind looks up every required child id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. When
 * every lookup succeeds, bind casts the root to NestedScrollView and hands it, with all the views
 * it found, to the private constructor, which stores them in final fields. getRoot later returns
 * that same root, and the public fields give direct access to the children.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import bd.com.robi.redcube.R;

/**
 * Every field is final and set exactly once by the private constructor, so a binding stays tied to
 * the one view tree it was built from. A freshly inflated layout needs a new binding, since an
 * existing binding never switches to another tree.
 */
public final class ActivityNationalCampaignTargetBinding implements ViewBinding {
  /**
   * This is the same object as the rootView given to bind, stored after the cast to
   * NestedScrollView. It is private and reachable only through getRoot, the accessor that
   * ViewBinding requires.
   */
  private final NestedScrollView scrollRoot;

  /**
   * Like every public view field below, this is never null on a constructed binding. bind throws
   * before the constructor runs if any lookup returns null, and the constructor is private, so no
   * other path can create a binding with gaps.
   */
  public final AppCompatTextView boosterDetailsHeading;

  /**
   * The declared type is plain View, so bind accepts any view class the layout puts under this id.
   * Callers get only View methods here unless they cast.
   */
  public final View boosterDivider;

  /**
   * This is the only MaterialButton field. The layout's view with id btnEnroll must be a
   * MaterialButton or a subclass for bind to succeed.
   */
  public final MaterialButton btnEnroll;

  /**
   * Container layouts are stored as their own fields next to the views they hold. bind keeps no
   * record of which field sits inside which container.
   */
  public final ConstraintLayout campInfo;

  public final AppCompatTextView campNameTxt;

  public final AppCompatTextView campTargetHeading;

  public final ConstraintLayout campTargetInfo;

  public final AppCompatTextView campaignDetailsHeading;

  /**
   * The field and its lookup id are both spelled clubBQualifierCol3. R.id constants are checked at
   * compile time, so deleting this id from every layout breaks the build at the lookup in bind.
   * Moving it to a different layout compiles but makes bind throw at run time.
   */
  public final AppCompatTextView clubBQualifierCol3;

  /**
   * clubBonusCol1 to clubBonusCol5 are five independent required fields. bind resolves them in
   * numeric order, so if several are missing, the error names the lowest-numbered absent one.
   */
  public final AppCompatTextView clubBonusCol1;

  public final AppCompatTextView clubBonusCol2;

  public final AppCompatTextView clubBonusCol3;

  public final AppCompatTextView clubBonusCol4;

  public final AppCompatTextView clubBonusCol5;

  public final AppCompatTextView clubBonusHeading;

  /**
   * The ConstraintLayout typing matters. The layout must declare a ConstraintLayout or a subclass
   * here, not just any ViewGroup, or the assignment in bind fails with a ClassCastException.
   */
  public final ConstraintLayout clubBonusInfo;

  public final AppCompatTextView clubHeading;

  public final AppCompatTextView clubIncentiveHeading;

  public final ConstraintLayout clubIncentiveInfo;

  public final AppCompatTextView clubIncentiveName;

  public final AppCompatTextView clubIncentiveWeightage;

  public final ConstraintLayout clubInfo;

  public final AppCompatTextView clubKpiHeading;

  public final ConstraintLayout clubKpiInfo;

  public final AppCompatTextView clubKpiName;

  public final AppCompatTextView clubKpiTarget;

  public final AppCompatTextView clubName;

  public final AppCompatTextView clubNameTxt;

  public final AppCompatTextView clubQualifierCol1;

  public final AppCompatTextView clubQualifierCol2;

  public final AppCompatTextView clubQualifierHeading;

  public final ConstraintLayout clubQualifierInfo;

  public final AppCompatTextView clubTitle;

  public final AppCompatTextView endingDateTxt;

  public final AppCompatTextView enrollingTimeTxt;

  /**
   * Guideline fields hold ConstraintLayout guideline helpers. They go through the same required
   * check as visible views, so removing a guideline from the layout makes bind throw even if
   * nothing reads the field.
   */
  public final Guideline guidelineBonusRight;

  /**
   * The field is spelled guidelineCtieVertical, but bind looks it up through
   * R.id.guidelineCTIEVertical. The same case change applies to every Ctie, Kb, Kma, Sw and Ta
   * field, so search the layout XML using the upper-case form.
   */
  public final Guideline guidelineCtieVertical;

  public final Guideline guidelineCtieVertical2;

  public final Guideline guidelineCtieVertical3;

  public final Guideline guidelineKbRight;

  public final Guideline guidelineKbVertical61;

  public final Guideline guidelineKbVertical62;

  public final Guideline guidelineKmaVertical;

  public final Guideline guidelineKmaVertical2;

  public final Guideline guidelineSwRight;

  public final Guideline guidelineTaVertical3;

  /**
   * guidelineVertical and the numbered guidelineVertical fields keep their ids exactly as spelled.
   * The numeric suffixes come straight from those ids.
   */
  public final Guideline guidelineVertical;

  public final Guideline guidelineVertical2;

  public final Guideline guidelineVertical3;

  public final Guideline guidelineVertical4;

  public final Guideline guidelineVertical41;

  public final Guideline guidelineVertical42;

  public final Guideline guidelineVertical43;

  public final Guideline guidelineVertical51;

  public final Guideline guidelineVertical52;

  public final Guideline guidelineVertical61;

  public final Guideline guidelineVertical62;

  /**
   * The four horizontalLine fields are plain View, so any view class under those ids satisfies
   * bind. Their ids use the upper-case forms horizontalLineCTIE and horizontalLineKMA for the Ctie
   * and Kma fields.
   */
  public final View horizontalLine;

  public final View horizontalLineCtie;

  public final View horizontalLineDetails;

  public final View horizontalLineKma;

  /**
   * incentiveAmount and incentiveAmountTxt are separate ids backing separate fields. Both are
   * required, so dropping either one from the layout makes bind fail.
   */
  public final AppCompatTextView incentiveAmount;

  public final AppCompatTextView incentiveAmountTxt;

  public final AppCompatTextView interactionDetailsHeading;

  /**
   * This is another plain View field. The Ctie, Kma and Kb handling noted above does not apply to
   * it, because its id and field name match exactly.
   */
  public final View interactionDivider;

  public final AppCompatTextView kpiBonusHeading;

  public final AppCompatTextView kpiBonusInfo;

  /**
   * The Ctie and Kma text fields from here down to kpiUnitKma are looked up under upper-case ids
   * such as kpiExampleCTIE and kpiPrizeKMA.
   */
  public final AppCompatTextView kpiExampleCtie;

  public final AppCompatTextView kpiName;

  public final AppCompatTextView kpiNameTxt;

  public final AppCompatTextView kpiPrize;

  public final AppCompatTextView kpiPrizeCtie;

  public final AppCompatTextView kpiPrizeKma;

  public final AppCompatTextView kpiTarget;

  public final AppCompatTextView kpiTargetCtie;

  public final AppCompatTextView kpiTargetKma;

  public final AppCompatTextView kpiUnit;

  public final AppCompatTextView kpiUnitCtie;

  public final AppCompatTextView kpiUnitKma;

  /**
   * The nine layout-prefixed ConstraintLayout fields are resolved where their ids fall in bind's
   * sorted lookup order. That order has nothing to do with how the containers nest in the XML.
   */
  public final ConstraintLayout layoutBoosterDetails;

  public final ConstraintLayout layoutCampaign;

  public final ConstraintLayout layoutCampaignDetails;

  public final ConstraintLayout layoutCampaignTargetWithExample;

  public final ConstraintLayout layoutInteractionDetails;

  public final ConstraintLayout layoutKpiBonus;

  public final ConstraintLayout layoutKpiMaxAch;

  public final ConstraintLayout layoutQualifierInfo;

  public final ConstraintLayout layoutTargetAch;

  /**
   * This is the first of ten RecyclerView fields. bind only locates them and sets no adapter or
   * layout manager on any of them, so populating the lists is left to the code that uses the
   * binding.
   */
  public final RecyclerView rvClubBonus;

  public final RecyclerView rvClubIncentive;

  public final RecyclerView rvClubKpi;

  public final RecyclerView rvClubQualifier;

  public final RecyclerView rvKpiBonus;

  public final RecyclerView rvKpiWiseMaxAch;

  public final RecyclerView rvSlabReward;

  public final RecyclerView rvTarget;

  public final RecyclerView rvTargetAchievement;

  /**
   * rvTargetCtie is looked up through R.id.rvTargetCTIE. It is the only RecyclerView whose id
   * differs in case from its field.
   */
  public final RecyclerView rvTargetCtie;

  /**
   * slabRewardCol1 to slabRewardCol3 are three required text fields, resolved in numeric order
   * like the clubBonusCol group.
   */
  public final AppCompatTextView slabRewardCol1;

  public final AppCompatTextView slabRewardCol2;

  public final AppCompatTextView slabRewardCol3;

  public final AppCompatTextView slabRewardHeading;

  public final ConstraintLayout slabRewardInfo;

  public final AppCompatTextView startingDateTxt;

  /**
   * This field does not share its id's name. bind fills targetLabel from R.id.target, so look for
   * id target in the layout, not targetLabel.
   */
  public final AppCompatTextView targetLabel;

  public final AppCompatTextView targetAchievementKpiHeader;

  /**
   * targetTxt is a different id from target. The two fields targetLabel and targetTxt are
   * therefore filled from two different views.
   */
  public final AppCompatTextView targetTxt;

  public final AppCompatTextView tvAlreadyEnrolled;

  public final AppCompatTextView tvBonusAmount;

  public final AppCompatTextView tvBonusKpiName;

  public final AppCompatTextView tvBonusUnit;

  public final AppCompatTextView tvBoosterDetails;

  /**
   * tvCtieHeading and tvCtieInfo come from R.id.tvCTIEHeading and R.id.tvCTIEInfo. Because of the
   * upper-case letters, they sort before tvCampaignDetails in bind's lookup order.
   */
  public final AppCompatTextView tvCtieHeading;

  public final AppCompatTextView tvCtieInfo;

  public final AppCompatTextView tvCampaignDetails;

  public final AppCompatTextView tvInteractionDetails;

  /**
   * tvKmaHeading comes from R.id.tvKMAHeading and sorts before tvKpiName. The capital M has a
   * lower character code than the lower-case p.
   */
  public final AppCompatTextView tvKmaHeading;

  public final AppCompatTextView tvKpiName;

  public final AppCompatTextView tvMaxBonus;

  public final AppCompatTextView tvOperatorName;

  public final AppCompatTextView tvQualifierInfoMsg;

  public final AppCompatTextView tvSlabRange;

  /**
   * This is the last lookup bind performs. A binding that reaches this check has already found
   * every other required view.
   */
  public final AppCompatTextView withdrawalLimitsTxt;

  /**
   * The constructor takes over a hundred parameters, all filled by position from the single call
   * in bind. Many of them share the type AppCompatTextView. Swapping two such arguments still
   * compiles but stores views in the wrong fields, so the parameter list and the call must be
   * edited together.
   */
  private ActivityNationalCampaignTargetBinding(NestedScrollView scrollRoot, AppCompatTextView boosterDetailsHeading,
      View boosterDivider, MaterialButton btnEnroll, ConstraintLayout campInfo, AppCompatTextView campNameTxt,
      AppCompatTextView campTargetHeading, ConstraintLayout campTargetInfo,
      AppCompatTextView campaignDetailsHeading, AppCompatTextView clubBQualifierCol3,
      AppCompatTextView clubBonusCol1, AppCompatTextView clubBonusCol2, AppCompatTextView clubBonusCol3,
      AppCompatTextView clubBonusCol4, AppCompatTextView clubBonusCol5,
      AppCompatTextView clubBonusHeading, ConstraintLayout clubBonusInfo,
      AppCompatTextView clubHeading, AppCompatTextView clubIncentiveHeading,
      ConstraintLayout clubIncentiveInfo, AppCompatTextView clubIncentiveName,
      AppCompatTextView clubIncentiveWeightage, ConstraintLayout clubInfo,
      AppCompatTextView clubKpiHeading, ConstraintLayout clubKpiInfo, AppCompatTextView clubKpiName,
      AppCompatTextView clubKpiTarget, AppCompatTextView clubName, AppCompatTextView clubNameTxt,
      AppCompatTextView clubQualifierCol1, AppCompatTextView clubQualifierCol2,
      AppCompatTextView clubQualifierHeading, ConstraintLayout clubQualifierInfo,
      AppCompatTextView clubTitle, AppCompatTextView endingDateTxt,
      AppCompatTextView enrollingTimeTxt, Guideline guidelineBonusRight,
      Guideline guidelineCtieVertical, Guideline guidelineCtieVertical2,
      Guideline guidelineCtieVertical3, Guideline guidelineKbRight, Guideline guidelineKbVertical61,
      Guideline guidelineKbVertical62, Guideline guidelineKmaVertical,
      Guideline guidelineKmaVertical2, Guideline guidelineSwRight, Guideline guidelineTaVertical3,
      Guideline guidelineVertical, Guideline guidelineVertical2, Guideline guidelineVertical3,
      Guideline guidelineVertical4, Guideline guidelineVertical41, Guideline guidelineVertical42,
      Guideline guidelineVertical43, Guideline guidelineVertical51, Guideline guidelineVertical52,
      Guideline guidelineVertical61, Guideline guidelineVertical62, View horizontalLine,
      View horizontalLineCtie, View horizontalLineDetails, View horizontalLineKma,
      AppCompatTextView incentiveAmount, AppCompatTextView incentiveAmountTxt,
      AppCompatTextView interactionDetailsHeading, View interactionDivider,
      AppCompatTextView kpiBonusHeading, AppCompatTextView kpiBonusInfo,
      AppCompatTextView kpiExampleCtie, AppCompatTextView kpiName, AppCompatTextView kpiNameTxt,
      AppCompatTextView kpiPrize, AppCompatTextView kpiPrizeCtie, AppCompatTextView kpiPrizeKma,
      AppCompatTextView kpiTarget, AppCompatTextView kpiTargetCtie,
      AppCompatTextView kpiTargetKma, AppCompatTextView kpiUnit, AppCompatTextView kpiUnitCtie,
      AppCompatTextView kpiUnitKma, ConstraintLayout layoutBoosterDetails,
      ConstraintLayout layoutCampaign, ConstraintLayout layoutCampaignDetails,
      ConstraintLayout layoutCampaignTargetWithExample,
      ConstraintLayout layoutInteractionDetails, ConstraintLayout layoutKpiBonus,
      ConstraintLayout layoutKpiMaxAch, ConstraintLayout layoutQualifierInfo,
      ConstraintLayout layoutTargetAch, RecyclerView rvClubBonus, RecyclerView rvClubIncentive,
      RecyclerView rvClubKpi, RecyclerView rvClubQualifier, RecyclerView rvKpiBonus,
      RecyclerView rvKpiWiseMaxAch, RecyclerView rvSlabReward, RecyclerView rvTarget,
      RecyclerView rvTargetAchievement, RecyclerView rvTargetCtie, AppCompatTextView slabRewardCol1,
      AppCompatTextView slabRewardCol2, AppCompatTextView slabRewardCol3,
      AppCompatTextView slabRewardHeading, ConstraintLayout slabRewardInfo,
      AppCompatTextView startingDateTxt, AppCompatTextView targetLabel,
      AppCompatTextView targetAchievementKpiHeader, AppCompatTextView targetTxt,
      AppCompatTextView tvAlreadyEnrolled, AppCompatTextView tvBonusAmount,
      AppCompatTextView tvBonusKpiName, AppCompatTextView tvBonusUnit,
      AppCompatTextView tvBoosterDetails, AppCompatTextView tvCtieHeading,
      AppCompatTextView tvCtieInfo, AppCompatTextView tvCampaignDetails,
      AppCompatTextView tvInteractionDetails, AppCompatTextView tvKmaHeading,
      AppCompatTextView tvKpiName, AppCompatTextView tvMaxBonus,
      AppCompatTextView tvOperatorName, AppCompatTextView tvQualifierInfoMsg,
      AppCompatTextView tvSlabRange, AppCompatTextView withdrawalLimitsTxt) {
   // Each statement copies one parameter into the field of the same name. Nothing here checks for
   // null, so the non-null guarantee on the fields rests entirely on bind.
   this.scrollRoot = scrollRoot;
      this.boosterDetailsHeading = boosterDetailsHeading;
      this.boosterDivider = boosterDivider;
      this.btnEnroll = btnEnroll;
      this.campInfo = campInfo;
      this.campNameTxt = campNameTxt;
      this.campTargetHeading = campTargetHeading;
      this.campTargetInfo = campTargetInfo;
      this.campaignDetailsHeading = campaignDetailsHeading;
      this.clubBQualifierCol3 = clubBQualifierCol3;
      this.clubBonusCol1 = clubBonusCol1;
      this.clubBonusCol2 = clubBonusCol2;
      this.clubBonusCol3 = clubBonusCol3;
      this.clubBonusCol4 = clubBonusCol4;
      this.clubBonusCol5 = clubBonusCol5;
      this.clubBonusHeading = clubBonusHeading;
      this.clubBonusInfo = clubBonusInfo;
      this.clubHeading = clubHeading;
      this.clubIncentiveHeading = clubIncentiveHeading;
      this.clubIncentiveInfo = clubIncentiveInfo;
      this.clubIncentiveName = clubIncentiveName;
      this.clubIncentiveWeightage = clubIncentiveWeightage;
      this.clubInfo = clubInfo;
      this.clubKpiHeading = clubKpiHeading;
      this.clubKpiInfo = clubKpiInfo;
      this.clubKpiName = clubKpiName;
      this.clubKpiTarget = clubKpiTarget;
      this.clubName = clubName;
      this.clubNameTxt = clubNameTxt;
      this.clubQualifierCol1 = clubQualifierCol1;
      this.clubQualifierCol2 = clubQualifierCol2;
      this.clubQualifierHeading = clubQualifierHeading;
      this.clubQualifierInfo = clubQualifierInfo;
      this.clubTitle = clubTitle;
      this.endingDateTxt = endingDateTxt;
      this.enrollingTimeTxt = enrollingTimeTxt;
      this.guidelineBonusRight = guidelineBonusRight;
      this.guidelineCtieVertical = guidelineCtieVertical;
      this.guidelineCtieVertical2 = guidelineCtieVertical2;
      this.guidelineCtieVertical3 = guidelineCtieVertical3;
      this.guidelineKbRight = guidelineKbRight;
      this.guidelineKbVertical61 = guidelineKbVertical61;
      this.guidelineKbVertical62 = guidelineKbVertical62;
      this.guidelineKmaVertical = guidelineKmaVertical;
      this.guidelineKmaVertical2 = guidelineKmaVertical2;
      this.guidelineSwRight = guidelineSwRight;
      this.guidelineTaVertical3 = guidelineTaVertical3;
      this.guidelineVertical = guidelineVertical;
      this.guidelineVertical2 = guidelineVertical2;
      this.guidelineVertical3 = guidelineVertical3;
      this.guidelineVertical4 = guidelineVertical4;
      this.guidelineVertical41 = guidelineVertical41;
      this.guidelineVertical42 = guidelineVertical42;
      this.guidelineVertical43 = guidelineVertical43;
      this.guidelineVertical51 = guidelineVertical51;
      this.guidelineVertical52 = guidelineVertical52;
      this.guidelineVertical61 = guidelineVertical61;
      this.guidelineVertical62 = guidelineVertical62;
      this.horizontalLine = horizontalLine;
      this.horizontalLineCtie = horizontalLineCtie;
      this.horizontalLineDetails = horizontalLineDetails;
      this.horizontalLineKma = horizontalLineKma;
      this.incentiveAmount = incentiveAmount;
      this.incentiveAmountTxt = incentiveAmountTxt;
      this.interactionDetailsHeading = interactionDetailsHeading;
      this.interactionDivider = interactionDivider;
      this.kpiBonusHeading = kpiBonusHeading;
      this.kpiBonusInfo = kpiBonusInfo;
      this.kpiExampleCtie = kpiExampleCtie;
      this.kpiName = kpiName;
      this.kpiNameTxt = kpiNameTxt;
      this.kpiPrize = kpiPrize;
      this.kpiPrizeCtie = kpiPrizeCtie;
      this.kpiPrizeKma = kpiPrizeKma;
      this.kpiTarget = kpiTarget;
      this.kpiTargetCtie = kpiTargetCtie;
      this.kpiTargetKma = kpiTargetKma;
      this.kpiUnit = kpiUnit;
      this.kpiUnitCtie = kpiUnitCtie;
      this.kpiUnitKma = kpiUnitKma;
      this.layoutBoosterDetails = layoutBoosterDetails;
      this.layoutCampaign = layoutCampaign;
      this.layoutCampaignDetails = layoutCampaignDetails;
      this.layoutCampaignTargetWithExample = layoutCampaignTargetWithExample;
      this.layoutInteractionDetails = layoutInteractionDetails;
      this.layoutKpiBonus = layoutKpiBonus;
      this.layoutKpiMaxAch = layoutKpiMaxAch;
      this.layoutQualifierInfo = layoutQualifierInfo;
      this.layoutTargetAch = layoutTargetAch;
      this.rvClubBonus = rvClubBonus;
      this.rvClubIncentive = rvClubIncentive;
      this.rvClubKpi = rvClubKpi;
      this.rvClubQualifier = rvClubQualifier;
      this.rvKpiBonus = rvKpiBonus;
      this.rvKpiWiseMaxAch = rvKpiWiseMaxAch;
      this.rvSlabReward = rvSlabReward;
      this.rvTarget = rvTarget;
      this.rvTargetAchievement = rvTargetAchievement;
      this.rvTargetCtie = rvTargetCtie;
      this.slabRewardCol1 = slabRewardCol1;
      this.slabRewardCol2 = slabRewardCol2;
      this.slabRewardCol3 = slabRewardCol3;
      this.slabRewardHeading = slabRewardHeading;
      this.slabRewardInfo = slabRewardInfo;
      this.startingDateTxt = startingDateTxt;
      this.targetLabel = targetLabel;
      this.targetAchievementKpiHeader = targetAchievementKpiHeader;
      this.targetTxt = targetTxt;
      this.tvAlreadyEnrolled = tvAlreadyEnrolled;
      this.tvBonusAmount = tvBonusAmount;
      this.tvBonusKpiName = tvBonusKpiName;
      this.tvBonusUnit = tvBonusUnit;
      this.tvBoosterDetails = tvBoosterDetails;
      this.tvCtieHeading = tvCtieHeading;
      this.tvCtieInfo = tvCtieInfo;
      this.tvCampaignDetails = tvCampaignDetails;
      this.tvInteractionDetails = tvInteractionDetails;
      this.tvKmaHeading = tvKmaHeading;
      this.tvKpiName = tvKpiName;
      this.tvMaxBonus = tvMaxBonus;
      this.tvOperatorName = tvOperatorName;
      this.tvQualifierInfoMsg = tvQualifierInfoMsg;
      this.tvSlabRange = tvSlabRange;
      this.withdrawalLimitsTxt = withdrawalLimitsTxt;
  }

  /**
   * bind resolves ids in character-code order: for example, upper-case CTIE before Campaign, and
   * target before targetAchievementKpiHeader. Each lookup is followed by a null check that breaks
   * out of the labeled block. If both btnEnroll and withdrawalLimitsTxt are absent, the error
   * names btnEnroll because it is checked first. Only a full pass reaches the return, and any
   * break falls through to the throw after the block.
   */
  @NonNull
  public static ActivityNationalCampaignTargetBinding bind(@NonNull View rootView) {
    // viewId is declared before the labeled block so its value survives a break. The compiler
    // accepts reading it afterwards because every break happens after an assignment, and the block
    // otherwise ends in a return.
    int viewId;
    // viewId holds the id of the last lookup, so the first missing view is reported below
    checkNullViews: {
    // viewId is always set before the matching lookup. At any break, it therefore holds exactly
    // the id whose lookup returned null.
    viewId = R.id.boosterDetailsHeading;
    // The androidx ViewBindings helper is generic in its return type. The result is cast to the
    // variable's declared type here at the assignment, and a null result means no view with this
    // id was found beneath rootView.
    AppCompatTextView boosterDetailsHeading = ViewBindings.findChildViewById(rootView, viewId);
        // Each of these null checks sends control straight to the error at the end. The views
        // found so far are discarded, and the constructor is never called with a null argument.
        if (boosterDetailsHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.boosterDivider;
    View boosterDivider = ViewBindings.findChildViewById(rootView, viewId);
        if (boosterDivider == null) {
          break checkNullViews;
        }

        viewId = R.id.btnEnroll;
    // Because the lookup result is assigned to a MaterialButton variable, a view of another class
    // under btnEnroll raises a ClassCastException here. That happens instead of the missing-view
    // NullPointerException.
    MaterialButton btnEnroll = ViewBindings.findChildViewById(rootView, viewId);
        if (btnEnroll == null) {
          break checkNullViews;
        }

        viewId = R.id.campInfo;
    ConstraintLayout campInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (campInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.campNameTxt;
    AppCompatTextView campNameTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (campNameTxt == null) {
          break checkNullViews;
        }

        viewId = R.id.campTargetHeading;
    AppCompatTextView campTargetHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (campTargetHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.campTargetInfo;
    ConstraintLayout campTargetInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (campTargetInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.campaignDetailsHeading;
    AppCompatTextView campaignDetailsHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (campaignDetailsHeading == null) {
          break checkNullViews;
        }

        // This lookup uses R.id.clubBQualifierCol3 exactly as spelled. It runs before
        // clubBonusCol1 because upper-case Q has a lower character code than lower-case o.
        viewId = R.id.clubBQualifierCol3;
    AppCompatTextView clubBQualifierCol3 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBQualifierCol3 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubBonusCol1;
    AppCompatTextView clubBonusCol1 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBonusCol1 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubBonusCol2;
    AppCompatTextView clubBonusCol2 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBonusCol2 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubBonusCol3;
    AppCompatTextView clubBonusCol3 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBonusCol3 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubBonusCol4;
    AppCompatTextView clubBonusCol4 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBonusCol4 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubBonusCol5;
    AppCompatTextView clubBonusCol5 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBonusCol5 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubBonusHeading;
    AppCompatTextView clubBonusHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBonusHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.clubBonusInfo;
    ConstraintLayout clubBonusInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (clubBonusInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.clubHeading;
    AppCompatTextView clubHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (clubHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.clubIncentiveHeading;
    AppCompatTextView clubIncentiveHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (clubIncentiveHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.clubIncentiveInfo;
    ConstraintLayout clubIncentiveInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (clubIncentiveInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.clubIncentiveName;
    AppCompatTextView clubIncentiveName = ViewBindings.findChildViewById(rootView, viewId);
        if (clubIncentiveName == null) {
          break checkNullViews;
        }

        viewId = R.id.clubIncentiveWeightage;
    AppCompatTextView clubIncentiveWeightage = ViewBindings.findChildViewById(rootView, viewId);
        if (clubIncentiveWeightage == null) {
          break checkNullViews;
        }

        viewId = R.id.clubInfo;
    ConstraintLayout clubInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (clubInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.clubKpiHeading;
    AppCompatTextView clubKpiHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (clubKpiHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.clubKpiInfo;
    ConstraintLayout clubKpiInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (clubKpiInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.clubKpiName;
    AppCompatTextView clubKpiName = ViewBindings.findChildViewById(rootView, viewId);
        if (clubKpiName == null) {
          break checkNullViews;
        }

        viewId = R.id.clubKpiTarget;
    AppCompatTextView clubKpiTarget = ViewBindings.findChildViewById(rootView, viewId);
        if (clubKpiTarget == null) {
          break checkNullViews;
        }

        viewId = R.id.clubName;
    AppCompatTextView clubName = ViewBindings.findChildViewById(rootView, viewId);
        if (clubName == null) {
          break checkNullViews;
        }

        viewId = R.id.clubNameTxt;
    AppCompatTextView clubNameTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (clubNameTxt == null) {
          break checkNullViews;
        }

        viewId = R.id.clubQualifierCol1;
    AppCompatTextView clubQualifierCol1 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubQualifierCol1 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubQualifierCol2;
    AppCompatTextView clubQualifierCol2 = ViewBindings.findChildViewById(rootView, viewId);
        if (clubQualifierCol2 == null) {
          break checkNullViews;
        }

        viewId = R.id.clubQualifierHeading;
    AppCompatTextView clubQualifierHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (clubQualifierHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.clubQualifierInfo;
    ConstraintLayout clubQualifierInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (clubQualifierInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.clubTitle;
    AppCompatTextView clubTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (clubTitle == null) {
          break checkNullViews;
        }

        viewId = R.id.endingDateTxt;
    AppCompatTextView endingDateTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (endingDateTxt == null) {
          break checkNullViews;
        }

        viewId = R.id.enrollingTimeTxt;
    AppCompatTextView enrollingTimeTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (enrollingTimeTxt == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineBonusRight;
    Guideline guidelineBonusRight = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineBonusRight == null) {
          break checkNullViews;
        }

        // This is the first of the lookups whose field name differs from the id only in letter
        // case. The R.id constant uses CTIE while the local variable and field use Ctie.
        viewId = R.id.guidelineCTIEVertical;
    Guideline guidelineCtieVertical = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineCtieVertical == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineCTIEVertical2;
    Guideline guidelineCtieVertical2 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineCtieVertical2 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineCTIEVertical3;
    Guideline guidelineCtieVertical3 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineCtieVertical3 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineKBRight;
    Guideline guidelineKbRight = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineKbRight == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineKBVertical61;
    Guideline guidelineKbVertical61 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineKbVertical61 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineKBVertical62;
    Guideline guidelineKbVertical62 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineKbVertical62 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineKMAVertical;
    Guideline guidelineKmaVertical = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineKmaVertical == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineKMAVertical2;
    Guideline guidelineKmaVertical2 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineKmaVertical2 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineSWRight;
    Guideline guidelineSwRight = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineSwRight == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineTAVertical3;
    Guideline guidelineTaVertical3 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineTaVertical3 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical;
    Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical2;
    Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical2 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical3;
    Guideline guidelineVertical3 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical3 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical4;
    Guideline guidelineVertical4 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical4 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical41;
    Guideline guidelineVertical41 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical41 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical42;
    Guideline guidelineVertical42 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical42 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical43;
    Guideline guidelineVertical43 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical43 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical51;
    Guideline guidelineVertical51 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical51 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical52;
    Guideline guidelineVertical52 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical52 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical61;
    Guideline guidelineVertical61 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical61 == null) {
          break checkNullViews;
        }

        viewId = R.id.guidelineVertical62;
    Guideline guidelineVertical62 = ViewBindings.findChildViewById(rootView, viewId);
        if (guidelineVertical62 == null) {
          break checkNullViews;
        }

        // Plain View lookups like this one cannot fail with a ClassCastException. A missing id is
        // the only way they stop bind.
        viewId = R.id.horizontalLine;
    View horizontalLine = ViewBindings.findChildViewById(rootView, viewId);
        if (horizontalLine == null) {
          break checkNullViews;
        }

        viewId = R.id.horizontalLineCTIE;
    View horizontalLineCtie = ViewBindings.findChildViewById(rootView, viewId);
        if (horizontalLineCtie == null) {
          break checkNullViews;
        }

        viewId = R.id.horizontalLineDetails;
    View horizontalLineDetails = ViewBindings.findChildViewById(rootView, viewId);
        if (horizontalLineDetails == null) {
          break checkNullViews;
        }

        viewId = R.id.horizontalLineKMA;
    View horizontalLineKma = ViewBindings.findChildViewById(rootView, viewId);
        if (horizontalLineKma == null) {
          break checkNullViews;
        }

        viewId = R.id.incentiveAmount;
    AppCompatTextView incentiveAmount = ViewBindings.findChildViewById(rootView, viewId);
        if (incentiveAmount == null) {
          break checkNullViews;
        }

        viewId = R.id.incentiveAmountTxt;
    AppCompatTextView incentiveAmountTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (incentiveAmountTxt == null) {
          break checkNullViews;
        }

        viewId = R.id.interactionDetailsHeading;
    AppCompatTextView interactionDetailsHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (interactionDetailsHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.interactionDivider;
    View interactionDivider = ViewBindings.findChildViewById(rootView, viewId);
        if (interactionDivider == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiBonusHeading;
    AppCompatTextView kpiBonusHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiBonusHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiBonusInfo;
    AppCompatTextView kpiBonusInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiBonusInfo == null) {
          break checkNullViews;
        }

        // The XML id here is kpiExampleCTIE, while the variable and field it fills use the Ctie
        // spelling.
        viewId = R.id.kpiExampleCTIE;
    AppCompatTextView kpiExampleCtie = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiExampleCtie == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiName;
    AppCompatTextView kpiName = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiName == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiNameTxt;
    AppCompatTextView kpiNameTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiNameTxt == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiPrize;
    AppCompatTextView kpiPrize = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiPrize == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiPrizeCTIE;
    AppCompatTextView kpiPrizeCtie = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiPrizeCtie == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiPrizeKMA;
    AppCompatTextView kpiPrizeKma = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiPrizeKma == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiTarget;
    AppCompatTextView kpiTarget = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiTarget == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiTargetCTIE;
    AppCompatTextView kpiTargetCtie = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiTargetCtie == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiTargetKMA;
    AppCompatTextView kpiTargetKma = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiTargetKma == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiUnit;
    AppCompatTextView kpiUnit = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiUnit == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiUnitCTIE;
    AppCompatTextView kpiUnitCtie = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiUnitCtie == null) {
          break checkNullViews;
        }

        viewId = R.id.kpiUnitKMA;
    AppCompatTextView kpiUnitKma = ViewBindings.findChildViewById(rootView, viewId);
        if (kpiUnitKma == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutBoosterDetails;
    ConstraintLayout layoutBoosterDetails = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutBoosterDetails == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutCampaign;
    ConstraintLayout layoutCampaign = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutCampaign == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutCampaignDetails;
    ConstraintLayout layoutCampaignDetails = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutCampaignDetails == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutCampaignTargetWithExample;
    ConstraintLayout layoutCampaignTargetWithExample = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutCampaignTargetWithExample == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutInteractionDetails;
    ConstraintLayout layoutInteractionDetails = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutInteractionDetails == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutKpiBonus;
    ConstraintLayout layoutKpiBonus = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutKpiBonus == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutKpiMaxAch;
    ConstraintLayout layoutKpiMaxAch = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutKpiMaxAch == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutQualifierInfo;
    ConstraintLayout layoutQualifierInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutQualifierInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.layoutTargetAch;
    ConstraintLayout layoutTargetAch = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutTargetAch == null) {
          break checkNullViews;
        }

        // RecyclerView lookups behave like every other lookup. An absent list fails bind with the
        // same missing-view error, not with a later crash when an adapter is set.
        viewId = R.id.rvClubBonus;
    RecyclerView rvClubBonus = ViewBindings.findChildViewById(rootView, viewId);
        if (rvClubBonus == null) {
          break checkNullViews;
        }

        viewId = R.id.rvClubIncentive;
    RecyclerView rvClubIncentive = ViewBindings.findChildViewById(rootView, viewId);
        if (rvClubIncentive == null) {
          break checkNullViews;
        }

        viewId = R.id.rvClubKpi;
    RecyclerView rvClubKpi = ViewBindings.findChildViewById(rootView, viewId);
        if (rvClubKpi == null) {
          break checkNullViews;
        }

        viewId = R.id.rvClubQualifier;
    RecyclerView rvClubQualifier = ViewBindings.findChildViewById(rootView, viewId);
        if (rvClubQualifier == null) {
          break checkNullViews;
        }

        viewId = R.id.rvKpiBonus;
    RecyclerView rvKpiBonus = ViewBindings.findChildViewById(rootView, viewId);
        if (rvKpiBonus == null) {
          break checkNullViews;
        }

        viewId = R.id.rvKpiWiseMaxAch;
    RecyclerView rvKpiWiseMaxAch = ViewBindings.findChildViewById(rootView, viewId);
        if (rvKpiWiseMaxAch == null) {
          break checkNullViews;
        }

        viewId = R.id.rvSlabReward;
    RecyclerView rvSlabReward = ViewBindings.findChildViewById(rootView, viewId);
        if (rvSlabReward == null) {
          break checkNullViews;
        }

        viewId = R.id.rvTarget;
    RecyclerView rvTarget = ViewBindings.findChildViewById(rootView, viewId);
        if (rvTarget == null) {
          break checkNullViews;
        }

        viewId = R.id.rvTargetAchievement;
    RecyclerView rvTargetAchievement = ViewBindings.findChildViewById(rootView, viewId);
        if (rvTargetAchievement == null) {
          break checkNullViews;
        }

        viewId = R.id.rvTargetCTIE;
    RecyclerView rvTargetCtie = ViewBindings.findChildViewById(rootView, viewId);
        if (rvTargetCtie == null) {
          break checkNullViews;
        }

        viewId = R.id.slabRewardCol1;
    AppCompatTextView slabRewardCol1 = ViewBindings.findChildViewById(rootView, viewId);
        if (slabRewardCol1 == null) {
          break checkNullViews;
        }

        viewId = R.id.slabRewardCol2;
    AppCompatTextView slabRewardCol2 = ViewBindings.findChildViewById(rootView, viewId);
        if (slabRewardCol2 == null) {
          break checkNullViews;
        }

        viewId = R.id.slabRewardCol3;
    AppCompatTextView slabRewardCol3 = ViewBindings.findChildViewById(rootView, viewId);
        if (slabRewardCol3 == null) {
          break checkNullViews;
        }

        viewId = R.id.slabRewardHeading;
    AppCompatTextView slabRewardHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (slabRewardHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.slabRewardInfo;
    ConstraintLayout slabRewardInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (slabRewardInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.startingDateTxt;
    AppCompatTextView startingDateTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (startingDateTxt == null) {
          break checkNullViews;
        }

        // This is the only lookup where the variable name is not derived from the id. R.id.target
        // fills the local targetLabel, which becomes the targetLabel field.
        viewId = R.id.target;
    AppCompatTextView targetLabel = ViewBindings.findChildViewById(rootView, viewId);
        if (targetLabel == null) {
          break checkNullViews;
        }

        viewId = R.id.targetAchievementKpiHeader;
    AppCompatTextView targetAchievementKpiHeader = ViewBindings.findChildViewById(rootView, viewId);
        if (targetAchievementKpiHeader == null) {
          break checkNullViews;
        }

        viewId = R.id.targetTxt;
    AppCompatTextView targetTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (targetTxt == null) {
          break checkNullViews;
        }

        viewId = R.id.tvAlreadyEnrolled;
    AppCompatTextView tvAlreadyEnrolled = ViewBindings.findChildViewById(rootView, viewId);
        if (tvAlreadyEnrolled == null) {
          break checkNullViews;
        }

        viewId = R.id.tvBonusAmount;
    AppCompatTextView tvBonusAmount = ViewBindings.findChildViewById(rootView, viewId);
        if (tvBonusAmount == null) {
          break checkNullViews;
        }

        viewId = R.id.tvBonusKpiName;
    AppCompatTextView tvBonusKpiName = ViewBindings.findChildViewById(rootView, viewId);
        if (tvBonusKpiName == null) {
          break checkNullViews;
        }

        viewId = R.id.tvBonusUnit;
    AppCompatTextView tvBonusUnit = ViewBindings.findChildViewById(rootView, viewId);
        if (tvBonusUnit == null) {
          break checkNullViews;
        }

        viewId = R.id.tvBoosterDetails;
    AppCompatTextView tvBoosterDetails = ViewBindings.findChildViewById(rootView, viewId);
        if (tvBoosterDetails == null) {
          break checkNullViews;
        }

        viewId = R.id.tvCTIEHeading;
    AppCompatTextView tvCtieHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCtieHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.tvCTIEInfo;
    AppCompatTextView tvCtieInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCtieInfo == null) {
          break checkNullViews;
        }

        viewId = R.id.tvCampaignDetails;
    AppCompatTextView tvCampaignDetails = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCampaignDetails == null) {
          break checkNullViews;
        }

        viewId = R.id.tvInteractionDetails;
    AppCompatTextView tvInteractionDetails = ViewBindings.findChildViewById(rootView, viewId);
        if (tvInteractionDetails == null) {
          break checkNullViews;
        }

        viewId = R.id.tvKMAHeading;
    AppCompatTextView tvKmaHeading = ViewBindings.findChildViewById(rootView, viewId);
        if (tvKmaHeading == null) {
          break checkNullViews;
        }

        viewId = R.id.tvKpiName;
    AppCompatTextView tvKpiName = ViewBindings.findChildViewById(rootView, viewId);
        if (tvKpiName == null) {
          break checkNullViews;
        }

        viewId = R.id.tvMaxBonus;
    AppCompatTextView tvMaxBonus = ViewBindings.findChildViewById(rootView, viewId);
        if (tvMaxBonus == null) {
          break checkNullViews;
        }

        viewId = R.id.tvOperatorName;
    AppCompatTextView tvOperatorName = ViewBindings.findChildViewById(rootView, viewId);
        if (tvOperatorName == null) {
          break checkNullViews;
        }

        viewId = R.id.tvQualifierInfoMsg;
    AppCompatTextView tvQualifierInfoMsg = ViewBindings.findChildViewById(rootView, viewId);
        if (tvQualifierInfoMsg == null) {
          break checkNullViews;
        }

        viewId = R.id.tvSlabRange;
    AppCompatTextView tvSlabRange = ViewBindings.findChildViewById(rootView, viewId);
        if (tvSlabRange == null) {
          break checkNullViews;
        }

        viewId = R.id.withdrawalLimitsTxt;
    // This is the final required check. Passing it is the only way control reaches the constructor
    // call below.
    AppCompatTextView withdrawalLimitsTxt = ViewBindings.findChildViewById(rootView, viewId);
        if (withdrawalLimitsTxt == null) {
          break checkNullViews;
        }

        // This line is reached only when every lookup above returned a non-null view. The cast of
        // rootView to NestedScrollView throws a ClassCastException if the root is of another
        // class. The arguments must stay in the constructor's exact parameter order.
        return new ActivityNationalCampaignTargetBinding((NestedScrollView) rootView, boosterDetailsHeading,
            boosterDivider, btnEnroll, campInfo, campNameTxt, campTargetHeading, campTargetInfo,
            campaignDetailsHeading, clubBQualifierCol3, clubBonusCol1, clubBonusCol2, clubBonusCol3,
            clubBonusCol4, clubBonusCol5, clubBonusHeading, clubBonusInfo, clubHeading,
            clubIncentiveHeading, clubIncentiveInfo, clubIncentiveName, clubIncentiveWeightage,
            clubInfo, clubKpiHeading, clubKpiInfo, clubKpiName, clubKpiTarget, clubName, clubNameTxt,
            clubQualifierCol1, clubQualifierCol2, clubQualifierHeading, clubQualifierInfo, clubTitle,
            endingDateTxt, enrollingTimeTxt, guidelineBonusRight, guidelineCtieVertical,
            guidelineCtieVertical2, guidelineCtieVertical3, guidelineKbRight, guidelineKbVertical61,
            guidelineKbVertical62, guidelineKmaVertical, guidelineKmaVertical2, guidelineSwRight,
            guidelineTaVertical3, guidelineVertical, guidelineVertical2, guidelineVertical3,
            guidelineVertical4, guidelineVertical41, guidelineVertical42, guidelineVertical43,
            guidelineVertical51, guidelineVertical52, guidelineVertical61, guidelineVertical62,
            horizontalLine, horizontalLineCtie, horizontalLineDetails, horizontalLineKma,
            incentiveAmount, incentiveAmountTxt, interactionDetailsHeading, interactionDivider,
            kpiBonusHeading, kpiBonusInfo, kpiExampleCtie, kpiName, kpiNameTxt, kpiPrize,
            kpiPrizeCtie, kpiPrizeKma, kpiTarget, kpiTargetCtie, kpiTargetKma, kpiUnit, kpiUnitCtie,
            kpiUnitKma, layoutBoosterDetails, layoutCampaign, layoutCampaignDetails,
            layoutCampaignTargetWithExample, layoutInteractionDetails, layoutKpiBonus,
            layoutKpiMaxAch, layoutQualifierInfo, layoutTargetAch, rvClubBonus, rvClubIncentive,
            rvClubKpi, rvClubQualifier, rvKpiBonus, rvKpiWiseMaxAch, rvSlabReward, rvTarget,
            rvTargetAchievement, rvTargetCtie, slabRewardCol1, slabRewardCol2, slabRewardCol3,
            slabRewardHeading, slabRewardInfo, startingDateTxt, targetLabel,
            targetAchievementKpiHeader, targetTxt, tvAlreadyEnrolled, tvBonusAmount, tvBonusKpiName,
            tvBonusUnit, tvBoosterDetails, tvCtieHeading, tvCtieInfo, tvCampaignDetails,
            tvInteractionDetails, tvKmaHeading, tvKpiName, tvMaxBonus, tvOperatorName,
            tvQualifierInfoMsg, tvSlabRange, withdrawalLimitsTxt);
      }
    // This line is reached only through a break, with viewId holding the first missing id. For
    // example, if tvKpiName is the first absent id, getResourceName returns a string of the form
    // package:id/tvKpiName.
    String missingId = rootView.getResources().getResourceName(viewId);
    // A NullPointerException is thrown even though nothing is dereferenced. It marks the layout as
    // not matching this binding, and the message carries the full resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This overload inflates without a parent. The root view gets no layout parameters from a
   * container, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityNationalCampaignTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attachToParent set to false. Because of that, the
    // branch that calls addView in inflateWithParent never runs from this path.
    return inflateWithParent(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. When attachToParent is true, the
   * parent's addView is called, so a null parent then fails with a NullPointerException.
   */
  @NonNull
  public static ActivityNationalCampaignTargetBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment. The
    // parent, when given, is used only to build the root's layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_national_campaign_target, parent, false);
    if (attachToParent) {
      // This adds the inflated root as the last child of the parent, still before bind runs. If
      // bind then throws, the incomplete view stays attached.
      parent.addView(root);
    }
    // bind checks every required id in the new tree. A layout file missing any of them makes this
    // call throw instead of returning a binding.
    return bind(root);
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    // This returns the root stored by the constructor, which is the same object bind received and
    // cast. Repeated calls on one binding always return that same view.
    return scrollRoot;
  }
}
