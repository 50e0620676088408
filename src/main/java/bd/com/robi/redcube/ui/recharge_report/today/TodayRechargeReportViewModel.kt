/*
 * Requests today's recharge report for a retailer PIN, optionally narrowed to one MSISDN, and
 * passes each call to callApi with viewModelScope and reportLiveData as its target.
 */
package bd.com.robi.redcube.ui.recharge_report.today

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchIntoLiveData
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.recharge_report.RechargeReportTodayRequestModel

class TodayRechargeReportViewModel : BaseViewModel() {
    val reportLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun loadTodayReport(elPin: String) {
        launchIntoLiveData(viewModelScope, reportLiveData) {
            ApiClient.getApiService().getRechargeReportToday(RechargeReportTodayRequestModel(retailerPin = elPin))
        }
    }

    fun searchTodayReport(elPin: String, msisdn: String) {
        launchIntoLiveData(viewModelScope, reportLiveData) {
            // These arguments are positional, unlike the named retailerPin in loadTodayReport, so
            // their order must match the request model's constructor.
            ApiClient.getApiService().getRechargeReportToday(RechargeReportTodayRequestModel(msisdn, elPin))
        }
    }
}
