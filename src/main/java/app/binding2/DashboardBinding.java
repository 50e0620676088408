/*
 * Binds the dashboard layout: a ConstraintLayout root with an app bar area, a FrameLayout at the
 * id fragmentContainer, a custom bottom navigation view, a profile image, notification views and
 * several text views. The one-argument inflate delegates with no parent and no attachment. The
 * three-argument form inflates, optionally attaches the root, and hands the tree to bind. bind
 * looks up eleven ids in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so an instance it returns has every field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.custom_view.CircularImageView;
import bd.com.robi.redcube.custom_view.bottom_nav.CustomBottomNavigationView;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class DashboardBinding implements ViewBindingProvider {
  /**
   * The root is never looked up by id; bind only casts the view it receives.
   */
  private final ConstraintLayout rootView;


  /**
   * Bound from the resource id app_bar_layout, so the field name differs from the resource entry
   * name. Search the layout by the id, not by this name.
   */
  public final ConstraintLayout appBarLayout;

  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; it carries visibility changes to the views it
   * references in the layout.
   */
  public final Group groupDashboardTopView;

  public final CircularImageView imageViewProfile;

  public final AppCompatImageView ivNotification;

  public final ConstraintLayout layoutNotification;

  /**
   * A project-specific view type. bind only checks that the id exists; a view of another type at
   * that id fails with a ClassCastException when assigned.
   */
  public final CustomBottomNavigationView navViewDashboard;

  public final AppCompatTextView tvMsisdn;

  /**
   * Typed as a plain TextView, unlike the AppCompat labels, so any TextView subclass declared at
   * this id is accepted.
   */
  public final TextView tvNotificationCount;

  public final AppCompatTextView tvProfileName;

  public final AppCompatTextView tvTitle;

  private DashboardBinding(
      ConstraintLayout rootView,
      ConstraintLayout appBarLayout,
      FrameLayout fragmentContainer,
      Group groupDashboardTopView,
      CircularImageView imageViewProfile,
      AppCompatImageView ivNotification,
      ConstraintLayout layoutNotification,
      CustomBottomNavigationView navViewDashboard,
      AppCompatTextView tvMsisdn,
      TextView tvNotificationCount,
      AppCompatTextView tvProfileName,
      AppCompatTextView tvTitle
      ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.groupDashboardTopView = groupDashboardTopView;
    this.imageViewProfile = imageViewProfile;
    this.ivNotification = ivNotification;
    this.layoutNotification = layoutNotification;
    this.navViewDashboard = navViewDashboard;
    this.tvMsisdn = tvMsisdn;
    this.tvNotificationCount = tvNotificationCount;
    this.tvProfileName = tvProfileName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and passing false keeps addView from
    // running on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
  missingId: {
      // Ids are checked in this order, so if several are missing the message names only the
      // earliest, for example app_bar_layout before tvTitle.
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupDashboardTopView;
      Group groupDashboardTopView = ViewBindings.findChildViewById(rootView, id);
      if (groupDashboardTopView == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircularImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.navViewDashboard;
      CustomBottomNavigationView navViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (navViewDashboard == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      AppCompatTextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups pass, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException only when every id exists.
      return new DashboardBinding((ConstraintLayout) rootView, appBarLayout, fragmentContainer,
          groupDashboardTopView, imageViewProfile, ivNotification, layoutNotification,
          navViewDashboard, tvMsisdn, tvNotificationCount, tvProfileName, tvTitle
      );
    }
    // Converts the id left by the failed lookup into its resource name, so the exception
    // identifies the missing view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
