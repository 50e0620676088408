/*
 * Loads e-scratch card offers, submits a purchase, requests a secondary-recharge OTP and checks
 * first-recharge status. Each public method starts a coroutine in viewModelScope that makes one
 * apiService call and passes a chosen LiveData to callApi, which receives the DataResource
 * outcome. Observers watch the matching LiveData, and the calls are independent with no required
 * order.
 */
package bd.com.robi.redcube.ui.e_scratch_card.offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.e_scratch_card.purchase.ESCPurchaseSubmitModel
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithResult

class EScratchCardViewModel : BaseViewModel() {

    /**
     * Lazy creation builds the LiveData on first access, so the observer and the loader share one
     * instance.
     */
    val offers: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    val purchaseResult: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    val secondaryState: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    val otpResult: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    val firstRechargeStatus: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    fun loadEScratchCardOffers() {
        viewModelScope.launchWithResult(offers) {
            ApiClient.apiService.getEScratchCardOffers()
        }
    }

    /**
     * offerId is passed on its own, and the other five values go, in this order, into one
     * ESCPurchaseSubmitModel.
     */
    fun purchaseEScratchCard(
        offerId: Int,
        pin: String,
        msisdn: String,
        cardType: Int,
        requestId: String,
        otp: String
    ) {
        // If the ViewModel is cleared while the call is waiting, viewModelScope cancels the
        // coroutine.
        viewModelScope.launchWithResult(purchaseResult) {
            ApiClient.apiService.purchaseEScratchCard(
                offerId,
                ESCPurchaseSubmitModel(pin, msisdn, cardType, requestId, otp)
            )
        }
    }

    fun secondaryEScratchCardSendOtp() {
        viewModelScope.launchWithResult(otpResult) {
            ApiClient.apiService.getSecondaryRechargeOtp()
        }
    }

    fun secondaryFirstRechargeStatus() {
        viewModelScope.launchWithResult(firstRechargeStatus) {
            ApiClient.apiService.getSecondaryFirstRechargeStatus()
        }
    }
}
