/*
 * Adds nothing to BaseViewModel and only fills the view-model type parameter of BalanceActivity.
 */
package bd.com.robi.redcube.ui.add_balance;

import bd.com.robi.redcube.core.BaseViewModel;

public final class BalanceViewModel extends BaseViewModel {
}
