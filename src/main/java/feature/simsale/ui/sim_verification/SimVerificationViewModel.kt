/*
 * Sends the SIM verification request and publishes its loading, success and error states through
 * viewState, which the activity observes.
 */
package feature.simsale.ui.sim_verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_sim_verification.SimVerificationSubmitModel
import util.callApi

class SimVerificationViewModel : SvsBaseViewModel() {

    val viewState: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }

    fun verifySim(msisdn: String, idType: IdType, idValue: String, dob: String) {
        callApi(viewModelScope, viewState) {
            // Only NID requests carry fingerprint data from FingerprintCache; other ID types send
            // an empty SvsFingerprintData.
            val fpData = if (idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()
            // The ID type is sent as its code.
            val model = SimVerificationSubmitModel(msisdn, idType.code, idValue, dob, fpData)
            ApiClient.apiService.verifySim(model)
        }
    }
}
