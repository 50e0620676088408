/*
 * Exposes one LiveData for each API call, the OTP request and the PIN reset. Each method starts
 * its call in viewModelScope through callApi and passes the matching LiveData along with it. The
 * activity observes these streams and reads the loading, success or error status from them.
 */
package bd.com.robi.redcube.ui.el_pin_reset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchRequest
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.el_pin_reset.reset_pin.ElPinResetSubmitModel

class ElPinResetViewModel : BaseViewModel() {
    val otpLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val resetLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    fun requestOtp() {
        viewModelScope.launchRequest(otpLiveData) {
            ApiClient.getApiService().requestElPinResetOtp()
        }
    }

    fun resetPin(elPinResetSubmitModel: ElPinResetSubmitModel) {
        // The submit model is sent exactly as the activity built it.
        viewModelScope.launchRequest(resetLiveData) {
            ApiClient.getApiService().requestElPinReset(elPinResetSubmitModel)
        }
    }
}
