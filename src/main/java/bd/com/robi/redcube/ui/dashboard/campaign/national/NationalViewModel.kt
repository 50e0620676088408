/*
 * Holds one LiveData per screen operation, and each public method starts a coroutine in
 * viewModelScope that fills one of them. Network calls pass their LiveData and a request block to
 * launchWithLiveData, using ApiClient for login and RetrofitClient for the campaign list and
 * device update. Reading and saving auth data go to AppManager.preferences and post
 * DataResource.success directly.
 */
package bd.com.robi.redcube.ui.dashboard.campaign.national

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import util.callApi as launchWithLiveData
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.device_update.DeviceUpdateRequest
import bd.com.robi.redcube.model.campaign_box.trade_campaign_list.TradeCampaignListSubmitModel
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NationalViewModel : BaseViewModel() {

    /**
     * Lazy, so each LiveData is created the first time it is read, whether by an observer or a
     * method below.
     */
    val saveAuthLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val campaignAuthLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    val loginLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val campaignListLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val statusLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val deviceUpdateLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }


    fun loginSydeVex() {
        viewModelScope.launchWithLiveData(loginLiveData) {
            ApiClient.getApiService().getSydeVexLogin()
        }
    }

    fun loadCampaignList(elNumber: String, distributorCode: String) {
        viewModelScope.launchWithLiveData(campaignListLiveData) {
            // The constructor takes distributorCode first and elNumber second, the reverse of this
            // method's parameter order.
            val requestBody = TradeCampaignListSubmitModel(distributorCode, elNumber)
            RetrofitClient.apiService.getTradeCampaignByRetailer(requestBody)
        }
    }


    fun saveCampaignAuthData(campaignAuthData: CampaignAuthData) {
        viewModelScope.launch {
            AppManager.preferences.saveCampaignAuthData(campaignAuthData)
            // Posted only after the save call returns; if it throws, the coroutine ends and no
            // value is posted.
            saveAuthLiveData.postValue(DataResource.success(true))
        }
    }


    fun loadCampaignAuthData() {
        viewModelScope.launch {
            AppManager.preferences.getCampaignAuthData()
                .collect {
                    campaignAuthLiveData.postValue(DataResource.success(it))
                    // Only the first stored value is needed; stop collecting afterwards.
                    cancel()
                }
        }
    }



        fun updateDeviceId(userId: String, deviceId: String) {
            viewModelScope.launchWithLiveData(deviceUpdateLiveData) {
                // Both values go into the request unchanged.
                val request = DeviceUpdateRequest(userId, deviceId)
                RetrofitClient.apiService.updateUserDeviceInformation(request)
            }
        }
}
