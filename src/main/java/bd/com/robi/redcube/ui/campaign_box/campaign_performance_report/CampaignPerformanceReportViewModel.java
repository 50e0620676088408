package bd.com.robi.redcube.ui.campaign_box.campaign_performance_report;

import bd.com.robi.redcube.core.BaseViewModel;

/**
 * Has no members of its own and exists to supply the view-model type for
 * CampaignPerformanceReportActivity; each tab has its own view model.
 */
public final class CampaignPerformanceReportViewModel extends BaseViewModel {
}
