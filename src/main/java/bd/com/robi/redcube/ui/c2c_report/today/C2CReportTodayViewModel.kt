/*
 * Fetches today's C2C receive reports for a retailer PIN through util.callApi, imported here as
 * launch and given viewModelScope and liveData.
 */
package bd.com.robi.redcube.ui.c2c_report.today

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.c2c_report.ElPinRequest
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launch

class C2CReportTodayViewModel : BaseViewModel() {
    /**
     * Both load methods share this LiveData, so an observer sees whichever request posted last and
     * cannot tell the two apart by source.
     */
    val liveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    fun loadTodayReports(elPin: String) = launch(viewModelScope, liveData) {
        ApiClient.getApiService().getC2CReceiveReportToday(ElPinRequest(retailerPin = elPin))
    }

    fun loadTodaySearchedReports(
        elPin: String,
        trxId: String?
    ) = launch(viewModelScope, liveData) {
        ApiClient.getApiService().getC2CReceiveReportToday(ElPinRequest(customerMsisdn = trxId, retailerPin = elPin))
    }
}
