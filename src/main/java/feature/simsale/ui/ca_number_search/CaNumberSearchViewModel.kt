/*
 * Issues the CA number search and holds the LiveData that the search screen observes.
 * searchCaNumber passes viewModelScope, resultLiveData and a request built from the number and
 * category to callApi, and the activity receives the DataResource states through resultLiveData.
 */
package feature.simsale.ui.ca_number_search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_ca_number_search.CaNumberSearchModel
import util.callApi

class CaNumberSearchViewModel: SvsBaseViewModel() {

    val resultLiveData by lazy { MutableLiveData<DataResource<*>>() }


    fun searchCaNumber(mobileNumber: String, simCategory: String) {
        callApi(viewModelScope, resultLiveData) { 
            ApiClient.getApiService().searchCaNumber(CaNumberSearchModel(mobileNumber, simCategory))
        }
    }
}
