/*
 * A final view model class that inherits everything from SvsBaseViewModel and adds no members of
 * its own.
 */
package feature.simsale.ui.mnp_port_in;

import feature.simsale.core.SvsBaseViewModel;

public final class MnpPortInViewModel extends SvsBaseViewModel {
}
