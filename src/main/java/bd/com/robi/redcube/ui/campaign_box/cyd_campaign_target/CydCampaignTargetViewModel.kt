/*
 * Fetches master data for one campaign through the shared Retrofit API service. loadMasterData
 * passes the result LiveData and the request block to callApi within viewModelScope, so the work
 * is cancelled when this view model is cleared.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_target

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.RetrofitClient.instance as RetrofitClient
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.master_data.CampaignMasterDataRequest
import util.callApi as launchData
import app.network.DataResource

class CydCampaignTargetViewModel: BaseViewModel() {
    /**
     * Created on first access; every call to loadMasterData reuses this one instance.
     */
    val campaignTargetLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun loadMasterData(campaignId: String){
        viewModelScope.launchData(campaignTargetLiveData){
            // The target scope is always sent as the fixed string "2"; only the campaign id varies
            // per call.
            RetrofitClient.apiService.getCydCampaignMasterData(
                CampaignMasterDataRequest(
                    campaignId = campaignId,
                    targetScope = "2"
                )
            )
        }
    }
}
