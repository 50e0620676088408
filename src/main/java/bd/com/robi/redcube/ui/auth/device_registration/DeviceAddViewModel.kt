/*
 * Sends device registration and its OTP request through the shared API client, and saves auth data
 * to app preferences, all on the view model's coroutine scope. Each operation has its own
 * LiveData, read by the UI through the matching getter. Each LiveData is created on first access,
 * by a call or a getter, and that instance is reused afterwards.
 */
package bd.com.robi.redcube.ui.auth.device_registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.device_registration.DeviceRegistrationRequest
import bd.com.robi.redcube.model.login.AuthData
import kotlinx.coroutines.launch
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithResult

class DeviceAddViewModel : BaseViewModel() {

    /**
     * Being Lazy, .value creates the holder once and then returns that same one.
     */
    private val otpResult = lazy { MutableLiveData<DataResource<*>>() }
    private val registrationResult = lazy { MutableLiveData<DataResource<*>>() }
    private val saveResult = lazy { MutableLiveData<DataResource<*>>() }

    fun deviceAddRegistration(deviceRegistrationRequest: DeviceRegistrationRequest)
    {
        // The call is tied to viewModelScope, so clearing the view model cancels it; the
        // registration LiveData is passed in as its target.
        viewModelScope.launchWithResult(registrationResult.value) {
            ApiClient
                .getApiService()
                .addDevice(deviceRegistrationRequest)
        }
    }

    fun deviceManagementSendOtp(deviceRegistrationRequest: DeviceRegistrationRequest)
    {
        viewModelScope.launchWithResult(otpResult.value) {
            ApiClient
                .getApiService()
                .requestDeviceRegistrationOtp(deviceRegistrationRequest)
        }
    }

    fun getSaveResult() = saveResult.value
    fun getRegistrationResult() = registrationResult.value
    fun getOtpResult() = otpResult.value

    fun saveAuthData(authData: AuthData)
    {
        viewModelScope.launch {
            AppManager.preferences.saveAuthData(authData)

            // Success is posted only after saveAuthData returns.
            saveResult.value.postValue(DataResource.success(true))
        }
    }
}
