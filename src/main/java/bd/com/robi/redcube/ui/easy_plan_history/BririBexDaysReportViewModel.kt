/*
 * View model that loads today's report and last-N-days report lists through the API service into
 * two LiveData holders, and filters an already loaded list. Each loader hands its LiveData and a
 * block that returns the API call result to callApi. The three filters share filteredLiveData:
 * each posts a loading state, then posts a success list built on the IO dispatcher. Observers of
 * filteredLiveData therefore see whichever filter result posts last.
 */
package bd.com.robi.redcube.ui.easy_plan_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.easy_plan_report.BririBexReport
import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.callApi as viewModelLaunch

class BririBexDaysReportViewModel : BaseViewModel() {

    val todayLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    val nDaysLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    val filteredLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData()
    }

    fun loadTodayReport() {
        // The block's last expression, the API call result, is what callApi receives along with
        // todayLiveData.
        viewModelScope.viewModelLaunch(todayLiveData) {
            val tokenProvider = ApiClient.getApiService().getBririBexReportToday()
            tokenProvider
        }
    }

    fun loadNDaysReport(nDays : Long) {
        // nDays is passed unchanged to the last-N-days endpoint.
        viewModelScope.viewModelLaunch(nDaysLiveData) {
            val tokenProvider = ApiClient
                .getApiService()
                .getBririBexReportLastNDays(nDays)
            tokenProvider
        }
    }

    fun filterReportsByAmount(reportList: ArrayList<BririBexReport>, amount: Double) {
        // Loading is posted before the coroutine starts, so it is queued ahead of the success
        // value. postValue is used because the result is posted from an IO thread.
        filteredLiveData.postValue(DataResource.FACTORY.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            filteredLiveData.postValue(
                DataResource.FACTORY.success(matchByAmount(reportList, amount))
            )
        }
    }

    fun filterReportsByDate(reportList: ArrayList<BririBexReport>, dateStr: String) {
        filteredLiveData.postValue(DataResource.FACTORY.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            filteredLiveData.postValue(
                DataResource.FACTORY.success(matchByDate(reportList, dateStr)))
        }
    }

        fun filterReportsByMsisdn(reportList: ArrayList<BririBexReport>, msisdn: String) {
        filteredLiveData.postValue(DataResource.FACTORY.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            filteredLiveData.postValue(
                DataResource.FACTORY.success(
                    matchByMsisdn(reportList, msisdn)
                )
            )
        }
    }

    private suspend fun matchByAmount(
        reportList: ArrayList<BririBexReport>,
        amount: Double
    ): List<BririBexReport> {
        val list = arrayListOf<BririBexReport>()
        reportList.forEach {
            // This is exact Double equality: an amount of 99.0 keeps only reports whose totalPrice
            // is exactly 99.0, so a value like 98.9999 is dropped.
            if (it.totalPrice == amount) {
                list.add(it)
            }
        }
        return list
    }

    private suspend fun matchByDate(
        reportList: ArrayList<BririBexReport>,
        date: String
    ): List<BririBexReport> {
        val list = arrayListOf<BririBexReport>()
        reportList.forEach {
            // date part of "date time"
            val simpleDate = it.provisionTime?.split(" ")?.first() ?: ""
            if (simpleDate == date) {
                list.add(it)
            }
        }
        return list
    }

     private suspend fun matchByMsisdn(
        reportList: ArrayList<BririBexReport>,
        msisdn: String
     ): List<BririBexReport> {
         val list = arrayListOf<BririBexReport>()
         reportList.forEach {
             // This is an exact string match with no normalization, so numbers written in
             // different formats do not match.
             if (it.customerMsisdn == msisdn) {
                 list.add(it)
             }
         }
         return list
     }
}
