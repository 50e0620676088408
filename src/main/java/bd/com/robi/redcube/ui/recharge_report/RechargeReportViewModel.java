/*
 * Empty view model that serves only as the type argument for RechargeReportActivity.
 */
package bd.com.robi.redcube.ui.recharge_report;

import bd.com.robi.redcube.core.BaseViewModel;

public final class RechargeReportViewModel extends BaseViewModel {
}
