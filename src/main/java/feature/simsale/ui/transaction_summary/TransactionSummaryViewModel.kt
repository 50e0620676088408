/*
 * Requests the retailer transaction summary through callApi on viewModelScope, passing size
 * unchanged. The lazily created liveData is the DataResource target that callApi receives.
 */
package feature.simsale.ui.transaction_summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import util.callApi

class TransactionSummaryViewModel : SvsBaseViewModel() {
    val liveData by lazy { MutableLiveData<DataResource<*>>() }

    fun fetchSummary(size: Int) {
        callApi(viewModelScope, liveData) {
            ApiClient.getApiService().getRetailerTransactionSummary(size)
        }
    }


}
