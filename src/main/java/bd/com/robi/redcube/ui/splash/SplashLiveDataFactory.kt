/*
 * Supplies a new, empty MutableLiveData on each call; the shared instance serves as a lazy
 * property initializer.
 */
package bd.com.robi.redcube.ui.splash

import androidx.lifecycle.MutableLiveData
import app.network.DataResource

internal class SplashLiveDataFactory : Function0<MutableLiveData<DataResource<*>>> {

    override fun invoke(): MutableLiveData<DataResource<*>> {
        return MutableLiveData()
    }

    companion object {
        val instance = SplashLiveDataFactory()
    }
}
