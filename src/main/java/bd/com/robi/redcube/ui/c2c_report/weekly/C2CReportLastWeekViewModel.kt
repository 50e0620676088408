/*
 * Keeps two separate streams. weeklyLiveData gets the last-N-days C2C receive report from
 * util.callApi. reportsLiveData gets in-memory filters of a list the caller hands in. Each public
 * filter posts loading, then on the IO dispatcher copies matching items into a new list and posts
 * it as success. Filtering makes no network call.
 */
package bd.com.robi.redcube.ui.c2c_report.weekly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.model.c2c_report.C2CReportResponseItem
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.callApi as launch

class C2CReportLastWeekViewModel : ViewModel() {
    val weeklyLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }
    val reportsLiveData: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    /**
     * Uses exact Double equality, so an amount of 100.0 keeps an item with transactionAmount 100.0
     * but drops one with 100.01. An empty input gives an empty list.
     */
    private suspend fun filterByAmount(c2CReportList: ArrayList<C2CReportResponseItem>, amount: Double): List<C2CReportResponseItem> {
        val filterReports = ArrayList<C2CReportResponseItem>()
        for (datum in c2CReportList) {
            if (datum.transactionAmount == amount)
                filterReports.add(datum)
        }
        return filterReports
    }

    private suspend fun filterByDate(c2CReportList: ArrayList<C2CReportResponseItem>, dateStr: String): List<C2CReportResponseItem> {
        val filterReports = ArrayList<C2CReportResponseItem>()
        for (datum in c2CReportList) {
            // date part of the transaction time, before the first space
            val reportDate = (datum.transactionDateTime?.split(" ")?.first() ?: "")
            // Plain string equality, so dateStr must be written exactly like the date part of
            // transactionDateTime. An item with a null time is compared as an empty string.
            if (reportDate == dateStr)
                filterReports.add(datum)
        }
        return filterReports
    }

    private suspend fun filterByMsisdn(c2CReportList: ArrayList<C2CReportResponseItem>, msisdn: String): List<C2CReportResponseItem> {
        val filterReports = ArrayList<C2CReportResponseItem>()
        for (datum in c2CReportList) {
            if (datum.senderMsisdn == msisdn)
                filterReports.add(datum)
        }
        return filterReports
    }

    fun filterReportsByAmount(c2cReportList: ArrayList<C2CReportResponseItem>, amount: Double) {
        // postValue lets these methods be called from any thread. Loading is queued before the
        // filtering coroutine starts.
        reportsLiveData.postValue(DataResource.loading(null))
        // A standalone scope, so this work is not tied to viewModelScope and is not cancelled when
        // the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            reportsLiveData.postValue(DataResource.success(filterByAmount(c2cReportList, amount)))
        }
    }

    fun filterReportsByDate(c2cReportList: ArrayList<C2CReportResponseItem>, dateStr: String) {
        reportsLiveData.postValue(DataResource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            reportsLiveData.postValue(DataResource.success(filterByDate(c2cReportList, dateStr)))
        }
    }

    fun filterReportsByMsisdn(c2cReportList: ArrayList<C2CReportResponseItem>, msisdn: String) {
        reportsLiveData.postValue(DataResource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            reportsLiveData.postValue(DataResource.success(filterByMsisdn(c2cReportList, msisdn)))
        }
    }

    /**
     * nDaysAgo is passed unchanged to getC2CReceiveReportLastNDays. Its result never reaches
     * reportsLiveData.
     */
    fun loadWeeklyReports(nDaysAgo: Long) = launch(viewModelScope, weeklyLiveData) {
        ApiClient.getApiService().getC2CReceiveReportLastNDays(nDaysAgo)
    }
}
