/*
 * Empty view model; any behaviour it has comes from the SvsBaseViewModel superclass.
 */
package feature.simsale.ui.corporate_to_individual_whitelist;

import feature.simsale.core.SvsBaseViewModel;

public final class CTIWhitelistTransferViewModel extends SvsBaseViewModel {
}
