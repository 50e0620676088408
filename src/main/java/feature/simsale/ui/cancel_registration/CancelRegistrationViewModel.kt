/*
 * Builds the cancellation request from SimSaleSession and sends it through callApi. The states of
 * that call are posted to resultLiveData, which the activity observes.
 */
package feature.simsale.ui.cancel_registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.IdType
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_cancel_registration.CancelRegistrationSubmitModel
import util.callApi

class CancelRegistrationViewModel : SvsBaseViewModel() {

    /**
     * Created on first access, so the activity's observe and the API call share one instance.
     */
    val resultLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun cancelRegistration() {
        callApi(viewModelScope, resultLiveData) {
            val model = CancelRegistrationSubmitModel(
                SimSaleSession.mobile,
                SimSaleSession.idType.code,
                if (SimSaleSession.idType == IdType.NID) {
                    SimSaleSession.nidNumber
                } else {
                    SimSaleSession.passportNumber
                },
                SimSaleSession.dateOfBirth
            )
            // The call runs in viewModelScope, so it stops when the view model is cleared.
            ApiClient.apiService.cancelRegistration(model)
        }
    }
}
