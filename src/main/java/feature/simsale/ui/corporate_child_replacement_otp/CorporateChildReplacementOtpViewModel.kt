/*
 * Requests an OTP for corporate child replacement, building the request from the mobile number and
 * emergency contact held in the shared sale session. The request and otpLiveData, which is created
 * lazily, are both passed to callApi, which runs the request in viewModelScope.
 */
package feature.simsale.ui.corporate_child_replacement_otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_corporate_child_replacement.CorporateChildReplacementSendOtpSubmitModel
import util.callApi

class CorporateChildReplacementOtpViewModel : SvsBaseViewModel() {
    val otpLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun sendCorporateChildReplacementOtp() {
        callApi(viewModelScope, otpLiveData) {
            // The session is read only when the block runs, so its mobile and emergency contact
            // must already be set when sendCorporateChildReplacementOtp is called.
            val session = SimSaleSession.instance
            val submitModel = CorporateChildReplacementSendOtpSubmitModel(
                session.mobile,
                session.emergencyContact,
                false
            )
            ApiClient.getApiService().sendCorporateChildOtp(submitModel)
        }
    }
}
