/*
 * Sends a mobile number to the validateSts endpoint through callApi, passing resultLiveData, which
 * the activity observes for the loading, success and error states.
 */
package feature.simsale.ui.new_sim_activation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_sts_validation.StsValidationSubmitModel
import util.callApi

class NewSimActivationViewModel : SvsBaseViewModel() {

    /**
     * Created on first access, so the activity's observer and callApi share one instance.
     */
    private val liveData by lazy { MutableLiveData<DataResource<*>>() }

    val resultLiveData: MutableLiveData<DataResource<*>>
        get() = liveData

    fun validateFromSTS(mobileNumber: String) {
        callApi(
            viewModelScope,
            resultLiveData
        ) {
            ApiClient.apiService.validateSts(
                StsValidationSubmitModel(mobileNumber, 1)
            )
        }
    }
}
