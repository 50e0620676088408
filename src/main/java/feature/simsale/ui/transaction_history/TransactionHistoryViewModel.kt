/*
 * Requests retailer transactions through callApi on viewModelScope, passing size unchanged.
 * liveData, created on first access, is the DataResource target that callApi receives.
 */
package feature.simsale.ui.transaction_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import util.callApi

class TransactionHistoryViewModel : SvsBaseViewModel() {
    val liveData by lazy { MutableLiveData<DataResource<*>>() }

    fun fetchHistory(size: Int) {
        callApi(viewModelScope, liveData) {
            ApiClient.getApiService().getRetailerTransactions(size)
        }
    }
}
