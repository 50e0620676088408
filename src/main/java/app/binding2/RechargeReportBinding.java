/*
 * Holds the two required views of the recharge report layout: a FrameLayout and a TabLayout. Both
 * inflate forms create the tree and hand it to bind. bind finds each child in turn, casts the root
 * to ConstraintLayout and returns a holder whose fields never change; a failed lookup throws with
 * the missing resource's name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class RechargeReportBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentContainer;

  /**
   * Bound from tlRecharge; the field name drops the resource id's prefix.
   */
  public final TabLayout tabLayout;

  private RechargeReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens separately below, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeReportBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the tabs, so only the first missing view's id reaches the
    // exception.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tlRecharge;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new RechargeReportBinding((ConstraintLayout) rootView, fragmentContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the failed id to its resource name so the message names the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
