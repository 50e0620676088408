/*
 * Binds the campaign screen layout, a ConstraintLayout root holding a ViewPager2 and a TabLayout,
 * to typed fields. inflate creates the layout and passes its root to bind, which looks up the
 * pager and then the tab layout and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.robi.redcube.R;

import com.google.android.material.tabs.TabLayout;

public final class CampaignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  private CampaignBinding(final ConstraintLayout rootView, final ViewPager2 pager,
      final TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CampaignBinding inflate(final LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static CampaignBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CampaignBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.pagerCampaign;
      final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.tlCampaign;
      // Reached only after the pager was found, so a layout lacking both views reports the pager
      // ID.
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      return new CampaignBinding((ConstraintLayout) rootView, pager, tabLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
