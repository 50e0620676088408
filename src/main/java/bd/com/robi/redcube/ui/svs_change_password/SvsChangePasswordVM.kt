/*
 * Sends a password change request to the API, with the outcome routed into passwordLiveData by
 * callApi, imported as viewModelLaunch.
 */
package bd.com.robi.redcube.ui.svs_change_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.DataResource
import app.resource.ApiClient.INSTANCE as ApiClient
import bd.com.robi.redcube.core.BaseViewModel
import feature.simsale.model.change_password.UpdatePasswordRequest
import util.callApi as viewModelLaunch

class SvsChangePasswordVM: BaseViewModel() {


    /**
     * Created on first access by the shared factory and observed for the update result.
     */
    val passwordLiveData: MutableLiveData<DataResource<*>> by lazy(PasswordLiveDataFactory.instance)

    fun updatePassword(oldPassword: String, newPassword: String){
        viewModelLaunch(viewModelScope, passwordLiveData
        ) {
            // Old password comes first, then the new one, matching the constructor's parameter
            // order.
            val updatePasswordRequest = UpdatePasswordRequest(oldPassword, newPassword)
            ApiClient.apiService.updatePassword(updatePasswordRequest)

        }
    }

}
