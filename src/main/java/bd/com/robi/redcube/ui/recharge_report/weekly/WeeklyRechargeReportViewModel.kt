/*
 * Loads a last-N-days recharge report into reportLiveData through callApi, and filters an already
 * loaded list by amount, date or receiver MSISDN into filteredLiveData. Each public filter method
 * first posts a loading state, then runs its filter on Dispatchers.Default and posts the matching
 * items as a success. The input list is never changed, because filter returns a new list. The two
 * live data objects are separate, so filtering leaves the loaded report as it is.
 */
package bd.com.robi.redcube.ui.recharge_report.weekly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchIntoLiveData
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.recharge_report.RechargeReportNDaysReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeeklyRechargeReportViewModel : BaseViewModel() {
    val reportLiveData by lazy { MutableLiveData<DataResource<*>>() }

    val filteredLiveData by lazy { MutableLiveData<DataResource<*>>() }


    /**
     * This uses exact Double equality, so an amount of 50.0 matches 50.0 but not 49.99 or 50.001.
     */
    private suspend fun filterByAmount(list: ArrayList<RechargeReportNDaysReport>, amount: Double) =
            list.filter { amount == it.transactionAmount }


    // Compares only the date part (before the first space) of the transaction timestamp
    private suspend fun filterByDate(list: ArrayList<RechargeReportNDaysReport>, date: String) =
            list.filter { date == it.transactionDateTime?.split(" ")?.firstOrNull() ?: "" }


    /**
     * Entries whose receiverMsisdn is null never match, because msisdn is non-null.
     */
    private suspend fun filterByMsisdn(list: ArrayList<RechargeReportNDaysReport>, msisdn: String) =
            list.filter { msisdn == it.receiverMsisdn }

    fun filterReportsByAmount(rechargeReportList: ArrayList<RechargeReportNDaysReport>, amount: Double) {
        // postValue is used instead of setValue because the success result that follows is posted
        // from a Default dispatcher thread.
        filteredLiveData.postValue(DataResource.FACTORY.loading(null))

        CoroutineScope(Dispatchers.Default).launch {
            val list =
                filterByAmount(rechargeReportList, amount)
            filteredLiveData.postValue(DataResource.FACTORY.success(list))
        }
    }

    fun filterReportsByDate(rechargeReportList: ArrayList<RechargeReportNDaysReport>, dateStr: String) {
        filteredLiveData.postValue(DataResource.FACTORY.loading(null))

        CoroutineScope(Dispatchers.Default).launch {
            val list = filterByDate(rechargeReportList, dateStr)
            filteredLiveData.postValue(DataResource.FACTORY.success(list))
        }
    }

    fun filterReportsByMsisdn(rechargeReportList: ArrayList<RechargeReportNDaysReport>, msisdn: String) {
        filteredLiveData.postValue(DataResource.FACTORY.loading(null))

        CoroutineScope(Dispatchers.Default).launch {
            val list = filterByMsisdn(rechargeReportList, msisdn)
            filteredLiveData.postValue(DataResource.FACTORY.success(list))
        }
    }

    fun loadNDaysReport(days: Long) {
            launchIntoLiveData(viewModelScope, reportLiveData) {
                // The value of days is passed straight to the API, and no range check is made
                // here.
                ApiClient.getApiService().getRechargeReportLastNDays(days)
            }
    }


}
