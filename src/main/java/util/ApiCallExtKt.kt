/*
 * Runs a suspending API call on the IO dispatcher. It first posts a loading state to the LiveData,
 * then posts the DataResource that safeApiCall returns. The callApiIn form only takes the scope as
 * an argument and delegates to the extension.
 */
package util

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.safeApiCall
import app.network.DataResource

fun <T> CoroutineScope.callApi(
    responseLiveData: MutableLiveData<DataResource<*>>,
    block: suspend () -> T,
) {
    responseLiveData.postValue(DataResource.loading(null))
    launch(Dispatchers.IO) {
        // The outcome of safeApiCall is posted unchanged.
        val result = safeApiCall(Dispatchers.IO, block)
        responseLiveData.postValue(result)
    }
}

@JvmName("callApiIn")
fun <T> callApi(
    viewModelScope: CoroutineScope,
    responseLiveData: MutableLiveData<DataResource<*>>,
    apiFunction: suspend () -> T,
) = viewModelScope.callApi(responseLiveData, apiFunction)
