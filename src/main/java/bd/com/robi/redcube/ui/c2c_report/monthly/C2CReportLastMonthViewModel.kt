/*
 * Loads the C2C receive report for the last N days and filters a list the caller supplies by
 * amount, date or sender msisdn. Each public filter posts loading, then filters on an
 * IO-dispatched coroutine and posts success with the matching items. All three filters write to
 * the one filteredReports LiveData, and their coroutines run independently. So when calls overlap,
 * the last one to post wins. monthlyReports is fed only by loadMonthlyReports.
 */
package bd.com.robi.redcube.ui.c2c_report.monthly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithState
import bd.com.robi.redcube.model.c2c_report.C2CReportResponseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class C2CReportLastMonthViewModel : ViewModel() {

    val monthlyReports by lazy { MutableLiveData<DataResource<*>>() }
    val filteredReports by lazy { MutableLiveData<DataResource<*>> () }

    private suspend fun filterByAmount(
        it: ArrayList<C2CReportResponseItem>,
        amount: Double
    ): List<C2CReportResponseItem> {
        // Uses exact Double equality, so 100.0 matches only items whose amount is exactly 100.0.
        val filtered = it.filter { it.transactionAmount == amount }
        return filtered
    }

    private suspend fun filterByDate(
        it: ArrayList<C2CReportResponseItem>,
        date: String
    ): List<C2CReportResponseItem> {
        // Only the date part (before the first space) of the timestamp is compared
        val filtered = it.filter {
            // For a timestamp "A B", "A" is compared. A null timestamp becomes "", which matches
            // only an empty date.
            val dateCurrentArgs = it.transactionDateTime?.split(" ")?.firstOrNull() ?: ""
            dateCurrentArgs == date
        }
        return filtered
    }

    private suspend fun filterByMsisdn(
        it: ArrayList<C2CReportResponseItem>,
        msisdn: String
    ): List<C2CReportResponseItem> {
        // Exact, case-sensitive string match with no number normalization.
        val filtered = it.filter { it.senderMsisdn == msisdn }
        return filtered
    }


    fun filterReportsByAmount(c2cReportList: ArrayList<C2CReportResponseItem>, amount: Double) {
        filteredReports.postValue(DataResource.loading(null))
        // This scope is not tied to the ViewModel. postValue lets the IO thread publish the
        // result.
        CoroutineScope(Dispatchers.IO).launch {
            c2cReportList.let {
                filteredReports.postValue(DataResource.success(filterByAmount(it, amount)))
            }
        }

    }
    fun filterReportsByDate(c2cReportList: ArrayList<C2CReportResponseItem>, dateStr: String) {
        filteredReports.postValue(DataResource.loading(null))

        CoroutineScope(Dispatchers.IO).launch {
            c2cReportList.let {
                filteredReports.postValue(DataResource.success(filterByDate(it, dateStr)))
            }
        }

    }

    fun filterReportsByMsisdn(c2cReportList: ArrayList<C2CReportResponseItem>, msisdn: String) {
        filteredReports.postValue(DataResource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            c2cReportList.let {
                filteredReports.postValue(DataResource.success(filterByMsisdn(it, msisdn)))
            }
        }
    }

    fun loadMonthlyReports(noOfDays: Long){
        // noOfDays is passed to the API unchanged. The result state goes to monthlyReports.
        launchWithState(viewModelScope, monthlyReports) { ApiClient.apiService.getC2CReceiveReportLastNDays(noOfDays) }
    }
}
