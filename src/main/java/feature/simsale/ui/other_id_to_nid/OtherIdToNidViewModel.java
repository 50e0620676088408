/*
 * A final view model class that inherits everything from SvsBaseViewModel and adds no members of
 * its own.
 */
package feature.simsale.ui.other_id_to_nid;

import feature.simsale.core.SvsBaseViewModel;

public final class OtherIdToNidViewModel extends SvsBaseViewModel {
}
