/*
 * Holds two LiveData streams, for e-scratch card history and for SMS resend, and hands each one to
 * callApi together with viewModelScope and the matching ApiClient request.
 */
package bd.com.robi.redcube.ui.e_scratch_card_report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import bd.com.robi.redcube.core.BaseViewModel

import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource

import util.callApi as launch

class EScratchCardReportViewModel : BaseViewModel() {

    /**
     * The MutableLiveData is created on the first read of historyLiveData, whether by an observer
     * or by loadEScratchCardHistory.
     */
    private val historyLazy = lazy { MutableLiveData<DataResource<*>>() }
    val historyLiveData by historyLazy

    private val resendLazy = lazy { MutableLiveData<DataResource<*>>() }
    val resendLiveData by resendLazy

    fun loadEScratchCardHistory() {
        launch(viewModelScope, historyLiveData) {
            ApiClient.apiService.getEScratchCardHistory()
        }
    }

    /**
     * Repeated resends for any purchaseId all share the single resendLiveData.
     */
    fun resendSms(purchaseId: String) {
        launch(viewModelScope, resendLiveData) {
            ApiClient.apiService.resendEScratchCardSms(purchaseId)
        }
    }

}
