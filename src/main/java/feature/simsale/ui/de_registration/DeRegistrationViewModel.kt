/*
 * Builds a de-registration request from values held in SimSaleSession and posts it through the API
 * service, while callApi reports the request's state to resultLiveData. Fingerprints from
 * FingerprintCache are sent only for the NID id type, and any other type sends an empty
 * SvsFingerprintData.
 */
package feature.simsale.ui.de_registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_deregistration.DeRegistrationSubmitModel
import util.callApi

class DeRegistrationViewModel : SvsBaseViewModel() {

    /** Emits the state of the de-registration request. */
    val resultLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    fun deRegister() {
        callApi(viewModelScope, resultLiveData) {
            val session = SimSaleSession.instance
            val idType = session.getIdType()

            val fingerPrintData = if (idType == IdType.NID) {
                FingerprintCache.toFingerprintData()
            } else {
                SvsFingerprintData()
            }

            // The session keeps the mobile number in its first-name field and the date of birth in
            // its last-name field. The NID value sits in the passport-number field and a passport
            // value in the NID field, the same slots DeathCaseActivity fills.
            val request = DeRegistrationSubmitModel(
                msisdn = session.getFirstName(),
                idType = idType.code,
                idValue = if (idType == IdType.NID) session.getPassportNumber() else session.getNidNumber(),
                dob = session.getLastName(),
                fingerprintData = fingerPrintData
            )

            ApiClient.getApiService().deRegister(request)
        }
    }
}
