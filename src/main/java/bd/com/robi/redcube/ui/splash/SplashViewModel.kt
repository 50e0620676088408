/*
 * Reads the stored auth data once and publishes it to observers as a success resource.
 */
package bd.com.robi.redcube.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.DataResource
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    /**
     * The shared factory creates this on first access, so observers and loadAuthData use one
     * object.
     */
    val authLiveData: MutableLiveData<DataResource<*>> by lazy(SplashLiveDataFactory.instance)

    fun loadAuthData() {
        viewModelScope.launch {
            val authFlow = AppManager.preferences.getAuthData()
            authFlow.collect {
                // postValue hands the value to the main thread, since collection runs inside a
                // coroutine.
                authLiveData.postValue(DataResource.success(it))
                // Only the first stored value is needed
                cancel()
            }
        }
    }

}
