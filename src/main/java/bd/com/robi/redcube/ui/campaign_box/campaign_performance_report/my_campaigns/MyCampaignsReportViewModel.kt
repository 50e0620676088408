/*
 * Runs campaign enrollment requests and reads or writes the stored campaign login data on
 * viewModelScope, publishing each outcome to its own LiveData. Server calls go through launchLive
 * with either ApiClient or RetrofitClient, and it posts to the LiveData passed in. Preference
 * reads and writes post a DataResource.success directly. Each method writes only one LiveData, so
 * observers pick the field that matches the action they started.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.my_campaigns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list.CydEnrollCampaignPerformanceListRequest
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.CydEnrollOptOutCheckRequest
import bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.CydWithdrawCampaignRequest
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import util.callApi as launchLive

class MyCampaignsReportViewModel : BaseViewModel() {
    /**
     * Each LiveData is created on first access through lazy.
     */
    val saveResultLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val campaignListLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val authDataLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val loginResultLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val optOutResultLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val withdrawResultLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }

    fun cydEnrollOptOutCheck(enrollmentId: String, campaignId: String, elNumber: String, distributorCode: String, scope: String, deletedBy: String) {
        launchLive(viewModelScope, optOutResultLiveData) {
            // The request takes elNumber, scope, distributorCode, enrollmentId, deletedBy,
            // campaignId, which is not the parameter order, so keep this mapping when changing
            // either list.
            RetrofitClient.apiService.checkCydEnrollmentOptOut(
                CydEnrollOptOutCheckRequest(elNumber, scope, distributorCode, enrollmentId, deletedBy, campaignId)
            )
        }
    }

    fun loadCampaignAuthData() {
        // cancel() ends this coroutine after the first emission, so later changes to the stored
        // data are not reposted. If the flow emits nothing, nothing is posted.
        viewModelScope.launch {
            AppManager.preferences.getCampaignAuthData().collect { authData ->
                authDataLiveData.postValue(DataResource.success(authData))
                // Only the first stored value is needed
                cancel()
            }
        }
    }

    fun loadCydCampaignList(elNumber: String, distributorCode: String) {
        launchLive(viewModelScope, campaignListLiveData) {
            // The request takes distributorCode before elNumber, the reverse of this method's
            // parameters.
            RetrofitClient.apiService.getCydEnrollmentCampaignList(
                CydEnrollCampaignPerformanceListRequest(distributorCode, elNumber)
            )
        }
    }

    fun loginSydeVex() {
        // This login call goes through ApiClient, while the enrollment calls use RetrofitClient.
        launchLive(viewModelScope, loginResultLiveData) { ApiClient.apiService.getSydeVexLogin() }
    }

    fun saveCampaignAuthData(campaignAuthData: CampaignAuthData) {
        viewModelScope.launch {
            AppManager.preferences.saveCampaignAuthData(campaignAuthData)
            // The success value is posted only after the save call returns.
            saveResultLiveData.postValue(DataResource.success(true))
        }
    }

    fun withdrawCampaign(enrollmentId: String, campaignId: String, elNumber: String, distributorCode: String, scope: String, deletedBy: String) {
        launchLive(viewModelScope, withdrawResultLiveData) {
            // The argument order matches cydEnrollOptOutCheck, not this method's parameter order.
            RetrofitClient.apiService.deleteCydEnrollmentFromCampaign(
                CydWithdrawCampaignRequest(elNumber, scope, distributorCode, enrollmentId, deletedBy, campaignId)
            )
        }
    }
}
