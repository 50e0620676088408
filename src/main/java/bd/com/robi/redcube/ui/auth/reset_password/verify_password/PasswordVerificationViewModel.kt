/*
 * Runs the last step of a password reset and stores auth data, each with its own LiveData.
 * resetPassword builds a submit model and passes the create-password call, along with
 * resetPasswordResult, to launchWithState. saveAuth writes to preferences in viewModelScope and
 * then posts success to saveAuthResult.
 */
package bd.com.robi.redcube.ui.auth.reset_password.verify_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import util.callApi as launchWithState
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.model.reset_password.ResetPasswordSubmitModel
import kotlinx.coroutines.launch

class PasswordVerificationViewModel: BaseViewModel() {
    val saveAuthResult: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }
    val resetPasswordResult: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun resetPassword(
        msisdn: String,
        otp: String,
        elPin: String,
        password: String,
        imei: String?,
        guid: String?
    ) {
        // The new password is sent twice: as the password and as its confirmation
        val resetPasswordSubmitModel = ResetPasswordSubmitModel(
            msisdn,
            otp,
            elPin,
            password,
            password,
            imei,
            guid
        )

        // The API call is passed as a lambda, not made here. The LiveData receives whatever states
        // launchWithState posts for it.
        launchWithState(viewModelScope, resetPasswordResult) { ApiClient.apiService.createPassword(resetPasswordSubmitModel) }
    }


    fun saveAuth(authData: AuthData){
        viewModelScope.launch {
            AppManager.preferences.saveAuthData(authData)
            // Success is posted only after saveAuthData returns. If that call throws, nothing is
            // posted. postValue can be called from any thread.
            saveAuthResult.postValue(DataResource.success(true))
        }
    }
}
