/*
 * Changes the visible recharge report when a tab is selected. It keeps the three fragments, the
 * manager and the holder shared with the activity. On selection it picks a fragment by position,
 * hides the current one and shows the new one in one transaction, then stores the new one as
 * current. Unselect and reselect are ignored, so tapping the active tab changes nothing.
 */
package bd.com.robi.redcube.ui.recharge_report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseFragment;
import app.ui.rechargereport.MonthlyRechargeReportFragment;
import app.recharge.RechargeReportTodayFragment;
import app.ui.recharge.WeeklyRechargeReportFragment;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final RechargeReportTodayFragment todayFragment;
    final WeeklyRechargeReportFragment weeklyFragment;
    final MonthlyRechargeReportFragment monthlyFragment;
    final FragmentManager fragmentManager;
    /**
     * Must always match the fragment on screen, since it is what the next selection hides.
     */
    final Ref.ObjectRef<Fragment> currentFragment;

    TabSelectionListener(RechargeReportTodayFragment todayFragment,
                         WeeklyRechargeReportFragment weeklyFragment,
                         MonthlyRechargeReportFragment monthlyFragment,
                         FragmentManager fragmentManager,
                         Ref.ObjectRef<Fragment> currentFragment) {
        this.todayFragment = todayFragment;
        this.weeklyFragment = weeklyFragment;
        this.monthlyFragment = monthlyFragment;
        this.fragmentManager = fragmentManager;
        this.currentFragment = currentFragment;
    }

    public void onTabUnselected(TabLayout.Tab tab) {}

    public void onTabReselected(TabLayout.Tab tab) {}

    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) return;

        BaseFragment fragment;
        // Position 1 is weekly and position 2 is monthly; 0 and any other value show today. For
        // example, position 3 shows today.
        switch (tab.getPosition()) {
            case 1:
                fragment = weeklyFragment;
                break;
            case 2:
                fragment = monthlyFragment;
                break;
            default:
                fragment = todayFragment;
                break;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        // Swapping in one transaction avoids a moment where both fragments, or neither, are
        // visible.
        transaction.hide((Fragment) currentFragment.element);
        transaction.show(fragment);
        transaction.commit();
        // Set right after commit, although the commit is applied later, so a fast following
        // selection hides this fragment.
        currentFragment.element = fragment;
    }
}
