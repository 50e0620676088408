/*
 * Shows the given error message as a toast, or the generic something-went-wrong string when it is
 * null.
 */
package feature.simsale.ui.digital_acquisition

import bd.com.robi.redcube.R.string as StringIds
import util.ToastUtils

internal class ErrorToastCallback(private val activity: DigitalAcquisitionActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        ToastUtils.show(message ?: activity.getString(StringIds.something_went_wrong))
    }
}
