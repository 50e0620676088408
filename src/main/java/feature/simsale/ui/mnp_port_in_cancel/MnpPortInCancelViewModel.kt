/*
 * Sends the port-in cancel request. It builds the submit model from the session's firstName and
 * the cached fingerprint data. callApi runs the call in viewModelScope and reports its states into
 * resultLiveData, which the activity observes.
 */
package feature.simsale.ui.mnp_port_in_cancel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_mnp.MnpPortInCancelSubmitModel
import util.callApi

class MnpPortInCancelViewModel : SvsBaseViewModel() {
    val resultLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun portInCancelMnp() {
        viewModelScope.callApi(resultLiveData) {
            ApiClient.getApiService().cancelPortIn(
                MnpPortInCancelSubmitModel(
                    msisdn = SimSaleSession.instance.firstName,
                    fingerprintdata = FingerprintCache.toFingerprintData()
                )
            )
        }
    }
}
