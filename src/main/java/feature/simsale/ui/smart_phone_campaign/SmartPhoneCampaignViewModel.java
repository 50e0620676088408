/*
 * A final view model class that inherits everything from SvsBaseViewModel and adds no members of
 * its own.
 */
package feature.simsale.ui.smart_phone_campaign;

import feature.simsale.core.SvsBaseViewModel;

public final class SmartPhoneCampaignViewModel extends SvsBaseViewModel {
}
