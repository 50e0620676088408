/*
 * Supplies a new, empty MutableLiveData on each call, used to lazily create the password change
 * result holder.
 */
package bd.com.robi.redcube.ui.svs_change_password

import androidx.lifecycle.MutableLiveData
import app.network.DataResource

internal class PasswordLiveDataFactory : Function0<MutableLiveData<DataResource<*>>> {

    override fun invoke(): MutableLiveData<DataResource<*>> {
        return MutableLiveData()
    }

    companion object {
        val instance = PasswordLiveDataFactory()
    }
}
