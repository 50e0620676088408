/*
 * Removes a device through two server calls: one requests an OTP for a device ID, and the other
 * deletes that device using the ID and an OTP. Each call passes its request block to callApi along
 * with viewModelScope and its own LiveData. Nothing here enforces that the OTP request comes
 * before deletion.
 */
package bd.com.robi.redcube.ui.device_management.device_remove

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import bd.com.robi.redcube.core.BaseViewModel
import util.callApi as launchRequest

class DeviceRemoveViewModel : BaseViewModel() {

    /**
     * The JVM name keeps this delegated property's generated getter from clashing with the public
     * getSendOtpLiveData function.
     */
    @get:JvmName("sendOtpLiveData")
    private val sendOtpLiveData by lazy { MutableLiveData<DataResource<*>>() }
    fun getSendOtpLiveData() = sendOtpLiveData
    fun deviceManagementSendOtp(deviceId: String) {
        launchRequest(
            viewModelScope,
            sendOtpLiveData
        ) {
            ApiClient.getApiService().requestDeviceRemoveOtp(
                deviceId
            )
        }
    }

    @get:JvmName("deleteLiveData")

    private val deleteLiveData by lazy { MutableLiveData<DataResource<*>>() }
    fun getDeleteLiveData() = deleteLiveData
    fun deleteDevice(deviceId: String, otp: String) {
        launchRequest(
            viewModelScope,
            deleteLiveData
        ) {
            ApiClient.getApiService().deleteDevice(
                deviceId,
                otp
            )
        }
    }


}
