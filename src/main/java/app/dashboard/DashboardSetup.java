/*
 * Builds the dashboard's five tab fragments inside DashboardActivity and wires its bottom
 * navigation. The activity holds the fragments in five slots and tracks the visible one as the
 * active fragment. Each tab is added to R.id.fragmentContainer with a tag from "5" down to "1",
 * and every one except the home slot (getPreferenceStore) is hidden, so switching tabs later only
 * hides and shows. initFragments first clears the existing fragments and back stack.
 * setupBottomNav assumes the slots are already filled, then installs the menu and a click handler
 * that keeps the active fragment in sync.
 */
package app.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.dashboard.DashboardActivity;

import app.campaign.CampaignFragment;
import app.dashboard.home.HomeFragment;
import app.navigation.CustomBottomNavigationItem;
import dashboard.views.OthersFragment;
import app.report2.ReportsFragment;
import app.update.SimSaleFragment;

import kotlin.Unit;

import util.ActivityNavigator;

public final class DashboardSetup {

    public static void launchDashboard(DashboardActivity activity) {
        ActivityNavigator.startActivityFromActivity(
                activity,
                DashboardActivity.class,
                null,
                true
        );
    }

    /**
     * Fills the five slots with new fragment instances, then rebuilds the container from scratch,
     * leaving the home slot visible and menu item 0 selected.
     */
    public static void initFragments(DashboardActivity dashboard) {

        dashboard.setPreferenceStore(HomeFragment.Companion.newInstance());
        dashboard.setNavigator(CampaignFragment.Companion.newInstance());
        dashboard.setCurrentFragment(SimSaleFragment.Factory.create());
        dashboard.setBottomNav(ReportsFragment.Companion.newInstance());
        dashboard.setDrawerHelper(OthersFragment.Companion.create());

        FragmentManager fragmentManager =
                dashboard.getSupportFragmentManager();

        // The active fragment must be the one left visible, since the tab handler hides whatever
        // is active before showing the new tab.
        dashboard.setActiveFragment(
                dashboard.getPreferenceStore()
        );

        // Each fragment already in the manager is removed in its own transaction, so instances
        // from an earlier setup do not stay stacked under the new ones.
        for (Fragment fragment :
                fragmentManager.getFragments()) {

            fragmentManager.beginTransaction().remove(fragment).commit();
        }

        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it pops every back
        // stack entry.
        fragmentManager.popBackStack(
                null,
                1
        );

        FragmentTransaction transaction =
                fragmentManager.beginTransaction();

        transaction.add(
                R.id.fragmentContainer,
                dashboard.getDrawerHelper(),
                "5"
        );
        // Each tab is added and hidden in the same transaction, so it is never shown before the
        // user picks it.
        transaction.hide(dashboard.getDrawerHelper());
        transaction.commit();

        transaction = fragmentManager.beginTransaction();
        transaction.add(
                R.id.fragmentContainer,
                dashboard.getBottomNav(),
                "4"
        );
        transaction.hide(dashboard.getBottomNav());
        transaction.commit();

        transaction = fragmentManager.beginTransaction();
        transaction.add(
                R.id.fragmentContainer,
                dashboard.getCurrentFragment(),
                "3"
        );
        transaction.hide(dashboard.getCurrentFragment());
        transaction.commit();

        transaction = fragmentManager.beginTransaction();
        transaction.add(
                R.id.fragmentContainer,
                dashboard.getNavigator(),
                "2"
        );
        transaction.hide(dashboard.getNavigator());
        transaction.commit();

        // The home slot goes in last and is the only one not hidden, so it is the tab visible on
        // start.
        transaction = fragmentManager.beginTransaction();
        transaction.add(
                R.id.fragmentContainer,
                dashboard.getPreferenceStore(),
                "1"
        );
        transaction.commit();

        dashboard.getBinding().navViewDashboard.selectItem(0);
    }

    /**
     * Adds the five slot fragments already held by the activity, then sets up the menu. The
     * getters must return non-null fragments here, because the fragments are added at once and
     * later used by the click handler.
     */
    public static void setupBottomNav(DashboardActivity dashboard) {
        FragmentManager fragmentManager = dashboard.getSupportFragmentManager();

        dashboard.setActiveFragment(dashboard.getPreferenceStore());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, dashboard.getDrawerHelper(), "5");
        transaction.hide(dashboard.getDrawerHelper());
        transaction.commit();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, dashboard.getBottomNav(), "4");
        transaction.hide(dashboard.getBottomNav());
        transaction.commit();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, dashboard.getCurrentFragment(), "3");
        transaction.hide(dashboard.getCurrentFragment());
        transaction.commit();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, dashboard.getNavigator(), "2");
        transaction.hide(dashboard.getNavigator());
        transaction.commit();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, dashboard.getPreferenceStore(), "1");
        transaction.commit();

        // Create bottom navigation items
        CustomBottomNavigationItem[] items = {
                new CustomBottomNavigationItem(
                        NavTab.HOME.getValue(),
                        R.drawable.ic_bottom_nav_recharge,
                        dashboard.getString(R.string.bottom_nav_title_home)
                ),
                new CustomBottomNavigationItem(
                        NavTab.CAMPAIGN.getValue(),
                        R.drawable.ic_bottom_nav_campaign,
                        dashboard.getString(R.string.bottom_nav_title_campaign)
                ),
                new CustomBottomNavigationItem(
                        NavTab.SIM.getValue(),
                        R.drawable.ic_bottom_nav_sim,
                        dashboard.getString(R.string.bottom_nav_title_sim)
                ),
                new CustomBottomNavigationItem(
                        NavTab.REPORTS.getValue(),
                        R.drawable.ic_bottom_nav_reports,
                        dashboard.getString(R.string.bottom_nav_title_reports)
                ),
                new CustomBottomNavigationItem(
                        NavTab.OTHERS.getValue(),
                        R.drawable.ic_bottom_nav_others,
                        dashboard.getString(R.string.bottom_nav_title_others)
                )
        };

        dashboard.getBinding().navViewDashboard.setMenuItems(items, 0);

        // Swap the visible tab fragment for the clicked menu item
        dashboard.getBinding().navViewDashboard.setOnMenuItemClickListener((menu, index) -> {

            Fragment navigationFragment;

            // Tab ids come from NavTab, so id 3 picks the SIM tab and the getCurrentFragment slot.
            int id = menu.getMenuId();

            if (id == NavTab.HOME.getValue()) {
                // Only the home tab shows the loading overlay and drops the subtitle; every other
                // tab hides the overlay and shows its own title as the subtitle.
                dashboard.showLoadingOverlay();
                dashboard.hideSubtitle();
                navigationFragment = dashboard.getPreferenceStore();

            } else if (id == NavTab.CAMPAIGN.getValue()) {
                dashboard.hideLoadingOverlay();
                dashboard.setSubtitle(
                        dashboard.getString(R.string.bottom_nav_title_campaign)
                );
                navigationFragment = dashboard.getNavigator();

            } else if (id == NavTab.SIM.getValue()) {
                dashboard.hideLoadingOverlay();
                dashboard.setSubtitle(
                        dashboard.getString(R.string.bottom_nav_title_sim)
                );
                navigationFragment = dashboard.getCurrentFragment();

            } else if (id == NavTab.REPORTS.getValue()) {
                dashboard.hideLoadingOverlay();
                dashboard.setSubtitle(
                        dashboard.getString(R.string.bottom_nav_title_reports)
                );
                navigationFragment = dashboard.getBottomNav();

            } else if (id == NavTab.OTHERS.getValue()) {
                dashboard.hideLoadingOverlay();
                dashboard.setSubtitle(
                        dashboard.getString(R.string.bottom_nav_title_others)
                );
                navigationFragment = dashboard.getDrawerHelper();

            } else {
                // An id outside NavTab falls back to the home slot without changing the overlay or
                // subtitle.
                navigationFragment = dashboard.getPreferenceStore();
            }

            FragmentTransaction switchTransaction =
                    fragmentManager.beginTransaction();

            // Hide and show share one transaction, so the old and new tabs swap together.
            switchTransaction.hide(dashboard.getActiveFragment());
            switchTransaction.show(navigationFragment);
            switchTransaction.commit();

            // Updated after commit so the next tap hides this fragment; without it the old tab
            // would stay visible under the new one.
            dashboard.setActiveFragment(navigationFragment);
            return Unit.INSTANCE;
        });
    }
}
