/*
 * Sends retailer search and tag requests for BpRetailerSearchActivity, each through its own
 * LiveData so the screen can react to them separately. Each call builds a service from ApiClient2
 * and hands the request to launchWithLiveData with the matching LiveData. The activity observes
 * both LiveData for LOADING, SUCCESS and ERROR states.
 */
package bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient2.instance as ApiClient2
import app.network.DataResource
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.bp_retailer.BpRetailerTagRequest
import util.callApi as launchWithLiveData

class BpRetailerViewModel : BaseViewModel() {

    private val searchLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val getSearchLiveData get() = searchLiveData

    private val tagLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val getTagLiveData get() = tagLiveData

    fun searchRetailer(retailerElNumber: String){
        viewModelScope.launchWithLiveData(searchLiveData) {
            val createApiService = ApiClient2.createApiService()
            createApiService.searchRetailer(retailerElNumber)
        }
    }

    fun tagRetailer(retailerElNumber: String){
        // The tag request sends the ten-digit number as retailerMsisdn, without the 880 prefix the
        // activity adds after a successful tag.
        viewModelScope.launchWithLiveData(tagLiveData) {
            val createApiService = ApiClient2.createApiService()
            createApiService.tagRetailer(
                BpRetailerTagRequest(
                    retailerMsisdn = retailerElNumber
                )
            )
        }
    }

}
