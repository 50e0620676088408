/*
 * Requests the unprocessed status of a number through callApi, which posts the call's states to
 * liveData. Every fetchStatus call reports to this one LiveData, so the results of repeated calls
 * reach observers as one stream.
 */
package feature.simsale.ui.unprocessed_status

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import util.callApi

/**
 * Looks up the unprocessed status of a mobile number and posts its state to liveData.
 */
class UnprocessedStatusViewModel : SvsBaseViewModel() {
    val liveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun fetchStatus(mobileNumber: String) {
        viewModelScope.callApi(liveData) {
            ApiClient.INSTANCE.apiService.getUnprocessedStatus(mobileNumber)
        }
    }
}
