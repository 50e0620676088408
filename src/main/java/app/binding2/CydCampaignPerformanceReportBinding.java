/*
 * Binds the campaign performance report layout, whose root is a ConstraintLayout, to its
 * ViewPager2 and TabLayout. inflate inflates the layout and passes the root to bind. bind looks up
 * the pager first and then the tabs, and it builds the binding only when both exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.robi.redcube.R;

import com.google.android.material.tabs.TabLayout;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class CydCampaignPerformanceReportBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  /**
   * The binding does not link the pager to the tabs or give the pager an adapter; the caller has
   * to do both.
   */
  public final ViewPager2 performancePager;

  public final TabLayout performanceTabs;

  private CydCampaignPerformanceReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 performancePager, @NonNull TabLayout performanceTabs) {
    this.rootView = rootView;
    this.performancePager = performancePager;
    this.performanceTabs = performanceTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydCampaignPerformanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydCampaignPerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. When attachment is
    // requested it is done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cyd_campaign_performance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydCampaignPerformanceReportBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pagerCampaignPerformance;
      ViewPager2 performancePager = ViewBindings.findChildViewById(rootView, id);
      if (performancePager == null) {
        break missingId;
      }

      id = R.id.tlCampaignPerformance;
      TabLayout performanceTabs = ViewBindings.findChildViewById(rootView, id);
      if (performanceTabs == null) {
        break missingId;
      }

      // If both children are found but the root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      return new CydCampaignPerformanceReportBinding((ConstraintLayout) rootView, performancePager,
          performanceTabs);
    }
    // Reached only through break. Example: with pagerCampaignPerformance present and
    // tlCampaignPerformance absent, id still holds the tabs id, so the message names the tab
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
