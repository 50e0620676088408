/*
 * Builds a SIM replacement request for the activity and sends it through callApi within
 * viewModelScope. Its progress and outcome are published in resultLiveData, which the activity
 * observes.
 */
package feature.simsale.ui.sim_replacement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_sim_replacement.SimReplacementSubmitModel
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi

class SimReplacementViewModel : SvsBaseViewModel() {

    val resultLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }

    fun replaceSim(
        msisdn: String,
        idType: IdType,
        idValue: String,
        dob: String,
        imsi: String,
        daFlow: Boolean
    ) {
        callApi(viewModelScope, resultLiveData, {
            // Only NID requests carry the cached fingerprint; other requests send an empty
            // SvsFingerprintData.
            val fp = if (idType === IdType.NID)
                FingerprintCache.toFingerprintData()
            else
                SvsFingerprintData()

            // The arguments are positional, so their order must match the
            // SimReplacementSubmitModel constructor. The channel is DIGITAL_ACQUISITION for the DA
            // flow and null otherwise.
            val req = SimReplacementSubmitModel(
                msisdn,
                idType.code,
                idValue,
                dob,
                imsi,
                if (daFlow) "DIGITAL_ACQUISITION" else null,
                SimSaleSession.lastSearchKey,
                fp
            )

            ApiClient.getApiService().replaceSim(req)
        })
    }
}
