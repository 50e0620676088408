/*
 * Runs the forgotten-password OTP request in viewModelScope, tied to this ViewModel's lifetime,
 * and exposes its DataResource states through one LiveData that the activity observes.
 */
package bd.com.robi.redcube.ui.auth.reset_password.new_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithState

class NewPasswordViewModel : BaseViewModel() {
    /**
     * Created on first access and kept by the ViewModel, so it outlives activity recreation.
     */
    val stateLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }

    /** Requests an OTP for the MSISDN and posts the request state to [stateLiveData]. */
    fun sendOtp(msisdn: String) {
        launchWithState(viewModelScope, stateLiveData) {
            ApiClient.apiService.sendOTPForgetPass(msisdn)
        }
    }
}
