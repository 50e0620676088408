/*
 * Holds typed references to the views of the activity_comission layout, built either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads lead into
 * bind, which looks up twenty-nine child views by id in a fixed order and passes them all to the
 * private constructor. The first id that cannot be found stops the lookups and ends in a
 * NullPointerException naming that id. Every reference is kept in a final field, so the views a
 * binding exposes never change while it lives. The root itself must be a ConstraintLayout, because
 * bind casts it just before constructing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import com.google.android.material.tabs.TabLayout;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private, so a returned binding means
 * every looked-up view was present.
 */
public final class CommissionBinding implements ViewBindingProvider {
  /**
   * Kept private and handed out by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView campaignComTv;

  @NonNull
  public final AppCompatTextView campaignCommisionMonthly;

  @NonNull
  public final AppCompatTextView campaignCommissionTv;

  /**
   * Typed as plain View, so any view class placed under commission_divider is accepted; bind
   * checks only that it is present.
   */
  @NonNull
  public final View commissionDivider;

  @NonNull
  public final View commissionDivider2;

  @NonNull
  public final AppCompatTextView elCommisionMonthly;

  @NonNull
  public final AppCompatTextView elCommissionTv;

  @NonNull
  public final LinearLayoutCompat layoutCampaignCommissionTop;

  @NonNull
  public final LinearLayoutCompat layoutBririBexCommissionTop;

  @NonNull
  public final LinearLayoutCompat layoutElCommissionTop;

  @NonNull
  public final LinearLayoutCompat layoutSimCommissionTop;

  /**
   * Filled from the id rv_easy_plan_commission, not from an id spelled like this field, so
   * searching the layout for the field name will not find its source.
   */
  @NonNull
  public final RecyclerView rvBririBexCommission;

  @NonNull
  public final AppCompatTextView simCommisionMonthly;

  @NonNull
  public final AppCompatTextView simCommissionTv;

  @NonNull
  public final TabLayout tlCommission;

  @NonNull
  public final AppCompatTextView tvCampaignCommission;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvBririBexCommission;

  @NonNull
  public final AppCompatTextView tvBririBexCommissionAlt;

  @NonNull
  public final AppCompatTextView tvBririBexCommissionErr;

  @NonNull
  public final AppCompatTextView tvBririBexCommissionTitle;

  @NonNull
  public final AppCompatTextView tvElComError;

  @NonNull
  public final AppCompatTextView tvElCommission;

  @NonNull
  public final AppCompatTextView tvSimCom;

  @NonNull
  public final AppCompatTextView tvSimCommission;

  @NonNull
  public final AppCompatTextView tvUpdatedTime;

  @NonNull
  public final RecyclerView xrvCampaignCommission;

  @NonNull
  public final RecyclerView xrvElCommission;

  @NonNull
  public final RecyclerView xrvSimCommission;

  /**
   * Only stores references and does no null checks of its own; it relies on bind having verified
   * each argument first.
   */
  private CommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView campaignComTv, @NonNull AppCompatTextView campaignCommisionMonthly,
      @NonNull AppCompatTextView campaignCommissionTv, @NonNull View commissionDivider,
      @NonNull View commissionDivider2, @NonNull AppCompatTextView elCommisionMonthly,
      @NonNull AppCompatTextView elCommissionTv,
      @NonNull LinearLayoutCompat layoutCampaignCommissionTop,
      @NonNull LinearLayoutCompat layoutBririBexCommissionTop,
      @NonNull LinearLayoutCompat layoutElCommissionTop,
      @NonNull LinearLayoutCompat layoutSimCommissionTop,
      @NonNull RecyclerView rvBririBexCommission, @NonNull AppCompatTextView simCommisionMonthly,
      @NonNull AppCompatTextView simCommissionTv, @NonNull TabLayout tlCommission,
      @NonNull AppCompatTextView tvCampaignCommission, @NonNull AppCompatTextView tvCommission,
      @NonNull AppCompatTextView tvBririBexCommission,
      @NonNull AppCompatTextView tvBririBexCommissionAlt,
      @NonNull AppCompatTextView tvBririBexCommissionErr,
      @NonNull AppCompatTextView tvBririBexCommissionTitle, @NonNull AppCompatTextView tvElComError,
      @NonNull AppCompatTextView tvElCommission, @NonNull AppCompatTextView tvSimCom,
      @NonNull AppCompatTextView tvSimCommission, @NonNull AppCompatTextView tvUpdatedTime,
      @NonNull RecyclerView xrvCampaignCommission, @NonNull RecyclerView xrvElCommission,
      @NonNull RecyclerView xrvSimCommission) {
    this.rootView = rootView;
    this.campaignComTv = campaignComTv;
    this.campaignCommisionMonthly = campaignCommisionMonthly;
    this.campaignCommissionTv = campaignCommissionTv;
    this.commissionDivider = commissionDivider;
    this.commissionDivider2 = commissionDivider2;
    this.elCommisionMonthly = elCommisionMonthly;
    this.elCommissionTv = elCommissionTv;
    this.layoutCampaignCommissionTop = layoutCampaignCommissionTop;
    this.layoutBririBexCommissionTop = layoutBririBexCommissionTop;
    this.layoutElCommissionTop = layoutElCommissionTop;
    this.layoutSimCommissionTop = layoutSimCommissionTop;
    this.rvBririBexCommission = rvBririBexCommission;
    this.simCommisionMonthly = simCommisionMonthly;
    this.simCommissionTv = simCommissionTv;
    this.tlCommission = tlCommission;
    this.tvCampaignCommission = tvCampaignCommission;
    this.tvCommission = tvCommission;
    this.tvBririBexCommission = tvBririBexCommission;
    this.tvBririBexCommissionAlt = tvBririBexCommissionAlt;
    this.tvBririBexCommissionErr = tvBririBexCommissionErr;
    this.tvBririBexCommissionTitle = tvBririBexCommissionTitle;
    this.tvElComError = tvElComError;
    this.tvElCommission = tvElCommission;
    this.tvSimCom = tvSimCom;
    this.tvSimCommission = tvSimCommission;
    this.tvUpdatedTime = tvUpdatedTime;
    this.xrvCampaignCommission = xrvCampaignCommission;
    this.xrvElCommission = xrvElCommission;
    this.xrvSimCommission = xrvSimCommission;
  }

  /**
   * Returns the root that was passed to bind, not a child of it; the public fields all point into
   * this view's subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with null and false; with no parent, the root's
   * XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attachToParent is true. A non-null parent
    // still supplies layout parameters for the root. Attaching is left to addView below, so the
    // inflated root, rather than the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_comission, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout with all these ids among its descendants. A root that is
   * not a ViewGroup fails at the first lookup with the missing-view exception. A ViewGroup of
   * another class that has every id passes all lookups and then fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static CommissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block replaces a chain of nested ifs. Each break jumps past the return to the
    // code after the block, and the block can only be left without a break through the return, so
    // that later code runs only on failure.
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the earliest in this
      // sequence is named. For example, with both campaign_com_tv and tlCommission missing, the
      // message names campaign_com_tv.
      id = R.id.campaign_com_tv;
      // findChildViewById searches the root's descendants but not the root itself, so an id set on
      // the root view would never match here.
      AppCompatTextView campaignComTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignComTv == null) {
        break missingId;
      }

      id = R.id.campaign_commision_monthly;
      AppCompatTextView campaignCommisionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (campaignCommisionMonthly == null) {
        break missingId;
      }

      id = R.id.campaignCommissionTv;
      AppCompatTextView campaignCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignCommissionTv == null) {
        break missingId;
      }

      id = R.id.commission_divider;
      View commissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (commissionDivider == null) {
        break missingId;
      }

      id = R.id.commission_divider2;
      View commissionDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (commissionDivider2 == null) {
        break missingId;
      }

      id = R.id.el_commision_monthly;
      AppCompatTextView elCommisionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (elCommisionMonthly == null) {
        break missingId;
      }

      id = R.id.elCommissionTv;
      AppCompatTextView elCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (elCommissionTv == null) {
        break missingId;
      }

      id = R.id.layoutCampaignCommissionTop;
      LinearLayoutCompat layoutCampaignCommissionTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignCommissionTop == null) {
        break missingId;
      }

      id = R.id.layoutBririBexCommissionTop;
      LinearLayoutCompat layoutBririBexCommissionTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBririBexCommissionTop == null) {
        break missingId;
      }

      id = R.id.layout_el_commission_top;
      LinearLayoutCompat layoutElCommissionTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutElCommissionTop == null) {
        break missingId;
      }

      id = R.id.layout_sim_commission_top;
      LinearLayoutCompat layoutSimCommissionTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimCommissionTop == null) {
        break missingId;
      }

      id = R.id.rv_easy_plan_commission;
      RecyclerView rvBririBexCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvBririBexCommission == null) {
        break missingId;
      }

      id = R.id.sim_commision_monthly;
      AppCompatTextView simCommisionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (simCommisionMonthly == null) {
        break missingId;
      }

      id = R.id.simCommissionTv;
      AppCompatTextView simCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (simCommissionTv == null) {
        break missingId;
      }

      id = R.id.tlCommission;
      // The generic lookup is cast at this assignment, so a view of another class under
      // tlCommission fails with ClassCastException rather than with the missing-view exception.
      TabLayout tlCommission = ViewBindings.findChildViewById(rootView, id);
      if (tlCommission == null) {
        break missingId;
      }

      id = R.id.tvCampaignCommission;
      AppCompatTextView tvCampaignCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      AppCompatTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvBririBexCommission;
      AppCompatTextView tvBririBexCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvBririBexCommission == null) {
        break missingId;
      }

      // Two different ids, tvBririBexCommission and tv_easy_plan_commission, both exist in this
      // layout; this one is bound to the Alt field so the two do not collide.
      id = R.id.tv_easy_plan_commission;
      AppCompatTextView tvBririBexCommissionAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvBririBexCommissionAlt == null) {
        break missingId;
      }

      id = R.id.tvBririBexCommissionErr;
      AppCompatTextView tvBririBexCommissionErr = ViewBindings.findChildViewById(rootView, id);
      if (tvBririBexCommissionErr == null) {
        break missingId;
      }

      id = R.id.tvBririBexCommissionTitle;
      AppCompatTextView tvBririBexCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBririBexCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvElComError;
      AppCompatTextView tvElComError = ViewBindings.findChildViewById(rootView, id);
      if (tvElComError == null) {
        break missingId;
      }

      id = R.id.tvElCommission;
      AppCompatTextView tvElCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvElCommission == null) {
        break missingId;
      }

      id = R.id.tv_sim_com;
      AppCompatTextView tvSimCom = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCom == null) {
        break missingId;
      }

      id = R.id.tvSimCommission;
      AppCompatTextView tvSimCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCommission == null) {
        break missingId;
      }

      id = R.id.tvUpdatedTime;
      AppCompatTextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTime == null) {
        break missingId;
      }

      id = R.id.xrv_campaign_commission;
      RecyclerView xrvCampaignCommission = ViewBindings.findChildViewById(rootView, id);
      if (xrvCampaignCommission == null) {
        break missingId;
      }

      id = R.id.xrvElCommission;
      RecyclerView xrvElCommission = ViewBindings.findChildViewById(rootView, id);
      if (xrvElCommission == null) {
        break missingId;
      }

      id = R.id.xrv_sim_commission;
      RecyclerView xrvSimCommission = ViewBindings.findChildViewById(rootView, id);
      if (xrvSimCommission == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root of the wrong class
      // is detected last.
      return new CommissionBinding((ConstraintLayout) rootView, campaignComTv,
          campaignCommisionMonthly, campaignCommissionTv, commissionDivider, commissionDivider2,
          elCommisionMonthly, elCommissionTv, layoutCampaignCommissionTop,
          layoutBririBexCommissionTop, layoutElCommissionTop, layoutSimCommissionTop,
          rvBririBexCommission, simCommisionMonthly, simCommissionTv, tlCommission,
          tvCampaignCommission, tvCommission, tvBririBexCommission, tvBririBexCommissionAlt,
          tvBririBexCommissionErr, tvBririBexCommissionTitle, tvElComError, tvElCommission,
          tvSimCom, tvSimCommission, tvUpdatedTime, xrvCampaignCommission, xrvElCommission,
          xrvSimCommission);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tlCommission".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a handler that catches only
    // resource or state exceptions will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
