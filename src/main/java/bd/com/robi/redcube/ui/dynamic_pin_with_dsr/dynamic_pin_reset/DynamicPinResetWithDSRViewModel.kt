/*
 * Handles two API calls, one requesting a temporary-PIN OTP for an msisdn and one sending a
 * temporary PIN. Each call hands its request block and its own LiveData to launchWithLiveData on
 * viewModelScope, and screens observe the results through the matching getter.
 */
package bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_reset

import androidx.lifecycle.viewModelScope

import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.SendTempPinRequestModel

import app.network.ApiClient.INSTANCE as ApiClient

import util.callApi as launchWithLiveData

class DynamicPinResetWithDSRViewModel : BaseViewModel() {


    /**
     * The JvmName stops this property's generated getter from clashing on the JVM with the
     * explicit getTempPinOtpResult function, and the same holds for sendTempPinResult.
     */
    @get:JvmName("tempPinOtpResult")
    private val tempPinOtpResult by lazy(TempPinOtpResultFactory)
    fun getTempPinOtpResult() = tempPinOtpResult
    fun getTempPinOtp(msisdn: String) {
        viewModelScope.launchWithLiveData(getTempPinOtpResult()) {
            ApiClient.getApiService().requestTempPinOtp(msisdn)
        }
    }

    @get:JvmName("sendTempPinResult")
    private val sendTempPinResult by lazy(SendTempPinResultFactory)
    fun getSendTempPinResult() = sendTempPinResult
    fun sendTempPin(sendTempPinRequest: SendTempPinRequestModel) {
        viewModelScope.launchWithLiveData(getSendTempPinResult()) {
            ApiClient.getApiService().sendTemporaryPin(sendTempPinRequest)
        }
    }
}
