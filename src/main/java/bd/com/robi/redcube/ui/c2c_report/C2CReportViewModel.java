/*
 * Empty view model; all of its behaviour comes from BaseViewModel.
 */
package bd.com.robi.redcube.ui.c2c_report;

import bd.com.robi.redcube.core.BaseViewModel;

public final class C2CReportViewModel extends BaseViewModel {

}
