/*
 * Wraps two sign-in steps in one ViewModel: a createSession request built from user name and
 * password, with its outcome published through loginLiveData, and saving AuthData to app
 * preferences, after which saveAuthLiveData reports success. Both run in viewModelScope, so the
 * work is cancelled when the ViewModel is cleared.
 */
package bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient2.instance as ApiClient2
import app.network.DataResource
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.bp_login_revamp.BPRevampSubmitModel
import bd.com.robi.redcube.model.login.AuthData
import kotlinx.coroutines.launch
import util.callApi as launchWithLiveData

class BpLoginRevampViewModel : BaseViewModel() {

    private val loginLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val getLoginLiveData get() = loginLiveData

    private val saveAuthLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val getSaveAuthLiveData get() = saveAuthLiveData

    fun doRdmsLogin(
        userName: String,
        password: String,
        tabletVendor: String,
        imei: String,
        deviceType: Int,
        sdkVersion: Int,
        appVersion: Int
    ) {
        // Each call builds a fresh service from ApiClient2 and hands the createSession call to
        // launchWithLiveData along with loginLiveData.
        viewModelScope.launchWithLiveData(loginLiveData) {
            val createApiService = ApiClient2.createApiService()
            createApiService.createSession(BPRevampSubmitModel(userName, password))
        }
    }

    fun saveAuthData(authData: AuthData) {
        viewModelScope.launch {
            AppManager.preferences.saveAuthData(authData)
            // postValue runs only after saveAuthData returns, so a success on this LiveData means
            // the preferences write call has finished.
            saveAuthLiveData.postValue(
                DataResource.success(true)
            )
        }

    }

}
