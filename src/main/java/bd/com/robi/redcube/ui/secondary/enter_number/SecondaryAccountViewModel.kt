/*
 * Requests an OTP for a secondary account: sendSecondaryOtp wraps the number in a
 * SecondaryOtpSendModel and calls createSecondaryAccountRequest inside the imported callApi
 * helper, which also receives viewModelScope and sendOtpResult.
 */
package bd.com.robi.redcube.ui.secondary.enter_number

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.secondary_account.otp_request.SecondaryOtpSendModel
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithLiveData

class SecondaryAccountViewModel : BaseViewModel() {

    /**
     * Created on the first read of sendOtpResult and exposed as MutableLiveData, so outside code
     * can also set values on it.
     */
    private val sendOtpResultLiveData by lazy { MutableLiveData<DataResource<*>>() }

    val sendOtpResult: MutableLiveData<DataResource<*>>
        get() = sendOtpResultLiveData

    fun sendSecondaryOtp(msisdn: String) {
        launchWithLiveData(viewModelScope, sendOtpResult) {
            val model = SecondaryOtpSendModel(msisdn = msisdn)
            ApiClient.apiService.createSecondaryAccountRequest(model)
        }
    }

}
