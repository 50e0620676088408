/*
 * Fetches a recharge report for the last N days into one LiveData, and filters an already loaded
 * report list locally by amount, date or receiver msisdn into a second LiveData. The fetch goes
 * through the callApi helper in viewModelScope. Each public filter method posts a loading state,
 * runs the matching private filter on Dispatchers.Default, then posts success with the filtered
 * list. All three filters share filterResultLiveData, so with overlapping calls the observer keeps
 * whichever result is posted last.
 */
package bd.com.robi.redcube.ui.recharge_report.monthly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import util.callApi as launchWithResult
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.recharge_report.RechargeReportNDaysReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MonthlyRechargeReportViewModel : BaseViewModel() {

    /**
     * JvmName renames the lazy property's generated getter so it cannot clash with
     * getNDaysReportLiveData().
     */
    @get:JvmName("nDaysReportLiveData")

    private val nDaysReportLiveData by lazy {  MutableLiveData<DataResource<*>>() }
    @get:JvmName("filterResultLiveData")
    private val filterResultLiveData by lazy {  MutableLiveData<DataResource<*>>() }

    private suspend fun filterListByAmount(list: ArrayList<RechargeReportNDaysReport>, amountFilter : Double): List<RechargeReportNDaysReport> {
        // This is exact Double equality: a filter of 100.0 matches only amounts stored as exactly
        // 100.0.
        return list.filter { it.transactionAmount == amountFilter }
    }

    private suspend fun filterListByDate(list: ArrayList<RechargeReportNDaysReport>, dateFilter : String): List<RechargeReportNDaysReport> {
        return list.filter {
            // Only the text before the first space is compared. For "<date> <time>" that is
            // "<date>". A null timestamp becomes "" and matches only an empty filter.
            val dateStr = it.transactionDateTime?.split(" ")?.first() ?: ""
            dateStr == (dateFilter)
        }
    }

    private suspend fun filterListByMsisdn(list: ArrayList<RechargeReportNDaysReport>, msisdnFilter : String): List<RechargeReportNDaysReport> {
        return list.filter {
            // Exact string match with no normalising, so a number in a different format does not
            // match.
            it.receiverMsisdn == (msisdnFilter)
        }
    }
    fun filterReportsByAmount(rechargeReportList : ArrayList<RechargeReportNDaysReport>, amountFilter : Double){
        // postValue is used because the success value comes from a background thread. If success
        // is posted before this loading value is dispatched, the observer receives only success.
        getFilterResultLiveData().postValue(DataResource.loading(null))
        CoroutineScope(Dispatchers.Default).launch {
            val filteredList = filterListByAmount(rechargeReportList, amountFilter)

            getFilterResultLiveData().postValue(DataResource.success(filteredList))
        }
    }

    fun filterReportsByDate(rechargeReportList : ArrayList<RechargeReportNDaysReport>, dateStr : String){
        getFilterResultLiveData().postValue(DataResource.loading(null))
        CoroutineScope(Dispatchers.Default).launch {
            val filteredList = filterListByDate(rechargeReportList, dateStr)

            getFilterResultLiveData().postValue(DataResource.success(filteredList))
        }
    }

    fun filterReportsByMsisdn(rechargeReportList : ArrayList<RechargeReportNDaysReport>, msisdn : String){
        getFilterResultLiveData().postValue(DataResource.loading(null))
        CoroutineScope(Dispatchers.Default).launch {
            val filteredList = filterListByMsisdn(rechargeReportList, msisdn)

            getFilterResultLiveData().postValue(DataResource.success(filteredList))
        }
    }

    fun getFilterResultLiveData(): MutableLiveData<DataResource<*>> {
        return filterResultLiveData
    }

    fun getNDaysReportLiveData(): MutableLiveData<DataResource<*>> {
        return nDaysReportLiveData
    }

    /**
     * numberOfDays is passed to the API unchanged, and the helper publishes the outcome to
     * nDaysReportLiveData.
     */
    fun loadNDaysReport(numberOfDays: Long){

        viewModelScope.launchWithResult(getNDaysReportLiveData()){
            ApiClient.apiService.getRechargeReportLastNDays(numberOfDays)
        }
    }
}
