/*
 * Binds the fragment_national_report layout, whose ConstraintLayout root holds one RecyclerView
 * found under rvNationalReport. Both inflate overloads end in bind, which either returns a binding
 * holding that recycler or throws a NullPointerException naming the id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class NationalReportBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView nationalReportRecycler;

  private NationalReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView nationalReportRecycler) {
    this.rootView = rootView;
    this.nationalReportRecycler = nationalReportRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NationalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that it returns the inflated root. A parent, if given,
    // still shapes the root's layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_national_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalReportBinding bind(@NonNull View rootView) {
    // The lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup the labeled block has one break; failing that lookup skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.rvNationalReport;
      RecyclerView nationalReportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nationalReportRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is a ViewGroup of another class that still
      // contains rvNationalReport.
      return new NationalReportBinding((ConstraintLayout) rootView, nationalReportRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
