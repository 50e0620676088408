/*
 * Gives screen code typed, direct references to every id-bearing view of the activity_easy_plan
 * layout, so they need no repeated lookups. Callers either inflate a new tree with one of the two
 * inflate methods or wrap an existing tree with bind. Both paths end in bind, which looks up all
 * 23 child views in a fixed order and passes them to the private constructor. If any lookup comes
 * back empty, no binding is created and bind throws a NullPointerException naming the missing id.
 * All fields are final, so one instance stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.custom_view.easy_plan_amount.BririBexAmountView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityBririBexBinding implements ViewBinding {
  /**
   * Outermost view of the tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root element is another class fails with ClassCastException, and only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnProceed;

  /**
   * Typed as AppCompatTextView, not MaterialButton. The view with this id in the layout must be an
   * AppCompatTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  /**
   * The three guidelines are bound like any other view, so each must carry its id in the layout or
   * bind fails, even though they only position other views.
   */
  @NonNull
  public final Guideline guidelineAchLeft;

  @NonNull
  public final Guideline guidelineAchRight;

  @NonNull
  public final Guideline guidelineSummaryDivider;

  /**
   * These nested sections are separate from root, so bind finds them by id lookup rather than by
   * casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutAchievement;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final LinearProgressIndicator pbAchievement;

  @NonNull
  public final AppCompatTextView remainingDaysTitle;

  @NonNull
  public final AppCompatTextView remainingDaysValue;

  @NonNull
  public final RecyclerView rvBririBex;

  @NonNull
  public final RecyclerView rvSummaryData;

  @NonNull
  public final AppCompatTextView targetPointTitle;

  @NonNull
  public final AppCompatTextView targetPointValue;

  @NonNull
  public final AppCompatTextView totalAchievementTitle;

  @NonNull
  public final AppCompatTextView totalAchievementValue;

  /**
   * Both amount fields use the custom BririBexAmountView class and are as mandatory as every other
   * field.
   */
  @NonNull
  public final BririBexAmountView totalAmount;

  @NonNull
  public final BririBexAmountView totalCommission;

  @NonNull
  public final AppCompatTextView tvAchievementPercentage;

  @NonNull
  public final AppCompatTextView tvPromotionText;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. The constructor stores references and does no checks of its own.
   */
  private ActivityBririBexBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnActivate,
      @NonNull MaterialButton btnProceed, @NonNull AppCompatTextView btnReset,
      @NonNull Guideline guidelineAchLeft, @NonNull Guideline guidelineAchRight,
      @NonNull Guideline guidelineSummaryDivider, @NonNull ConstraintLayout layoutAchievement,
      @NonNull ConstraintLayout layoutPromotion, @NonNull ConstraintLayout layoutSummary,
      @NonNull LinearProgressIndicator pbAchievement,
      @NonNull AppCompatTextView remainingDaysTitle,
      @NonNull AppCompatTextView remainingDaysValue, @NonNull RecyclerView rvBririBex,
      @NonNull RecyclerView rvSummaryData, @NonNull AppCompatTextView targetPointTitle,
      @NonNull AppCompatTextView targetPointValue,
      @NonNull AppCompatTextView totalAchievementTitle,
      @NonNull AppCompatTextView totalAchievementValue, @NonNull BririBexAmountView totalAmount,
      @NonNull BririBexAmountView totalCommission,
      @NonNull AppCompatTextView tvAchievementPercentage, @NonNull AppCompatTextView tvPromotionText) {
    this.root = root;
    this.appCompatImageView = appCompatImageView;
    this.btnActivate = btnActivate;
    this.btnProceed = btnProceed;
    this.btnReset = btnReset;
    this.guidelineAchLeft = guidelineAchLeft;
    this.guidelineAchRight = guidelineAchRight;
    this.guidelineSummaryDivider = guidelineSummaryDivider;
    this.layoutAchievement = layoutAchievement;
    this.layoutPromotion = layoutPromotion;
    this.layoutSummary = layoutSummary;
    this.pbAchievement = pbAchievement;
    this.remainingDaysTitle = remainingDaysTitle;
    this.remainingDaysValue = remainingDaysValue;
    this.rvBririBex = rvBririBex;
    this.rvSummaryData = rvSummaryData;
    this.targetPointTitle = targetPointTitle;
    this.targetPointValue = targetPointValue;
    this.totalAchievementTitle = totalAchievementTitle;
    this.totalAchievementValue = totalAchievementValue;
    this.totalAmount = totalAmount;
    this.totalCommission = totalCommission;
    this.tvAchievementPercentage = tvAchievementPercentage;
    this.tvPromotionText = tvPromotionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the view bind received, cast to ConstraintLayout.
    return root;
  }

  @NonNull
  public static ActivityBririBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the inflater has no container to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBririBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left false so the returned view is the layout's own root rather than the parent, and
    // attaching is done by the explicit addView below.
    View view = inflater.inflate(R.layout.activity_easy_plan, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    // Both the attached and unattached paths go through bind, so the missing-view checks apply to
    // both.
    return bind(view);
  }

  @NonNull
  public static ActivityBririBexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return at its end and reaches
    // the throw below with id still holding the absent view's id. Example: if btnProceed is
    // absent, id is R.id.btnProceed at the break, and the results already found for
    // appCompatImageView and btnActivate are discarded.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches rootView's descendants for the id. Its generic return type
      // takes the type of the variable, so a view of an unrelated class throws ClassCastException
      // instead of returning null.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, the same order as the constructor
      // parameters. Only the first missing id is ever reported, even when several views are
      // absent.
      id = R.id.guidelineAchLeft;
      Guideline guidelineAchLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAchLeft == null) {
        break missingId;
      }

      id = R.id.guidelineAchRight;
      Guideline guidelineAchRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAchRight == null) {
        break missingId;
      }

      id = R.id.guidelineSummaryDivider;
      Guideline guidelineSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSummaryDivider == null) {
        break missingId;
      }

      id = R.id.layoutAchievement;
      ConstraintLayout layoutAchievement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievement == null) {
        break missingId;
      }

      id = R.id.layoutPromotion;
      ConstraintLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layoutSummary;
      ConstraintLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.pbAchievement;
      LinearProgressIndicator pbAchievement = ViewBindings.findChildViewById(rootView, id);
      if (pbAchievement == null) {
        break missingId;
      }

      id = R.id.remainingDaysTitle;
      AppCompatTextView remainingDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysTitle == null) {
        break missingId;
      }

      id = R.id.remainingDaysValue;
      AppCompatTextView remainingDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysValue == null) {
        break missingId;
      }

      // Both lists are bound as plain RecyclerViews. Adapters and layout managers are not set here
      // and must come from the code that uses the binding.
      id = R.id.rvBririBex;
      RecyclerView rvBririBex = ViewBindings.findChildViewById(rootView, id);
      if (rvBririBex == null) {
        break missingId;
      }

      id = R.id.rvSummaryData;
      RecyclerView rvSummaryData = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryData == null) {
        break missingId;
      }

      id = R.id.targetPointTitle;
      AppCompatTextView targetPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetPointTitle == null) {
        break missingId;
      }

      id = R.id.targetPointValue;
      AppCompatTextView targetPointValue = ViewBindings.findChildViewById(rootView, id);
      if (targetPointValue == null) {
        break missingId;
      }

      id = R.id.totalAchievementTitle;
      AppCompatTextView totalAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAchievementTitle == null) {
        break missingId;
      }

      id = R.id.totalAchievementValue;
      AppCompatTextView totalAchievementValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAchievementValue == null) {
        break missingId;
      }

      // totalAmount and totalCommission must be BririBexAmountView in the layout; another type
      // there makes this assignment throw ClassCastException.
      id = R.id.totalAmount;
      BririBexAmountView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalCommission;
      BririBexAmountView totalCommission = ViewBindings.findChildViewById(rootView, id);
      if (totalCommission == null) {
        break missingId;
      }

      id = R.id.tvAchievementPercentage;
      AppCompatTextView tvAchievementPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementPercentage == null) {
        break missingId;
      }

      id = R.id.tvPromotionText;
      AppCompatTextView tvPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionText == null) {
        break missingId;
      }

      // The root cast happens only after all 23 lookups succeed. A root that is not a
      // ConstraintLayout but has every child present therefore fails here with ClassCastException,
      // not with the missing-view message.
      return new ActivityBririBexBinding((ConstraintLayout) rootView, appCompatImageView,
          btnActivate, btnProceed, btnReset, guidelineAchLeft, guidelineAchRight,
          guidelineSummaryDivider, layoutAchievement, layoutPromotion, layoutSummary, pbAchievement,
          remainingDaysTitle, remainingDaysValue, rvBririBex, rvSummaryData, targetPointTitle,
          targetPointValue, totalAchievementTitle, totalAchievementValue, totalAmount,
          totalCommission, tvAchievementPercentage, tvPromotionText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: there is never a partially built instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
