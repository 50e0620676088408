package util

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resource.ApiRequestHelper
import app.resource.DataResource

fun <T> CoroutineScope.callApi(
    responseLiveData: MutableLiveData<DataResource<*>>,
    block: suspend () -> T,
) {
    // The loading state is posted before the request starts, so observers see it first.
    responseLiveData.postValue(DataResource.loading(null))
    launch(Dispatchers.IO) {
        // The outcome of ApiRequestHelper.request is posted unchanged.
        val result = ApiRequestHelper.request(Dispatchers.IO, block)
        responseLiveData.postValue(result)
    }
}
