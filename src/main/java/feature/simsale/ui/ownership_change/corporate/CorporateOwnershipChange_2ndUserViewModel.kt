/*
 * Sends a corporate ownership change request built from the shared SimSaleSession and publishes
 * the outcome on resultLiveData through callApi. Fingerprint data is attached only when the
 * session ID type is NID; otherwise an empty SvsFingerprintData is sent. Every session field is
 * read at call time, so the session must already hold the values to submit when
 * transferCorporateOwnership is called.
 */
package feature.simsale.ui.ownership_change.corporate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_ownership_change.CorporateOwnershipChangeSubmitModel
import feature.simsale.model.svs_response.SvsResult
import util.callApi

class CorporateOwnershipChange_2ndUserViewModel : SvsBaseViewModel() {

    /**
     * Created on first access and shared by every transferCorporateOwnership call, so observers
     * see each request's states in turn.
     */
    val resultLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun transferCorporateOwnership() {
        callApi(viewModelScope, resultLiveData) {
            try {
                // The empty default is what gets sent for any ID type other than NID.
                var fingerprintType = SvsFingerprintData()

                val session = SimSaleSession.instance
                if (session.idType == IdType.NID) {

                    fingerprintType = FingerprintCache.toFingerprintData()
                }
                val newCorporateData = CorporateOwnershipChangeSubmitModel(
                    session.firstName,
                    session.idType.code,
                    if (session.idType == IdType.NID) session.passportNumber else session.nidNumber,
                    session.lastName,
                    session.motherName,
                    session.gender.value,
                    session.dateOfBirth,
                    session.previousIdType.code,
                    session.nameOnCard,
                    session.placeOfBirth,
                    fingerprintType
                )
                ApiClient.apiService.transferCorporateOwnership(newCorporateData)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
