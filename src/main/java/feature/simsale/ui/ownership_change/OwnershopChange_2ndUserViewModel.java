/*
 * A final view model class that inherits everything from SvsBaseViewModel and adds no members of
 * its own.
 */
package feature.simsale.ui.ownership_change;

import feature.simsale.core.SvsBaseViewModel;

public final class OwnershopChange_2ndUserViewModel extends SvsBaseViewModel {
}
