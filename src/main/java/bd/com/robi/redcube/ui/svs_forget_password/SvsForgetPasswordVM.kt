/*
 * Resets a forgotten password in two server calls made through callApi, which posts each call's
 * loading, success and error states to the LiveData it is given. sendOtp reports to otpState and
 * changePassword to passwordChangeState, so the screen can follow the OTP step and the reset step
 * separately. changePassword needs the OTP that the first call sent.
 */
package bd.com.robi.redcube.ui.svs_forget_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.ApiClient
import app.network.DataResource
import bd.com.robi.redcube.core.BaseViewModel
import feature.simsale.model.change_password.UpdateForgetPasswordRequest
import feature.simsale.model.svs_corporate_to_individual.SvsSendOtpSubmitModel
import util.callApi

/**
 * Forgotten SVS password: an OTP is sent to the number without a session, then the OTP and the new
 * password are submitted for that same number.
 */
class SvsForgetPasswordVM : BaseViewModel() {

    /**
     * Created on first access, either by an observer or by sendOtp; a repeated sendOtp posts to
     * this same LiveData.
     */
    val otpState by lazy { MutableLiveData<DataResource<*>>() }

    val passwordChangeState by lazy { MutableLiveData<DataResource<*>>() }

    fun sendOtp(msisdn: String) {
        viewModelScope.callApi(otpState) {
            ApiClient.INSTANCE.apiService.sendOtpWithoutAuth(
                SvsSendOtpSubmitModel(msisdn, "ForgetPassword", false)
            )
        }
    }

    /**
     * The activity has already checked that the confirmation matches, so it is sent as the new
     * password.
     */
    fun changePassword(msisdn: String, otp: String, newPassword: String) {
        viewModelScope.callApi(passwordChangeState) {
            ApiClient.INSTANCE.apiService.resetForgetPassword(
                UpdateForgetPasswordRequest(msisdn, otp, newPassword, newPassword)
            )
        }
    }
}
