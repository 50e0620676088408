/*
 * Holds a lazily created LiveData for the ETSAF invalid-number request and starts that request
 * through callApi, tied to this ViewModel's scope.
 */
package feature.simsale.ui.etsaf_update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import util.callApi

class EtsafUpdateViewModel : SvsBaseViewModel() {

    private val invalidNumberLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }
    val getInvalidNumberLiveData: MutableLiveData<DataResource<*>>
        get() = invalidNumberLiveData

    /**
     * Each call starts a new request through callApi. Nothing here blocks overlapping calls, and
     * the same LiveData object is passed every time.
     */
    fun loadEtsafInvalidNumber() {
        callApi(
            viewModelScope = viewModelScope,
            responseLiveData = getInvalidNumberLiveData,
            apiFunction = {
                ApiClient.apiService.getEtsafInvalidData()
            }
        )
    }


}
