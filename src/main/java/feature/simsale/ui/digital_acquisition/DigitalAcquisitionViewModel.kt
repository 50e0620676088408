/*
 * Runs three remote requests in viewModelScope through callApi. Each request writes its outcome
 * into its own LiveData, so observers of one request never see another's results. The requests do
 * not depend on each other, and the LiveData fields are created lazily on first access.
 */
package feature.simsale.ui.digital_acquisition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_ca_number_search.CaNumberSearchModel
import util.callApi

class DigitalAcquisitionViewModel : SvsBaseViewModel() {

    /**
     * Each stream is typed DataResource<*>, so observers must cast the payload themselves.
     */
    val acquisitionLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val caSearchLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val daDataLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun fetchDigitalAcquisition(transactionId: String) {
        callApi(viewModelScope, acquisitionLiveData, { ApiClient.apiService.getDigitalAcquisition(transactionId) })
    }

    /**
     * The map is passed to the request unchanged; its keys are whatever
     * getDigitalAcquisition2 expects.
     */
    fun loadDaData(data: HashMap<String, String>) {
        callApi(viewModelScope, daDataLiveData, { ApiClient.apiService.getDigitalAcquisition2(data) })
    }

    fun searchCaNumber(mobileNumber: String, simCategory: String) {
        callApi(viewModelScope, caSearchLiveData, {
            // The body is built inside the lambda given to callApi, not when searchCaNumber itself
            // is called.
            val body = CaNumberSearchModel(mobileNumber, simCategory)
            ApiClient.apiService.searchCaNumber(body)
        })
    }
}
