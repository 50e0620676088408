/*
 * Supplies a new, empty MutableLiveData on each call, serving as the lazy initializer for the save
 * result.
 */
package bd.com.robi.redcube.ui.svs_dashboard

import androidx.lifecycle.MutableLiveData
import app.network.DataResource

internal class SaveLiveDataFactory : Function0<MutableLiveData<DataResource<*>>> {

    override fun invoke(): MutableLiveData<DataResource<*>> {
        return MutableLiveData()
    }

    companion object {
        val instance = SaveLiveDataFactory()
    }
}
