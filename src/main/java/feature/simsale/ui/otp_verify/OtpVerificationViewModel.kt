/*
 * Sends and then verifies a one-time password for the sim-sale flow, building each request body
 * from fields of the shared SimSaleSession and, for verification, SimSaleState. Each action has
 * its own lazily created LiveData, which is passed to callApi together with viewModelScope, so
 * observers of the send and verify calls stay separate. The isRetailer flag picks between the
 * manager and subscriber forms of each request.
 */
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

    val sendOtpLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun sendOtp(isRetailer: Boolean){
        callApi(viewModelScope, sendOtpLiveData) {
            // The session's firstName goes out as msisdn and emergencyContact as menuCode, while
            // isRetailer maps directly onto isManagerOtp.
            val submitModel = SvsSendOtpSubmitModel(
                msisdn = SimSaleSession.instance.firstName,
                menuCode = SimSaleSession.instance.emergencyContact,
                isManagerOtp = isRetailer
            )
            ApiClient.apiService.sendOtp(submitModel)
        }
    }


    val verifyOtpLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun verifyOtp(isRetailer: Boolean){
        callApi(viewModelScope, verifyOtpLiveData) {
            // An empty authToken falls back to appVersion, so with authToken "" the retailer
            // msisdn carries appVersion; only the retailer branch uses this value.
            val tokenOrVersion = SimSaleState.INSTANCE.run {
                if (authToken.isNotEmpty()) authToken else appVersion
            }
            // The retailer form sets isManagerOtp to true, sends the session's searchText as the
            // OTP and leaves subscriberOtp null.
            val submitModel = if (isRetailer) {
                SvsVerifyOtpSubmitModel(
                    isManagerOtp = true,
                    retailerOtp = SvsVerifyOtpSubmitModel.RetailerOtp(
                        msisdn = tokenOrVersion,
                        otp = SimSaleSession.instance.searchText
                    ),
                    subscriberOtp = null
                )
            } else {
                // The subscriber path sends the session's firstName as the msisdn and villageRoad as
                // the OTP; only one of retailerOtp and subscriberOtp is ever non-null.
                SvsVerifyOtpSubmitModel(
                    isManagerOtp = false,
                    retailerOtp = null,
                    subscriberOtp = SvsVerifyOtpSubmitModel.SubscriberOtp(
                        msisdn = SimSaleSession.instance.firstName,
                        otp = SimSaleSession.instance.villageRoad
                    )
                )
            }
            ApiClient.apiService.verifyOtp(submitModel)
        }
    }


}
