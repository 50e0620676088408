package feature.simsale.ui.otp_verify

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

class OtpVerificationViewModel : SvsBaseViewModel() {

    /**
     * Created on first access, so observers and callApi share one instance for the ViewModel's
     * lifetime.
     */
    val sendOtpLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun sendOtp(isRetailer: Boolean){
        callApi(viewModelScope, sendOtpLiveData) {
            // The same session fields feed the send request, so they must be set before this runs;
            // isRetailer only flags which verification the server performs.
            val submitModel = SvsSendOtpSubmitModel(
                mobile = SimSaleSession.instance.firstName,
                otpAcceptedData = SimSaleSession.instance.emergencyContact,
                is_retailer_verification = isRetailer
            )
            ApiClient.apiService.sendOtp(submitModel)
        }
    }


    val verifyOtpLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun verifyOtp(isRetailer: Boolean){
        callApi(viewModelScope, verifyOtpLiveData) {
            // The retailer OTP field carries the auth token when one is set and falls back to the
            // app version when the token is empty.
            val tokenOrVersion = SimSaleState.INSTANCE.run {
                if (authToken.isNotEmpty()) authToken else appVersion
            }
            val submitModel = if (isRetailer) {
                SvsVerifyOtpSubmitModel(
                    is_retailer_verification = true,
                    retail_user = SvsVerifyOtpSubmitModel.RetailerOtp(
                        otp = tokenOrVersion,
                        theCulture = SimSaleSession.instance.searchText
                    ),
                    subscriber = null
                )
            } else {
                // The subscriber path sends the session's firstName as the OTP and villageRoad as
                // refPrms; only one of retail_user and subscriber is ever non-null.
                SvsVerifyOtpSubmitModel(
                    is_retailer_verification = false,
                    retail_user = null,
                    subscriber = SvsVerifyOtpSubmitModel.SubscriberOtp(
                        otp = SimSaleSession.instance.firstName,
                        refPrms = SimSaleSession.instance.villageRoad
                    )
                )
            }
            ApiClient.apiService.verifyOtp(submitModel)
        }
    }


}
