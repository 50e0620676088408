/*
 * Builds the send-OTP and verify-OTP request bodies from values held in the shared SimSaleSession
 * and SimSaleState singletons, and runs each request through callApi on viewModelScope. Each
 * result is published as a DataResource on its own lazily created LiveData, which the screen
 * observes.
 */
package feature.simsale.ui.other_id_to_nid.otp_verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.SimSaleSession
import app.device.SimSaleState
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_corporate_to_individual.SvsSendOtpSubmitModel
import feature.simsale.model.svs_corporate_to_individual.SvsVerifyOtpSubmitModel
import util.callApi

class OtherIdToNidOtpVerificationViewModel: SvsBaseViewModel() {

    val sendOtpLiveData:MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    fun sendOtp(isEligible: Boolean){
        // The lambda is only built here, so the session values are read when callApi runs it, not
        // when sendOtp is called.
        val requestBuilder = suspend {
            val submitModel = SvsSendOtpSubmitModel(
                SimSaleSession.instance.firstName ,
                menuCode = SimSaleSession.instance.emergencyContact ,
                isManagerOtp =  isEligible)
            ApiClient.apiService.sendOtp(submitModel)
        }
        callApi(viewModelScope,sendOtpLiveData,requestBuilder)
    }


    val verifyOtpLiveData:MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    fun verifyOtp(isEligible: Boolean){
        val requestBuilder = suspend {
            // The msisdn is authToken when that is non-empty, and appVersion otherwise. The OTP is
            // read from session searchText, so searchText must be set before this call.
            val submitModel = SvsVerifyOtpSubmitModel(
                isManagerOtp = isEligible ,
                retailerOtp = SvsVerifyOtpSubmitModel.RetailerOtp(
                    msisdn = if (SimSaleState.INSTANCE.authToken.isNotEmpty()) SimSaleState.INSTANCE.authToken else SimSaleState.INSTANCE.appVersion ,
                    otp = SimSaleSession.instance.searchText),
                subscriberOtp = null)

            ApiClient.apiService.verifyOtp(submitModel)
        }

        callApi(viewModelScope,verifyOtpLiveData,requestBuilder)
    }

}
