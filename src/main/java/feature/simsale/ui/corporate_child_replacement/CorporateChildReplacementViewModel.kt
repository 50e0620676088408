/*
 * Submits the corporate child replacement request by building a submit model from the values the
 * activity stored in SimSaleSession. callApi publishes each status of the call to liveData, which
 * the activity observes.
 */
package feature.simsale.ui.corporate_child_replacement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.SimSaleSession
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_corporate_child_replacement.CorporateChildReplacementSubmitModel
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi

class CorporateChildReplacementViewModel : SvsBaseViewModel() {
    val liveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun submit() {
        callApi(viewModelScope, liveData) {
            val state = SimSaleSession.instance

            // The arguments are positional: the SIM number (selectedBank) comes first, then the
            // mobile number (firstName), then the OTP (villageRoad).
            val model = with(state) {
                CorporateChildReplacementSubmitModel(
                    selectedBank,
                    firstName,
                    villageRoad,
                    false
                )
            }

            ApiClient.apiService.replaceCorporateChild(model)
        }
    }
}
