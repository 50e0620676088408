/*
 * Ends the user session through the network client and saves auth data to preferences. Each action
 * reports through its own LiveData, so the two results never mix.
 */
package bd.com.robi.redcube.ui.svs_dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient2.instance as ApiClient2
import app.network.DataResource
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.login.AuthData
import kotlinx.coroutines.launch
import util.callApi as viewModelLaunch

class SvsDashboardViewModel : BaseViewModel() {

    val logoutLiveData: MutableLiveData<DataResource<*>> by lazy(LogoutLiveDataFactory.instance)
    val saveLiveData: MutableLiveData<DataResource<*>> by lazy(SaveLiveDataFactory.instance)

    fun logout() {
        // createApiService is called on every logout, and callApi receives the endSession call
        // together with logoutLiveData.
        viewModelLaunch(viewModelScope, logoutLiveData
        ) { ApiClient2.createApiService().endSession() }
    }

    fun saveAuthData(authData: AuthData) {
        viewModelScope.launch {
            AppManager.preferences.saveAuthData(authData)
            // Success is posted only after saveAuthData returns; if that call throws, the
            // coroutine fails and nothing is posted.
            saveLiveData.postValue(DataResource.success(true))
        }
    }
}
