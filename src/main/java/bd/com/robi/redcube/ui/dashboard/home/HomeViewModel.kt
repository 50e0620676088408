/*
 * Holds the home dashboard's state as one MutableLiveData holder per result, which the screen
 * observes through public read-only getters. Most loaders pass a holder and a lambda that calls
 * one ApiClient service method to callApi, imported as launchRequest, within viewModelScope. Two
 * loaders post directly instead: one posts a delayed success to cashback, and one posts the stored
 * session to secondaryAccount. Each holder is a lazy private field, so it is created on first
 * access and the same instance is shared by observers and posters.
 */
package bd.com.robi.redcube.ui.dashboard.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.promotional_banner.PromotionalBanner
import bd.com.robi.redcube.model.recharge.RechargeSubmitModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import util.callApi as launchRequest

class HomeViewModel : BaseViewModel() {

    /**
     * Plain mutable list kept here for the UI to read and write; nothing in this class fills it.
     */
    var promotionalBanners: ArrayList<PromotionalBanner> = arrayListOf()

    // region properties
    var selectedPositions: HashSet<Int> = hashSetOf()
    private var refreshInterval = 30

    // endregion
    // region vars
    private val balanceState by lazy { MutableLiveData<DataResource<*>>() }
    private val cashbackState by lazy { MutableLiveData<DataResource<*>>() }
    private val flashOffersState by lazy { MutableLiveData<DataResource<*>>() }
    private val bririBexEligibilityState by lazy { MutableLiveData<DataResource<*>>() }
    private val quickLinksState by lazy { MutableLiveData<DataResource<*>>() }
    private val promotionalBannerState by lazy { MutableLiveData<DataResource<*>>() }
    private val notificationsState by lazy { MutableLiveData<DataResource<*>>() }
    private val featuresBlockInfoState by lazy { MutableLiveData<DataResource<*>>() }
    private val rechargeHistoryState by lazy { MutableLiveData<DataResource<*>>() }
    private val rechargeResultState by lazy { MutableLiveData<DataResource<*>>() }
    private val simInfoState by lazy { MutableLiveData<DataResource<*>>() }
    private val secondaryFirstRechargeStatusState by lazy { MutableLiveData<DataResource<*>>() }
    private val secondaryRechargeOtpState by lazy { MutableLiveData<DataResource<*>>() }
    private val secondaryAccountState by lazy { MutableLiveData<DataResource<*>>() }
    // endregion
    //region Loaders
    fun loadCurrentBalance() {
        // Reading the balance getter here creates the lazy holder if the screen has not observed
        // it yet.
        launchRequest(viewModelScope, balance) {
            ApiClient.getApiService().getCurrentBalance()
        }
    }



    /**
     * The msisdn is forwarded to the service unchanged, and the outcome lands in
     * bririBexEligibility.
     */
    fun bririBexEligibilityStatus(msisdn: String) {
        launchRequest(viewModelScope, bririBexEligibility) {
            ApiClient.getApiService().getBririBexEligibility(msisdn)
        }
    }

    // Posts a success to cashback once, after a 5 second delay
    fun startBalanceLoader() {
        // On Main, the coroutine is cancelled with the ViewModel, so nothing is posted if it is
        // cleared within the 5 seconds.
        viewModelScope.launch(Dispatchers.Main) {
            delay(5000L)
            // The success value is cast to DataResource<Nothing>? to fit the holder's wildcard
            // type.
            cashback.postValue(DataResource.success<Boolean>(true) as DataResource<Nothing>?)
        }
    }

    val secondaryAccount: MutableLiveData<DataResource<*>>
        get() = secondaryAccountState

    /**
     * The logged-in retailer's session (AuthData), read once from the DataStore as the splash
     * reads it.
     */
    fun loadAuthData() {
        // first() takes a single emission and stops collecting, so later changes to the stored
        // session are not reposted.
        viewModelScope.launch {
            // postValue posts the session as a success, which is then read through
            // secondaryAccount.
            secondaryAccountState.postValue(DataResource.success(AppManager.preferences.getAuthData().first()))
        }
    }

    fun loadFeaturesBlockInfo() {
        launchRequest(viewModelScope, featuresBlockInfo) {
            ApiClient.getApiService().getFeatureBlockInfo()
        }
    }

    fun loadFlashOffers() {
        launchRequest(viewModelScope, flashOffers) {
            ApiClient.getApiService().getFlashOffers()
        }
    }


    fun loadPromotionalBanner() {
        launchRequest(viewModelScope, promotionalBanner) {
            ApiClient.getApiService().getPromotionalBanners()
        }
    }


    fun loadQuickLinks() {
        launchRequest(viewModelScope, quickLinks) {
            ApiClient.getApiService().quickLinks()
        }
    }


    val cashback: MutableLiveData<DataResource<*>>
        get() = cashbackState

    /**
     * Both arguments go straight to directDialRecharge, and the outcome lands in rechargeResult.
     */
    fun recharge(loginRetailerMsisdn: String, rechargeSubmitModel: RechargeSubmitModel) {
        launchRequest(viewModelScope, rechargeResult) {
            ApiClient.getApiService().directDialRecharge(
                loginRetailerMsisdn,
                rechargeSubmitModel
            )
        }
    }


    //endregion
    val rechargeHistory: MutableLiveData<DataResource<*>>
        get() = rechargeHistoryState


    val promotionalBanner: MutableLiveData<DataResource<*>>
        get() = promotionalBannerState

    val notifications: MutableLiveData<DataResource<*>>
        get() = notificationsState

    val balance: MutableLiveData<DataResource<*>>
        get() = balanceState

    val bririBexEligibility: MutableLiveData<DataResource<*>>
        get() = bririBexEligibilityState

    val featuresBlockInfo: MutableLiveData<DataResource<*>>
        get() = featuresBlockInfoState

    val flashOffers: MutableLiveData<DataResource<*>>
        get() = flashOffersState

    val quickLinks: MutableLiveData<DataResource<*>>
        get() = quickLinksState

    val rechargeResult: MutableLiveData<DataResource<*>>
        get() = rechargeResultState

    val secondaryFirstRechargeStatus: MutableLiveData<DataResource<*>>
        get() = secondaryFirstRechargeStatusState

    val simInfo: MutableLiveData<DataResource<*>>
        get() = simInfoState

    /**
     * The outcome lands in secondaryFirstRechargeStatus.
     */
    fun loadSecondaryFirstRechargeStatus() {
        launchRequest(viewModelScope, secondaryFirstRechargeStatus) {
            ApiClient.getApiService().getSecondaryFirstRechargeStatus()
        }
    }

    /**
     * The OTP response lands in secondaryRechargeOtp. That getter is declared below, which Kotlin
     * permits because it is resolved as a member.
     */
    fun sendSecondaryRechargeOtp() {
        launchRequest(viewModelScope, secondaryRechargeOtp) {
            ApiClient.getApiService().getSecondaryRechargeOtp()
        }
    }

    val secondaryRechargeOtp: MutableLiveData<DataResource<*>>
        get() = secondaryRechargeOtpState
}
