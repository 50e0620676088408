/*
 * Base for the sim-sale view models, holding two LiveData streams for screens to observe. One is
 * filled by the scanner-status API call and the other by fingerprint device events. Both are
 * created on first access.
 */
package feature.simsale.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.model.device_tracking.scanner_status_response.ScannerStatusRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.callApi
import util.log as e

abstract class SvsBaseViewModel : ViewModel() {

    /**
     * Resolves to the runtime subclass name, not SvsBaseViewModel.
     */
    private val tag: String by lazy {
        this::class.java.simpleName
    }

    val scannerStatusLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    val fingerPrintLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    fun openFingerPrintDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, so observers get a null value.
            fingerPrintLiveData.postValue(null)
        }
    }

    fun requestScannerStatus(scannerStatusRequest: ScannerStatusRequest) {
        // viewModelScope ties the request to this view model, and the scope is cancelled when
        // onCleared runs.
        callApi(viewModelScope, scannerStatusLiveData
        ) {
            ApiClient.getApiService().getScannerStatus(scannerStatusRequest)
        }
    }

    override fun onCleared() {
        super.onCleared()
        "==> View Model Cleared".e("BaseVM")
    }
}
