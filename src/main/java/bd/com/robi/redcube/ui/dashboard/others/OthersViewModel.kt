/*
 * Starts server calls for DSR info, VAS items, logout and rating submission, and each call
 * publishes its outcome on its own lazily created LiveData of DataResource. Every public method
 * hands its LiveData and an API-call block to launchResource on viewModelScope, which is cancelled
 * when the ViewModel is cleared. Observers read loading, result or error states from the matching
 * LiveData.
 */
package bd.com.robi.redcube.ui.dashboard.others

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchResource
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.dsr_rating.DsrRatingRequest

class OthersViewModel : BaseViewModel() {

    // api list
    val vasItemLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val logoutLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val dsrInfoLiveData by lazy { MutableLiveData<DataResource<*>>() }
    val submitRatingLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun loadDsrInfo() {
        viewModelScope.launchResource(dsrInfoLiveData) {
            ApiClient.apiService.getDsrInfo()
        }
    }

    fun loadOthersVasItem() {
        viewModelScope.launchResource(vasItemLiveData) {
            ApiClient.apiService.getVasList()
        }
    }

    fun logout() {
        viewModelScope.launchResource(logoutLiveData) {
            ApiClient.apiService.logout()
        }
    }

    /**
     * The three arguments go positionally into DsrRatingRequest; option may be null and is
     * forwarded unchanged.
     */
    fun submitDsrRating(
        remarksResponse : String,
        rating : Int,
        option : Int?
    ) {
        viewModelScope.launchResource(submitRatingLiveData) {
            ApiClient.apiService.submitDsrRating(
                DsrRatingRequest(
                    remarksResponse,
                    rating,
                    option
                )
            )
        }
    }
}
