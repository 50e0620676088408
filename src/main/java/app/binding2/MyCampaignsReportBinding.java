/*
 * Wraps a screen whose only required child is one RecyclerView under a ConstraintLayout root.
 * inflate creates the layout and hands it to bind. bind checks for that single ID, throwing
 * NullPointerException with its resource name if it is absent, and then stores both views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class MyCampaignsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyCampaignReport;

  private MyCampaignsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyCampaignReport) {
    this.rootView = rootView;
    this.rvMyCampaignReport = rvMyCampaignReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCampaignsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCampaignsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build layout parameters; attaching is done by hand,
    // so root is always the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_my_campaigns_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCampaignsReportBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMyCampaignReport;
      // The list is returned unconfigured: no adapter or layout manager is set here, so it shows
      // nothing until a caller sets them.
      RecyclerView rvMyCampaignReport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMyCampaignReport == null) {
        break missingId;
      }

      // rootView is cast after the lookup, so a missing ID is reported before a wrong root type
      // would be.
      return new MyCampaignsReportBinding((ConstraintLayout) rootView, rvMyCampaignReport);
    }
    // With one lookup, id here can only be the list's ID, and the message names it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
