/*
 * Exposes asynchronous campaign results as LiveData holding DataResource values: reading and
 * saving stored campaign auth data, a login call and a winner-list fetch. The two network methods
 * pass a request lambda and their target LiveData to callApi. The two preference methods launch
 * coroutines directly in viewModelScope and post their results.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.my_achievement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.winner_list.WinnerListRequest
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.callApi as launchLiveData

class MyAchievementReportViewModel : BaseViewModel() {

    val saveStatusLiveData:MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val authDataLiveData:MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val loginLiveData:MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val winnerListLiveData:MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    fun loadCampaignAuthData() {
        viewModelScope.launch {
            // cancel() ends the launched coroutine after the first emission, so later changes to
            // the stored auth data are never posted.
            AppManager.preferences.getCampaignAuthData().collect {
                authDataLiveData.postValue(DataResource.success(it))
                // only the first stored value is needed
                cancel()
            }
        }
    }

    fun loadWinnerList(elNumber: String, distributorCode: String) {
        launchLiveData(viewModelScope, winnerListLiveData) {
            // The request is built by position, with distributorCode first and elNumber second,
            // the reverse of this method's parameter order.
            RetrofitClient.getApiService().getRetailerAchievementList(
                WinnerListRequest(distributorCode, elNumber)
            )
        }
    }

    fun loginSydeVex() {
        launchLiveData(viewModelScope, loginLiveData) {
            ApiClient.getApiService().getSydeVexLogin()
        }
    }

    fun saveCampaignAuthData(campaignAuthData: CampaignAuthData) {
        viewModelScope.launch {
            AppManager.preferences.saveCampaignAuthData(campaignAuthData)
            // Success is posted only after the save call returns; if it throws, nothing is posted.
            saveStatusLiveData.postValue(DataResource.success(true))
        }
    }
}
