/*
 * Submits a secondary account OTP: submitSecondaryOtp packs the request id, OTP and elPin into a
 * SecondaryOtpSubmitModel and calls verifySecondaryAccountOtp inside the imported callApi helper,
 * which also receives viewModelScope and submitOtpResult.
 */
package bd.com.robi.redcube.ui.secondary.verify_otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.secondary_account.otp_verify.SecondaryOtpSubmitModel
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithLiveData

class OtpVerificationViewModel : BaseViewModel() {

    /**
     * Created lazily on the first read of submitOtpResult, and writable by any caller because the
     * getter exposes it as MutableLiveData.
     */
    private val submitOtpResultLiveData by lazy { MutableLiveData<DataResource<*>>() }

    val submitOtpResult: MutableLiveData<DataResource<*>>
        get() = submitOtpResultLiveData

    /**
     * All three strings go into the model as given, with no checks here, so the caller must supply
     * the request id.
     */
    fun submitSecondaryOtp(requestId: String, otp: String, elPin: String) {
        launchWithLiveData(viewModelScope, submitOtpResult) {
            val model = SecondaryOtpSubmitModel(requestId = requestId, otp = otp, elPin = elPin)
            ApiClient.apiService.verifySecondaryAccountOtp(model)
        }
    }
}
