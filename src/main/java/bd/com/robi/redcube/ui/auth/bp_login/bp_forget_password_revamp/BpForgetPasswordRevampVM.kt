/*
 * Holds the data calls for the password-reset screen and one for storing login data, each
 * reporting through its own LiveData. `saveAuthData` writes through the app repository and then
 * posts a success marker to `saveResult`. `sendOtp` and `updatePassword` hand their API call and
 * target LiveData to `launchWithResult`, which runs in `viewModelScope`. Observers read
 * `DataResource` values from the matching LiveData.
 */
package bd.com.robi.redcube.ui.auth.bp_login.bp_forget_password_revamp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.bp_password_reset_revamp.BPRevampResetPassSubmitModel
import bd.com.robi.redcube.model.login.AuthData
import kotlinx.coroutines.launch
import app.network.ApiClient2.instance as ApiClient2
import app.network.DataResource
import util.callApi as launchWithResult

class BpForgetPasswordRevampVM : BaseViewModel() {

    val saveResult: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    fun saveAuthData(authData: AuthData) {
        viewModelScope.launch {
            AppManager.getRepository().saveAuthData(authData)
            // Reached only after the repository save returns without throwing, and it always posts
            // `true`.
            saveResult.postValue(DataResource.success(true))
        }
    }

    fun sendOtp(msisdn: String) {
        launchWithResult(viewModelScope, sendOtpResult) {
            return@launchWithResult ApiClient2.createApiService().requestOtp(msisdn)
        }
    }

    fun updatePassword(msisdn: String, otp: String, newPassword: String) {
        launchWithResult(viewModelScope, updatePasswordResult) {
            // The submit model takes `msisdn`, `newPassword`, `otp` in that order, which differs
            // from this method's parameter order.
            return@launchWithResult ApiClient2.createApiService()
                .createPassword(BPRevampResetPassSubmitModel(msisdn, newPassword, otp))
        }
    }

    val sendOtpResult: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val updatePasswordResult: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
}
