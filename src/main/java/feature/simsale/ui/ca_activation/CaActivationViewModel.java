/*
 * View model adding nothing to SvsBaseViewModel; all behavior is inherited.
 */
package feature.simsale.ui.ca_activation;

import feature.simsale.core.SvsBaseViewModel;

public final class CaActivationViewModel extends SvsBaseViewModel {}
