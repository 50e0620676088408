/*
 * Shows today's, weekly and monthly recharge reports as three tabs over one fragment container,
 * switching by hiding and showing. setupTabs runs from initListeners. It finds fragments by tags
 * "1", "2" and "3", so fragments restored by the manager are reused, and creates only the missing
 * ones. Three commits add or hide monthly, then weekly, then add or show today, so today is the
 * one visible. Tabs are then built and a TabSelectionListener is attached. The listener shares the
 * fragment manager and a mutable holder that records the visible fragment. bindTitle sets the
 * recharge history title; the other hooks are empty.
 */
package bd.com.robi.redcube.ui.recharge_report;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseWithBackActivity;
import app.binding2.RechargeReportBinding;
import app.ui.rechargereport.MonthlyRechargeReportFragment;
import app.recharge.RechargeReportTodayFragment;
import app.ui.recharge.WeeklyRechargeReportFragment;

import bd.com.robi.redcube.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RechargeReportActivity extends BaseWithBackActivity<RechargeReportViewModel, RechargeReportBinding> {

    private void setupTabs() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment saved1 = manager.findFragmentByTag("1");
        Fragment saved2 = manager.findFragmentByTag("2");
        Fragment saved3 = manager.findFragmentByTag("3");
        // The casts depend on each tag always holding the same type; a different fragment under
        // "1", "2" or "3" makes them throw.
        RechargeReportTodayFragment todayFragment = saved1 != null ? (RechargeReportTodayFragment) saved1 : RechargeReportTodayFragment.Companion.newInstance();
        WeeklyRechargeReportFragment weeklyFragment = saved2 != null ? (WeeklyRechargeReportFragment) saved2 : WeeklyRechargeReportFragment.Companion.create();
        MonthlyRechargeReportFragment monthlyFragment = saved3 != null ? (MonthlyRechargeReportFragment) saved3 : MonthlyRechargeReportFragment.Companion.create();

        // Shared with the listener so it can read and replace the shown fragment. It starts at
        // today, matching tab 0.
        Ref.ObjectRef<Fragment> currentFragment = new Ref.ObjectRef<>();
        currentFragment.element = todayFragment;

        // Monthly and weekly are added hidden. Today is added last and left shown. Fragments already
        // restored by the manager are reused, not added.
        FragmentTransaction trans3 = manager.beginTransaction();
        if (saved3 == null) {
            trans3.add(R.id.fragmentContainer, monthlyFragment, "3");
        }
        trans3.hide(monthlyFragment);
        trans3.commit();

        FragmentTransaction trans2 = manager.beginTransaction();
        if (saved2 == null) {
            trans2.add(R.id.fragmentContainer, weeklyFragment, "2");
        }
        trans2.hide(weeklyFragment);
        trans2.commit();

        FragmentTransaction trans1 = manager.beginTransaction();
        if (saved1 == null) {
            trans1.add(R.id.fragmentContainer, todayFragment, "1");
        } else {
            // A restored today fragment may come back hidden, so it is shown again.
            trans1.show(todayFragment);
        }
        trans1.commit();

        // Update tab labels using string resources
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(getString(R.string.today)));
        // The order today, week, month fixes positions 0, 1 and 2, which the listener's switch
        // depends on.
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(getString(R.string.last_week)));
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(getString(R.string.last_month)));

        getBinding().tabLayout.setTabTextColors(
                ContextCompat.getColor(this, R.color.tab_regular_text_color),
                ContextCompat.getColor(this, R.color.black)
        );

        // Attached after the tabs are added, so TabLayout's automatic selection of the first tab
        // is not delivered; today is already visible.
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(
                todayFragment,
                weeklyFragment,
                monthlyFragment,
                manager,
                currentFragment
        ));
    }

    @Override
    public void bindTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        // The title text comes from a string resource, so it follows the app's locale.
        titleView.setText(getString(R.string.report_menu_title_recharge_history));
    }

    @Override
    public RechargeReportBinding createBinding() {
        RechargeReportBinding binding = RechargeReportBinding.inflate(getLayoutInflater());
        // Throws if inflate returned null, instead of handing a null binding to the base class.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // Fragment and tab setup happens here rather than in initViews.
        setupTabs();
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected void initViews() {
    }
}
