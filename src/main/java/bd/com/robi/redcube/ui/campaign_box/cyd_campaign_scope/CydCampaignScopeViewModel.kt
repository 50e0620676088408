/*
 * Loads three kinds of campaign scope data from the API service, each into its own LiveData so the
 * screen can observe them separately. Every load method passes util.callApi the view model's
 * coroutine scope, its target LiveData and a lambda that wraps one service call. The three loads
 * share no state, and the view model does not require them to run in any order.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_scope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydCampaignTargetRequest
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.CydSelectionSummaryRequest
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydCampaignTargetPointRequest
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import util.callApi as launchRequest

class CydCampaignScopeViewModel : BaseViewModel() {

    /**
     * Fed by loadTargetScopeData with the response of getCydCampaignTargetScopeKpi.
     */
    val targetScopeLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    /**
     * Fed by loadTargetPointData with the response of getCydCampaignTargetScope, not the KPI
     * endpoint.
     */
    val targetPointLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    /**
     * Fed by loadSelectionSummaryData with the response of calculateCampaignPoints.
     */
    val selectionSummaryLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }


    /**
     * The lambda captures the request object, so the service receives it as it stands when
     * launchRequest runs the lambda.
     */
    fun loadSelectionSummaryData(cydSelectionSummaryRequest: CydSelectionSummaryRequest) {
        launchRequest(
            viewModelScope = viewModelScope,
            responseLiveData = selectionSummaryLiveData,
            apiFunction = {
                RetrofitClient
                    .apiService
                    .calculateCampaignPoints(cydSelectionSummaryRequest)
            }
        )
    }

    fun loadTargetPointData(cydCampaignTargetPointRequest: CydCampaignTargetPointRequest) {
        launchRequest(
            viewModelScope = viewModelScope,
            responseLiveData = targetPointLiveData,
            apiFunction = {
                RetrofitClient
                    .apiService
                    .getCydCampaignTargetScope(cydCampaignTargetPointRequest)
            }
        )
    }

    fun loadTargetScopeData(cydCampaignTargetRequest: CydCampaignTargetRequest) {
        launchRequest(
            viewModelScope = viewModelScope,
            responseLiveData = targetScopeLiveData,
            apiFunction = {
                RetrofitClient
                    .apiService
                    .getCydCampaignTargetScopeKpi(cydCampaignTargetRequest)
            }
        )
    }

}
