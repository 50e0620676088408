/*
 * Shows a campaign report as a ViewPager2 of pages with titled tab headers. The pages come from
 * HomePagerAdapter, and this activity only wires them to the TabLayout.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_performance_report;

import android.widget.TextView;

import app.binding2.CydCampaignPerformanceReportBinding;
import app.campaign2.HomePagerAdapter;
import app.ui.base.BaseWithBackActivity;

import bd.com.robi.redcube.R;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Campaign performance report with three tabs: my CYD campaigns, national campaigns and winners.
 */
public final class CampaignPerformanceReportActivity extends BaseWithBackActivity<CampaignPerformanceReportViewModel, CydCampaignPerformanceReportBinding> {

    @Override
    public CydCampaignPerformanceReportBinding createBinding() {
        return CydCampaignPerformanceReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getString(R.string.report_menu_title_campaign_report));
    }

    @Override
    protected void initViews() {
        // The adapter gets this activity's fragment manager and lifecycle, so its pages live as
        // fragments of this screen.
        getBinding().performancePager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), getLifecycle()));
        // The tab titles follow the pager order of HomePagerAdapter.
        new TabLayoutMediator(getBinding().performanceTabs, getBinding().performancePager, (tab, position) -> {
            // Any position from 2 up falls to the default label, so a fourth page would also be
            // titled as winners.
            switch (position) {
                case 0:
                    tab.setText(getString(R.string.my_campaigns));
                    break;
                case 1:
                    tab.setText(getString(R.string.national_campaigns));
                    break;
                default:
                    tab.setText(getString(R.string.campaign_winners));
                    break;
            }
        }).attach();
    }

    /**
     * Nothing is observed, listened to or loaded here; each tab page fetches its own data.
     */
    @Override
    protected void initObservers() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }
}
