/*
 * Backs the segregated offer screens with five lazily created LiveData fields, each exposed
 * through one public getter. Each of the four request methods calls one ApiClient endpoint inside
 * the callApi helper, which also receives viewModelScope and that method's own LiveData.
 * getSegregatedOffer fetches a customer's offers by page, and purchaseSegregatedOffer submits an
 * opt-in built from the chosen offer, an OTP and a request id. The two secondary methods fetch the
 * first-recharge status and a recharge OTP.
 */
package bd.com.robi.redcube.ui.segregated_offer.offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.segregated_offer.offers.SegregatedOffer
import bd.com.robi.redcube.model.segregated_offer.recharge.SegregatedOfferRechargeSubmitModel
import app.model.ConnectionType
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithLiveData

class SegregatedOfferViewModel : BaseViewModel() {

    private val offersResultLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val purchaseResultLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val rechargeOtpResultLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val rechargeResultLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val statusResultLiveData by lazy { MutableLiveData<DataResource<*>>() }


    val offersResult: MutableLiveData<DataResource<*>>
        get() = offersResultLiveData

    val purchaseResult: MutableLiveData<DataResource<*>>
        get() = purchaseResultLiveData

    val statusResult: MutableLiveData<DataResource<*>>
        get() = statusResultLiveData

    val rechargeResult: MutableLiveData<DataResource<*>>
        get() = rechargeResultLiveData

    val rechargeOtpResult: MutableLiveData<DataResource<*>>
        get() = rechargeOtpResultLiveData


    /**
     * page may be null and is passed to getSegregatedOffers unchanged.
     */
    fun getSegregatedOffer(customerMsisdn: String, page: Int?) {
        launchWithLiveData(viewModelScope, offersResult) {
            ApiClient.apiService.getSegregatedOffers(customerMsisdn, page)
        }
    }

    fun purchaseSegregatedOffer(
        customerMsisdn: String,
        retailerPin: String,
        offer: SegregatedOffer,
        requestId: String,
        otp: String,
        latitude: Double?,
        longitude: Double?
    ) {
        launchWithLiveData(viewModelScope, purchaseResult) {
            // Arguments are positional, so their order must match
            // SegregatedOfferRechargeSubmitModel's constructor; the amount is sent in its string
            // form, the connection type is always the PROVISION label, and null coordinates pass
            // through unchanged.
            val model = SegregatedOfferRechargeSubmitModel(
                requestId,
                otp,
                customerMsisdn,
                offer.ticketId,
                offer.amount.toString(),
                retailerPin,
                ConnectionType.PROVISION.label,
                latitude,
                longitude
            )
            ApiClient.apiService.optInSegregatedOffer(model)
        }
    }

    fun secondaryFirstRechargeStatus() {
        launchWithLiveData(viewModelScope, statusResult) {
            ApiClient.apiService.getSecondaryFirstRechargeStatus()
        }
    }

    /**
     * Takes no arguments, and its result goes only to rechargeOtpResult.
     */
    fun sendSecondaryRechargeOtp() {
        launchWithLiveData(viewModelScope, rechargeOtpResult) {
            ApiClient.apiService.getSecondaryRechargeOtp()
        }
    }
}
