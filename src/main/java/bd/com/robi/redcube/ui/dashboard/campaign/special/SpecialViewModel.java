package bd.com.robi.redcube.ui.dashboard.campaign.special;

import bd.com.robi.redcube.core.BaseViewModel;

/**
 * Has no members of its own and exists to supply the view-model type for the campaign tab.
 */
public final class SpecialViewModel extends BaseViewModel {
}
