package bd.com.robi.redcube.ui.dashboard.reports;

import bd.com.robi.redcube.core.BaseViewModel;

/**
 * Has no members of its own and exists to supply the view-model type for the reports tab.
 */
public final class ReportsViewModel extends BaseViewModel {
}
