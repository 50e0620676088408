/*
 * Loads club enrollment data for one campaign, distributor, scope and MSISDN, and exposes it
 * through clubListLiveData. loadCurrentClubData wraps its four arguments in a request object and
 * runs the API call via callApi within viewModelScope, handing it the same lazily created
 * LiveData.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.club_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.RetrofitClient.instance as RetrofitClient
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CampaignNonclubwiseDataRequest
import util.callApi as launchData
import app.network.DataResource

class NationalCampaignClubListViewModel: BaseViewModel() {
    val clubListLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun loadCurrentClubData(tcCampaignId: String, distributorCode: String, scopeId: String, msisdnNumber: String){
        viewModelScope.launchData(clubListLiveData){
            // The arguments are passed by position, so their order must match the request's
            // constructor.
            RetrofitClient.apiService.getTcCampaignEnrollmentOneSlabClub(
                CampaignNonclubwiseDataRequest(
                    tcCampaignId,
                    distributorCode,
                    scopeId,
                    msisdnNumber
                )
            )
        }
    }
}
