/*
 * Looks up KCP information for the given search text; the block handed to callApi makes the API
 * service call and resultLiveData is passed as its target, with the work scoped to viewModelScope.
 */
package feature.simsale.ui.corporate_activation.kcp_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import util.callApi

class GetKcpInfoViewModel : SvsBaseViewModel() {

    val resultLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun getKcpInfo(searchQueryText: String) {
        callApi(
            viewModelScope = viewModelScope,
            responseLiveData = resultLiveData
        ) {
            // The search text goes to the service as is, with no trimming or empty check here.
            ApiClient.getApiService().getKcpInfo(searchQueryText)
        }
    }
}
