/*
 * Empty view model; any behaviour it has comes from the SvsBaseViewModel superclass.
 */
package feature.simsale.ui.death_case;

import feature.simsale.core.SvsBaseViewModel;

public final class DeathCaseViewModel extends SvsBaseViewModel {
}
