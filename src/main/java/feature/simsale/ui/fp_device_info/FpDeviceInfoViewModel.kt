/*
 * Starts two independent requests, device registration and device OTP generation, through callApi.
 * Each request is paired with its own lazily created LiveData, exposed by a getter property. The
 * two flows share no state and need no call order in this class. Callers watch the matching getter
 * to follow each request.
 */
package feature.simsale.ui.fp_device_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.device_tracking.device_otp.DeviceOtpGenerateRequest
import feature.simsale.model.device_tracking.device_reg.DeviceRegRequest
import util.callApi

class FpDeviceInfoViewModel : SvsBaseViewModel() {

    fun deviceTrackingRegRequest(request: DeviceRegRequest) {
        callApi(
            viewModelScope = viewModelScope,
            responseLiveData = getDeviceRegLiveData,
            apiFunction = {
                ApiClient.apiService.registerDevice(request)
            }
        )
    }


    private val deviceRegLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }
    val getDeviceRegLiveData: MutableLiveData<DataResource<*>>
        get() = deviceRegLiveData



    private val otpLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }
    val getOtpLiveData: MutableLiveData<DataResource<*>>
        get() = otpLiveData


    /**
     * The flag is wrapped in a DeviceOtpGenerateRequest inside the lambda, so the request object
     * is built when callApi runs the lambda, not when this method is called.
     */
    fun sendOtpGenerateRequest(isOtpRequired: Boolean) {
        callApi(
            viewModelScope = viewModelScope,
            responseLiveData = getOtpLiveData,
            apiFunction = {
                ApiClient.apiService.generateDeviceOtp(DeviceOtpGenerateRequest(isOtpRequired))
            }
        )
    }

}
