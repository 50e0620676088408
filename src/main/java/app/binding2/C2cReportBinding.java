/*
 * Holds the two required views of the C2C report layout: a FrameLayout and a TabLayout. inflate
 * builds the tree from that layout and passes it to bind. bind looks each view up in a fixed
 * order, casts the root to ConstraintLayout and returns a holder whose fields never change; any
 * failed lookup ends in an exception that gives the missing resource's name.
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

public final class C2cReportBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentContainer;

  public final TabLayout tabLayout;

  private C2cReportBinding(@NonNull ConstraintLayout rootView,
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
  public static C2cReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-based layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C2cReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_c2c_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C2cReportBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the tab bar, so if both are absent only the container's id
    // is reported, because the block is left at the first null.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tlC2c;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new C2cReportBinding((ConstraintLayout) rootView, fragmentContainer, tabLayout);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource
    // name, so the message shows which entry in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
