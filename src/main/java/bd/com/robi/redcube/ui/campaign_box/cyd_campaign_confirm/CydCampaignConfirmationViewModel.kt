/*
 * Sends a campaign enrollment to the API service and publishes the outcome through one observable
 * LiveData. Each enrollment method passes util.callApi (imported as launchRequest) the view
 * model's coroutine scope, that LiveData and a lambda that makes the service call.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_enroll.CydSingleGiftEnrollmentRequest
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.CydSelectionSummaryRequestData
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import util.callApi as launchRequest

class CydCampaignConfirmationViewModel : BaseViewModel() {
    /**
     * Created lazily on first access. Both enrollment methods post into this same holder, so an
     * observer cannot tell from it alone whether a result came from the selection-summary
     * enrollment or the single-gift enrollment.
     */
    val confirmationLiveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun enrollCydCampaign(cydSelectionSummaryRequestData: CydSelectionSummaryRequestData) {
        launchRequest(
            viewModelScope = viewModelScope,
            responseLiveData = confirmationLiveData,
            apiFunction = {
                RetrofitClient
                    .apiService
                    .insertCydEnrollment(cydSelectionSummaryRequestData)
            }
        )
    }

    fun enrollSingleGiftCampaign(cydSingleGiftEnrollmentRequest: CydSingleGiftEnrollmentRequest){
        launchRequest(
            viewModelScope = viewModelScope,
            responseLiveData = confirmationLiveData,
            apiFunction = {
                RetrofitClient
                    .apiService
                    .insertCydSingleGiftEnrollment(cydSingleGiftEnrollmentRequest)
            }
        )
    }

}
