/*
 * Holds two network requests for the BP login screen, a device status check and a login, each
 * sending its request body through the shared API service. Each request reports to its own
 * LiveData through callApi, imported as launchRequest, launched in viewModelScope so the work is
 * cancelled when the ViewModel is cleared. The screen observes the same LiveData instances through
 * the getters, which create them lazily on first access.
 */
package bd.com.robi.redcube.ui.auth.bp_login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import app.network.DataResource
import app.resource.ApiClient.INSTANCE as ApiClient
import feature.simsale.model.svs_login.SvsLoginModel
import feature.simsale.model.svs_login.device_status.DeviceStatusRequest
import util.callApi as launchRequest

class BpLoginViewModel : BaseViewModel() {

    /**
     * Lazy so the LiveData is built only when first requested, either by an observer or by a
     * request.
     */
    private val loginLiveData: Lazy<MutableLiveData<DataResource<*>>> =
        lazy { MutableLiveData() }
    private val deviceStatusLiveData: Lazy<MutableLiveData<DataResource<*>>> =
        lazy { MutableLiveData() }



    fun checkDeviceStatus(deviceId: String, retailerMsisdn: String) {

        // Uses the getter rather than the field so the LiveData exists before the request posts to
        // it.
        viewModelScope.launchRequest(getDeviceStatusLiveData()) {

            val body = DeviceStatusRequest(deviceId, retailerMsisdn)

            ApiClient.getApiService().getDeviceStatus(body)
        }
    }

    fun login(
        userName: String,
        password: String,
        tabletVendor: String,
        imei: String,
        sourceId: Int,
        loginType: Int,
        channelId: Int
    ) {

        viewModelScope.launchRequest(getLoginLiveData()) {

            // Arguments are positional and ordered differently from this method's parameters, so
            // they must follow SvsLoginModel's constructor order.
            val body = SvsLoginModel(
                sourceId, tabletVendor, imei, loginType, channelId, userName, password
            )

            ApiClient.getApiService().login(body)
        }
    }



    /**
     * Lazy.value returns the same instance on every call, so observers and requests share one
     * LiveData.
     */
    fun getDeviceStatusLiveData(): MutableLiveData<DataResource<*>> {
        return deviceStatusLiveData.value
    }

    fun getLoginLiveData(): MutableLiveData<DataResource<*>> {
        return loginLiveData.value
    }

}
