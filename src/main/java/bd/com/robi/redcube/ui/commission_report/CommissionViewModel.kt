/*
 * Requests commission data for a given month from the API service and publishes the result through
 * one shared LiveData.
 */
package bd.com.robi.redcube.ui.commission_report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import util.callApi as launchWithLiveData
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource

class CommissionViewModel :   ViewModel(){

    /**
     * This is created on first access, and its star projection lets it hold a DataResource of any
     * payload type.
     */
    val liveData by lazy {
        MutableLiveData<DataResource<*>>()
    }

    fun fetchCommission(month:Int){
        // The helper is called on viewModelScope and gets liveData along with the request block.
        viewModelScope.launchWithLiveData(liveData){
            ApiClient.getApiService().getCommission(month)
        }
    }
}
