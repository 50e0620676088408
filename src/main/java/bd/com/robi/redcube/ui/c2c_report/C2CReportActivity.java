/*
 * Shows a three-tab report screen where each tab changes which of three fragments is visible
 * inside one container. setupTabs runs from initListeners. It reuses any fragments the
 * FragmentManager kept under tags "1", "2" and "3" or creates new ones, adds the new ones, and
 * leaves only the today fragment visible. It then adds three tabs and gives the fragments, the
 * manager and a shared holder of the visible fragment to a TabSelectedListener.
 */
package bd.com.robi.redcube.ui.c2c_report;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bd.com.robi.redcube.R;

import app.binding2.C2cReportBinding;

import app.ui.base.BaseWithBackActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ui.c2c.LastMonthReportFragment;

import ui.c2creport.C2CReportLastWeekFragment;

import todayreport.TodayReportFragment;

public final class C2CReportActivity
        extends BaseWithBackActivity<C2CReportViewModel, C2cReportBinding> {

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setupTabs();
    }

    @Override
    protected void initObservers() {

    }

    @Override
    public void bindTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        titleView.setText(getString(R.string.report_menu_title_c2c_history));
    }

    @Override
    public C2cReportBinding createBinding() {
        C2cReportBinding inflate = C2cReportBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }


    // ---------------- TAB SETUP ----------------
    private void setupTabs() {
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores the fragments it had
        // added. Looking them up by the tags used in add below stops duplicate copies from
        // stacking in the container.
        Fragment restoredToday = fm.findFragmentByTag("1");
        Fragment restoredWeek = fm.findFragmentByTag("2");
        Fragment restoredMonth = fm.findFragmentByTag("3");
        TodayReportFragment todayReportFragment = restoredToday != null ? (TodayReportFragment) restoredToday : TodayReportFragment.Companion.newInstance();
        C2CReportLastWeekFragment lastWeekFragment = restoredWeek != null ? (C2CReportLastWeekFragment) restoredWeek : C2CReportLastWeekFragment.Companion.newInstance();
        LastMonthReportFragment lastMonthReportFragment= restoredMonth != null ? (LastMonthReportFragment) restoredMonth : LastMonthReportFragment.Companion.create();

        // This mutable holder is shared with the listener so both see which fragment is on screen.
        // It starts at today to match the first tab.
        Ref.ObjectRef<Fragment> currentFragment = new Ref.ObjectRef<>();
        currentFragment.element = todayReportFragment;

        FragmentTransaction transaction = fm.beginTransaction();
        // Month and week are committed hidden, whether new or restored, so a restored screen
        // always comes back showing the today fragment.
        if (restoredMonth == null) transaction.add(R.id.fragmentContainer, lastMonthReportFragment,"3");
        transaction.hide(lastMonthReportFragment);
        transaction.commit();

        FragmentTransaction transaction2 = fm.beginTransaction();
        if (restoredWeek == null) transaction2.add(R.id.fragmentContainer, lastWeekFragment,"2");
        transaction2.hide(lastWeekFragment);
        transaction2.commit();

        FragmentTransaction transaction3 = fm.beginTransaction();
        // A newly added fragment is visible by default, so only a restored today fragment needs an
        // explicit show.
        if (restoredToday == null) transaction3.add(R.id.fragmentContainer, todayReportFragment,"1");
        else transaction3.show(todayReportFragment);
        transaction3.commit();

        // Tab order must match the listener's positions: 0 is today, 1 is last week and 2 is last
        // month.
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(getString(R.string.today)));
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(getString(R.string.last_week)));
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(getString(R.string.last_month)));

        // The first color is for unselected tab text and the second is for the selected tab.
        getBinding().tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.tab_regular_text_color), ContextCompat.getColor(this, R.color.black));

        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectedListener(todayReportFragment,lastWeekFragment,lastMonthReportFragment,fm, currentFragment));
    }
}
