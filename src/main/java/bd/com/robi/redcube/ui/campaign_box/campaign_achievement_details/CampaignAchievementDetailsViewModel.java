/*
 * Empty view model; all of its behaviour comes from BaseViewModel.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_achievement_details;

import bd.com.robi.redcube.core.BaseViewModel;

public final class CampaignAchievementDetailsViewModel extends BaseViewModel {

}
