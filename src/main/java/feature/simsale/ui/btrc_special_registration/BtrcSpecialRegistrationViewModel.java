/*
 * View model adding nothing to SvsBaseViewModel; all behavior is inherited.
 */
package feature.simsale.ui.btrc_special_registration;

import feature.simsale.core.SvsBaseViewModel;

public final class BtrcSpecialRegistrationViewModel extends SvsBaseViewModel {}
