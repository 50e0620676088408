/*
 * Empty view model; any behaviour it has comes from the SvsBaseViewModel superclass.
 */
package feature.simsale.ui.dual_claim_registration;

import feature.simsale.core.SvsBaseViewModel;

public final class DualClaimViewModel extends SvsBaseViewModel {
}
