/*
 * Binds the campaign performance item layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up each required child by
 * id and wraps the views in an immutable holder. Callers then read the public final fields and
 * getRoot, and a layout lacking any required child makes bind throw instead of returning.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class CampaignPerformanceItemBinding implements ViewBindingProvider {
  /**
   * The same object as container, since both are taken from the bound root.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnSeePerformance;

  public final ConstraintLayout container;

  public final AppCompatTextView tvCampaignName;

  public final AppCompatTextView tvCampaignPeriodValue;

  private CampaignPerformanceItemBinding(ConstraintLayout rootView,
      MaterialButton btnSeePerformance, ConstraintLayout container,
      AppCompatTextView tvCampaignName,
      AppCompatTextView tvCampaignPeriodValue) {
    this.rootView = rootView;
    this.btnSeePerformance = btnSeePerformance;
    this.container = container;
    this.tvCampaignName = tvCampaignName;
    this.tvCampaignPeriodValue = tvCampaignPeriodValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CampaignPerformanceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, while the
    // parent still supplies layout params. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cyd_campaign_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CampaignPerformanceItemBinding bind(View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSeePerformance;
      MaterialButton btnSeePerformance = ViewBindings.findChildViewById(rootView, id);
      if (btnSeePerformance == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvCampaignName;
      AppCompatTextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tvCampaignPeriodValue;
      AppCompatTextView tvCampaignPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignPeriodValue == null) {
        break missingId;
      }

      return new CampaignPerformanceItemBinding((ConstraintLayout) rootView, btnSeePerformance,
          container, tvCampaignName, tvCampaignPeriodValue);
    }
    // Lookups run in field order, so only the first absent id is reported: with tvCampaignName and
    // tvCampaignPeriodValue both absent, the message names tvCampaignName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
