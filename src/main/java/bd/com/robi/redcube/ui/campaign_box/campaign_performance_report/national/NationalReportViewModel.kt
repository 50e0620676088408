/*
 * Loads and updates data for the national campaign performance report. Each public method starts a
 * coroutine in viewModelScope and posts its outcome to its own MutableLiveData, which the UI
 * observes. Network calls go through launchWithResult, which is given the target LiveData and a
 * block that makes the API call. The SydeVex login uses ApiClient and the other calls use
 * RetrofitClient. Campaign auth data is read from and written to AppManager.preferences.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_performance_report.national

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchDetailsRequest
import bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list.NationalEnrollCampaignListRequest
import bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.NationalEnrollOptOutCheckRequest
import bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.NationalWithdrawCampaignRequest
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData
import util.callApi as launchWithResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient

class NationalReportViewModel : BaseViewModel() {

    /**
     * Each LiveData is created on first access, so observers and later posts share that one
     * instance; this one is only ever posted success(true).
     */
    val saveResultLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val campaignAuthLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val loginLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val optOutLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val withdrawLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val achDetailsLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }
    val campaignListLiveData : MutableLiveData<DataResource<*>> by lazy { MutableLiveData<DataResource<*>>() }



    fun loadCampaignAuthData() {
        viewModelScope.launch {
            // cancel() cancels the whole launched coroutine, which ends collect after the first
            // value; if the flow never emits, campaignAuthLiveData is never posted.
            AppManager.preferences.getCampaignAuthData().collect{
                campaignAuthLiveData.postValue(DataResource.success(it))
                // Only the first emitted value is needed
                cancel()
            }
        }
    }


    fun loadNationalCampaignList(elNumber: String) {
        // The list response, or whatever launchWithResult makes of a failure, lands in
        // campaignListLiveData.
        viewModelScope.launchWithResult(campaignListLiveData) {
            RetrofitClient.apiService.getTcEnrolledCampaignList( NationalEnrollCampaignListRequest(elNumber) )
        }
    }

    fun loginSydeVex() {
        viewModelScope.launchWithResult(loginLiveData) {
            // Takes no arguments and goes through ApiClient rather than RetrofitClient.
            ApiClient.apiService.getSydeVexLogin()
        }
    }

    fun nationalAchDetails(elNumber: String, campaignId: String, brandId: String) {
        viewModelScope.launchWithResult(achDetailsLiveData) {
            RetrofitClient.apiService.getTcStraightAchDetails(
                NationalAchDetailsRequest(
                    elNumber,
                    campaignId,
                    brandId
                )
            )
        }
    }

    fun nationalEnrollOptOutCheck(
        campaignId: String,
        elNumber: String,
        enrollmentId: String,
        deletedBy: String
    ) {
        viewModelScope.launchWithResult(optOutLiveData) {
            // Arguments are positional and in a different order from this method's parameters
            // (elNumber, deletedBy, campaignId, enrollmentId), so reordering either list changes
            // what is sent.
            RetrofitClient.apiService.checkTcEnrollmentOptOut(
                NationalEnrollOptOutCheckRequest(
                    elNumber,
                    deletedBy,
                    campaignId,
                    enrollmentId
                )
            )
        }
    }


    fun saveCampaignAuthData(campaignAuthData: CampaignAuthData) {
        viewModelScope.launch {
            AppManager.preferences.saveCampaignAuthData(campaignAuthData)
            // Success is posted only after saveCampaignAuthData returns; if it throws, nothing is
            // posted here.
            saveResultLiveData.postValue(DataResource.success(true))
        }
    }

    fun withdrawCampaign(
        enrollmentId: String,
        campaignId: String,
        elNumber: String,
        distributorCode: String,
        scope: String,
        deletedBy: String
    ) {
        viewModelScope.launchWithResult(withdrawLiveData) {
            // Positional arguments with the fixed "1" second; their order differs from the
            // method's parameters, so keep it matched to the request's constructor.
            RetrofitClient.apiService.deleteTcEnrollment(
                NationalWithdrawCampaignRequest(elNumber, "1", scope, distributorCode, deletedBy, campaignId, enrollmentId)
            )
        }
    }



}
