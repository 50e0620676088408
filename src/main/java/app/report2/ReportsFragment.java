/*
 * Shows the report menu as two groups of entries and opens the matching report screen when an
 * entry is tapped. initListeners sets the card background, rebuilds the groups with
 * buildReportMenus and hands them to a ReportGroupAdapter, whose nested adapters send each tapped
 * entry's key back to onReportItemClicked. That method compares the key against HistoryType labels
 * and starts the matching activity through ActivityNavigator. The other BaseFragment hooks are
 * left empty.
 */
package app.report2;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.report.Report;
import bd.com.robi.redcube.model.report.ReportSingle;
import bd.com.robi.redcube.ui.c2c_report.C2CReportActivity;
import bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.CampaignPerformanceReportActivity;
import bd.com.robi.redcube.ui.commission_report.CommissionReportActivity;
import bd.com.robi.redcube.ui.dashboard.reports.ReportsViewModel;
import bd.com.robi.redcube.ui.e_scratch_card_report.EScratchCardReportActivity;
import bd.com.robi.redcube.ui.easy_plan_history.BririBexHistoryActivity;
import bd.com.robi.redcube.ui.recharge_report.RechargeReportActivity;

import app.binding2.ReportsFragmentBinding;

import app.model.HistoryType;

import app.ui.base.BaseFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

import util.ActivityNavigator;
import util.ViewUtils;

public final class ReportsFragment
        extends BaseFragment<ReportsViewModel, ReportsFragmentBinding> {

    /**
     * Static holder for the factory method, reached as ReportsFragment.Companion.newInstance().
     */
    public static final Companion Companion = new Companion();

    /**
     * Filled only in initListeners, which clears it first so both groups appear once.
     */
    private final ArrayList<Report> reportGroups = new ArrayList<>();

    @Override
    protected void initData() {}

    @Override
    public ReportsFragmentBinding createBinding() {
        // Inflated with the fragment's own layout inflater and no parent view.
        return ReportsFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {}

    @Override
    protected void initListeners() {
        ViewUtils.setBackground(getBinding().cardView, R.drawable.bg_balance);

        reportGroups.clear();
        buildReportMenus();

        // The adapter keeps a reference to this same list, so the groups are built before it is
        // attached. The lambda returns Unit.INSTANCE because the callback type is a Function1
        // returning Unit.
        getBinding().reportList.setAdapter(
                new ReportGroupAdapter(
                        reportGroups,
                        reportItem -> {
                            onReportItemClicked(reportItem);
                            return Unit.INSTANCE;
                        }
                ));
    }

    @Override
    protected void initObservers() {}

    /**
     * Builds the two menu groups in display order. Each entry has a localized title, a key string
     * and an icon resource, which may be null.
     */
    private void buildReportMenus() {
        ArrayList<ReportSingle> rechargeHistory = new ArrayList<>();
        rechargeHistory.add(
                new ReportSingle(
                        getString(R.string.report_menu_title_recharge_history),
                        "RECH",
                        R.drawable.ic_recharge_history
                )
        );
        rechargeHistory.add(
                new ReportSingle(
                        getString(R.string.report_menu_title_c2c_history),
                        "C2CH",
                        R.drawable.ic_c2c_history
                )
        );
        rechargeHistory.add(
                new ReportSingle(
                        getString(R.string.report_menu_title_comission_history),
                        "COMMH",
                        R.drawable.ic_commission_history
                )
        );

        // Each Report wraps one list of entries, and the order of the adds is the order of the
        // groups on screen.
        reportGroups.add(new Report(rechargeHistory));

        ArrayList<ReportSingle> campaignHistory = new ArrayList<>();
        // Given a null icon, so this row shows no image set by bind.
        campaignHistory.add(
                new ReportSingle(
                        getString(R.string.report_menu_title_campaign_report),
                        "CAMPH",
                        null
                )
        );
        campaignHistory.add(
                new ReportSingle(
                        getString(R.string.card_history),
                        "ESCH",
                        R.drawable.ic_card_history
                )
        );
        // The key here is the enum label itself, the same value that onReportItemClicked checks
        // for the easy plan screen.
        campaignHistory.add(
                new ReportSingle(
                        getString(R.string.easy_plan_history),
                        HistoryType.EASY_PLAN_HISTORY.getLabel(),
                        null
                )
        );

        reportGroups.add(new Report(campaignHistory));
    }

    // Opens the report screen matching the clicked item's key; unknown keys are ignored.
    private void onReportItemClicked(String reportItem) {
        FragmentActivity activity;
        Class<? extends Activity> activityClass;
        // Each branch only chooses the target class; a single launch call after the chain starts
        // it.
        if (Objects.equals(reportItem, HistoryType.RECHARGE_HISTORY.getLabel())) {
            activity = requireActivity();
            activityClass = RechargeReportActivity.class;
        } else if (Objects.equals(reportItem, HistoryType.C2C_HISTORY.getLabel())) {
            activity = requireActivity();
            activityClass = C2CReportActivity.class;
        } else if (Objects.equals(reportItem, HistoryType.COMMISSION_HISTORY.getLabel())) {
            activity = requireActivity();
            activityClass = CommissionReportActivity.class;
        } else if (Objects.equals(reportItem, HistoryType.CAMPAIGN_HISTORY.getLabel())) {
            activity = requireActivity();
            activityClass = CampaignPerformanceReportActivity.class;
        } else if (Objects.equals(reportItem, HistoryType.ESC_TRANSACTION_HISTORY.getLabel())) {
            activity = requireActivity();
            activityClass = EScratchCardReportActivity.class;
        } else {
            // The final branch is inverted, so a key that matches no label returns before
            // requireActivity is called and no attached activity is needed for it.
            if (!Objects.equals(reportItem, HistoryType.EASY_PLAN_HISTORY.getLabel())) {
                return;
            }
            activity = requireActivity();
            activityClass = BririBexHistoryActivity.class;
        }
        ActivityNavigator.startActivityFromActivity(activity, activityClass, null, false);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns a new instance with no arguments set.
         */
        public final ReportsFragment newInstance() {
            return new ReportsFragment();
        }
    }
}
