/*
 * Runs one campaign screen's remote calls and local auth-data access, and publishes each outcome
 * to its own LiveData for the UI to observe. Network requests go through launchWithResult, which
 * is given viewModelScope and the LiveData that receives the result. Auth data is read from and
 * written to AppManager's data store inside plain viewModelScope coroutines. No method here calls
 * another, so the caller decides the order, such as saving auth data before loading it.
 */
package bd.com.robi.redcube.ui.dashboard.campaign.cyd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.campaign_eligibility_check.CampaignEligibilitySubmitModel
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_list.CydCampaignListSubmitModel
import bd.com.robi.redcube.model.campaign_box.device_update.DeviceUpdateRequest
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.SaleType
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import util.callApi as launchWithResult

class CydViewModel : BaseViewModel() {
    /**
     * Each LiveData is created on first access and holds a DataResource with a star-projected
     * type, so observers must cast the payload themselves.
     */
    val loginStatusLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }
    val authDataLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val loginBoxLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val campaignListLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val eligibilityLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val deviceUpdateLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    fun checkCampaignEligibility(elNumber: String, campaignId: String) {
        launchWithResult(viewModelScope, eligibilityLiveData) {
            // Only elNumber and campaignId vary per call, because campaignIdFrUniqueCheck is fixed
            // at "0" and campaignType at the CYD label.
            RetrofitClient.apiService.checkCampaignInteraction(
                CampaignEligibilitySubmitModel(elNumber = elNumber, campaignIdFrUniqueCheck = "0", campaignId = campaignId, campaignType = SaleType.CYD.label)
            )
        }
    }

    fun loadCampaignAuthData() {
        viewModelScope.launch {
            // cancel() inside emit cancels the coroutine started by launch, so collection stops
            // after the first emission.
            AppManager.rcDataStoreManager.getCampaignAuthData().collect(object :
                FlowCollector<CampaignAuthData?> {
                // A null value is still posted as success, so observers must handle an absent
                // payload.
                override suspend fun emit(value: CampaignAuthData?) {
                    authDataLiveData.postValue(DataResource.success(value))
                    // Only the first emitted value is needed
                    cancel()
                }
            })
        }
    }

    fun loadCampaignList(elNumber: String, distributorCode: String) {
        launchWithResult(viewModelScope, campaignListLiveData) {
            RetrofitClient.apiService.getCydCampaignList(
                CydCampaignListSubmitModel(distributorCode = distributorCode, elNumber = elNumber)
            )
        }
    }

    fun loginSydeVex() {
        launchWithResult(viewModelScope, loginBoxLiveData) {
            // This call uses ApiClient rather than RetrofitClient, and its result goes to
            // loginBoxLiveData, not loginStatusLiveData.
            ApiClient.apiService.getSydeVexLogin()
        }
    }

    fun saveCampaignAuthData(campaignAuthData: CampaignAuthData) {
        viewModelScope.launch {
            AppManager.rcDataStoreManager.saveCampaignAuthData(campaignAuthData)
            // Success is posted only after the save call returns.
            loginStatusLiveData.postValue(DataResource.success(true))
        }
    }

    fun updateDeviceId(userId: String, deviceId: String) {
        launchWithResult(viewModelScope, deviceUpdateLiveData) {
            RetrofitClient.apiService.updateUserDeviceInformation(
                DeviceUpdateRequest(userId = userId, deviceId = deviceId)
            )
        }
    }
}
