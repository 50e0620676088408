/*
 * Empty view model for the remove-parent screen; it adds nothing to its base class.
 */
package bd.com.robi.redcube.ui.remove_parent;

import bd.com.robi.redcube.core.BaseViewModel;

public final class RemoveParentViewModel extends BaseViewModel {
}
