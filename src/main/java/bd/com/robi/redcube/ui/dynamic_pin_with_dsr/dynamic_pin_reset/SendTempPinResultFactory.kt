/*
 * Returns a new, empty MutableLiveData on each call and serves as the lazy initializer for
 * sendTempPinResult.
 */
package bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_reset

import androidx.lifecycle.MutableLiveData

import app.network.DataResource

internal object SendTempPinResultFactory : () -> MutableLiveData<DataResource<*>> {
    override fun invoke() = MutableLiveData<DataResource<*>>()
}
