/*
 * Sends the three requests of a whitelist check (eligibility, OTP send and OTP verify), each
 * through callApi in viewModelScope, which posts its DataResource to the matching LiveData field.
 * None of the methods takes arguments; each builds its request from SimSaleSession fields, so the
 * session must be filled before a call. The screen observes the three fields, and nothing here
 * chains the calls together.
 */
package feature.simsale.ui.corporate_to_individual_whitelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.svs_corporate_to_individual.SvsSendOtpSubmitModel
import feature.simsale.model.svs_corporate_to_individual.SvsVerifyOtpSubmitModel
import util.callApi

class CTIWhitelistVerificationViewModel : SvsBaseViewModel() {

    val eligibilityResult: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val otpSendResult: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val otpVerifyResult: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    fun checkCtiWhitelistEligibility() {
        callApi(viewModelScope, eligibilityResult) {
            ApiClient.apiService.checkWhitelistEligibility(SimSaleSession.firstName)
        }
    }

    fun sendOtp() {
        callApi(viewModelScope, otpSendResult) {
            ApiClient.apiService.sendWhitelistOtp(
                SvsSendOtpSubmitModel(
                    SimSaleSession.firstName,
                    "CTITFWhiteList",
                    false
                )
            )
        }
    }

    /**
     * The verify body carries only session.firstName and session.villageRoad as subscriber data,
     * with false and null for its other two fields.
     */
    fun verifyOtp() {
        callApi(viewModelScope, otpVerifyResult) {
            val session = SimSaleSession.instance
            ApiClient.apiService.verifyOtp(
                SvsVerifyOtpSubmitModel(
                    false,
                    null,
                    SvsVerifyOtpSubmitModel.SubscriberOtp(
                        session.firstName,
                        session.villageRoad
                    )
                )
            )
        }
    }
}
