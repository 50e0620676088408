/*
 * Empty view model that serves only as the type argument for BririBexHistoryActivity.
 */
package bd.com.robi.redcube.ui.easy_plan_history;

import bd.com.robi.redcube.core.BaseViewModel;

public final class BririBexHistoryVM extends BaseViewModel {
}
