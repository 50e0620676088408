/*
 * Resets a PIN in two server calls: one requests an OTP for an MSISDN, and the other submits a
 * ResetPinRequestModel. Each request runs through callApi on viewModelScope and reports into its
 * own lazily created LiveData, so a screen can observe the two steps separately.
 */
package bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.ResetPinRequestModel
import util.callApi as launchRequest

class DynamicPinChangeViewModel : BaseViewModel() {

    @get:JvmName("resetPinOtpLiveData")
    private val resetPinOtpLiveData by lazy { MutableLiveData<DataResource<*>>() }
    fun getResetPinOtpLiveData(): MutableLiveData<DataResource<*>> = resetPinOtpLiveData
    fun getResetPinOtp(msisdn: String) {
        launchRequest(
            viewModelScope,
            resetPinOtpLiveData
        ) { ApiClient.getApiService().requestResetPinOtp(msisdn) }
    }

    /**
     * The JVM rename stops the generated getter from clashing with getResetPinLiveData, which
     * hands out this same mutable instance.
     */
    @get:JvmName("resetPinLiveData")

    private val resetPinLiveData by lazy { MutableLiveData<DataResource<*>>() }
    fun getResetPinLiveData(): MutableLiveData<DataResource<*>> = resetPinLiveData
    fun resetPin(resetPinRequestModel: ResetPinRequestModel) {
        launchRequest(viewModelScope, resetPinLiveData) {
            ApiClient.getApiService().resetPin(resetPinRequestModel)
        }
    }


}
