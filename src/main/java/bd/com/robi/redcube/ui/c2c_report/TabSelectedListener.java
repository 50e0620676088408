/*
 * Switches the visible report fragment when a tab is selected. It hides the fragment recorded in
 * the shared holder and shows the one for the new tab in a single transaction. The holder is the
 * same object the activity created, so after each switch both point at the newly visible fragment.
 */
package bd.com.robi.redcube.ui.c2c_report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.BaseFragment;

import ui.c2creport.C2CReportLastWeekFragment;

import ui.c2c.LastMonthReportFragment;

import todayreport.TodayReportFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {


    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

   final TodayReportFragment todayFragment;
    final C2CReportLastWeekFragment lastWeekFragment;
    final LastMonthReportFragment lastMonthFragment;
   final FragmentManager fragmentManager;
    /**
     * Holds the fragment currently shown; it is read before each switch and overwritten after it.
     */
    final Ref.ObjectRef<Fragment> currentFragment;

      TabSelectedListener(TodayReportFragment todayFragment, C2CReportLastWeekFragment lastWeekFragment,
                          LastMonthReportFragment lastMonthFragment, FragmentManager fragmentManager, Ref.ObjectRef<Fragment> currentFragment) {
        this.todayFragment = todayFragment;
        this.lastWeekFragment = lastWeekFragment;
        this.lastMonthFragment = lastMonthFragment;
        this.fragmentManager = fragmentManager;
        this.currentFragment = currentFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {


        if (tab == null) return;

        BaseFragment target;
        // Position 1 maps to last week and 2 to last month; 0 or any other position falls back to
        // today.
        switch (tab.getPosition()) {
            case 1:
                target = lastWeekFragment;
                break;
            case 2:
                target = lastMonthFragment;
                break;
            case 0:
            default:
                target = todayFragment;
                break;
        }
        FragmentManager fragmentManager = this.fragmentManager;
        Ref.ObjectRef<Fragment> currentFragment = this.currentFragment;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction()");
        // If the target is already current, the hide and show cancel out in the same transaction
        // and the fragment stays visible.
        fragmentTransaction.hide(currentFragment.element);
        fragmentTransaction.show(target);
        fragmentTransaction.commit();
        // Updated after the commit is queued so the next selection hides this target.
        currentFragment.element= target;
    }




}
