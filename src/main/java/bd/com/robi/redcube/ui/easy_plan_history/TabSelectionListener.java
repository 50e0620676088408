/*
 * Switches the visible fragment when a tab is selected. It holds the three fragments, the fragment
 * manager and the holder shared with the activity. onTabSelected maps the tab position to a
 * fragment, hides the current one and shows the chosen one in a single transaction, then records
 * the choice. Unselect and reselect events do nothing, so tapping the active tab leaves the screen
 * unchanged.
 */
package bd.com.robi.redcube.ui.easy_plan_history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseFragment;
import app.briribex.BririBexDaysReportFragment;
import app.briribex.history.BririBexHistoryFragment;
import easyplantoday.BririBexTodayFragment;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final BririBexTodayFragment todayFragment;
    final BririBexDaysReportFragment daysReportFragment;
    final BririBexHistoryFragment monthlyFragment;
    final FragmentManager fragmentManager;
    /**
     * Shared with the activity. It must always point at the fragment currently shown, or the next
     * switch hides the wrong one.
     */
    final Ref.ObjectRef<Fragment> currentFragment;

    TabSelectionListener(BririBexTodayFragment todayFragment, BririBexDaysReportFragment daysReportFragment, BririBexHistoryFragment monthlyFragment, FragmentManager fragmentManager, Ref.ObjectRef<Fragment> currentFragment) {
        this.todayFragment = todayFragment;
        this.daysReportFragment = daysReportFragment;
        this.monthlyFragment = monthlyFragment;
        this.fragmentManager = fragmentManager;
        this.currentFragment = currentFragment;
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }

        BaseFragment fragment;
        // Positions 1 and 2 map to the days report and the monthly fragment; every other value
        // falls to today. For example, position 0 and an unexpected position 5 both show today.
        switch(tab.getPosition()) {
            case 1:
                fragment = this.daysReportFragment;
                break;
            case 2:
                fragment = this.monthlyFragment;
                break;
            default:
                fragment = this.todayFragment;
                break;
        }

        FragmentManager manager = this.fragmentManager;
        Ref.ObjectRef<Fragment> currentFragment = this.currentFragment;
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        // Hiding and showing in one transaction swaps the fragments in a single step, with no
        // frame where both or neither are visible.
        transaction.hide((Fragment) currentFragment.element);
        transaction.show((Fragment)fragment);
        transaction.commit();
        // Updated right after commit, even though the commit is applied later, so a quick second
        // selection still hides this fragment.
        currentFragment.element = fragment;
    }
}
