/*
 * Loads the device list: fetchAllDevice runs getAllDevices through launchResource on
 * viewModelScope, and the outcome is published on devicesLiveData, which the activity observes.
 */
package bd.com.robi.redcube.ui.device_management.device_management_activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchResource
import bd.com.robi.redcube.core.BaseViewModel

class DeviceManagementViewModel : BaseViewModel() {

    val devicesLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun fetchAllDevice(){
        viewModelScope.launchResource(devicesLiveData) {
            ApiClient.apiService.getAllDevices()
        }
    }
}
