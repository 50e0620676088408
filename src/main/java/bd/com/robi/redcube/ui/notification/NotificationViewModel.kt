/*
 * Fetches notifications for a brand into state and keeps their read flags in step with the ids
 * kept in the preference store. updateNotifications applies the stored ids and publishes the
 * result to list, and saveList writes back the ids of read items. saveList replaces the stored
 * set, so ids of notifications absent from the list it is given are dropped.
 */
package bd.com.robi.redcube.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.network.DataResource
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.notification.NotificationData
import util.callApi

class NotificationViewModel : BaseViewModel() {

    val state by lazy { MutableLiveData<DataResource<*>>() }

    val list by lazy { MutableLiveData<List<NotificationData>>() }

    fun loadNotifications(brand: String) {
        viewModelScope.callApi(state) {
            ApiClient.INSTANCE.apiService.notifications(brand)
        }
    }

    /**
     * Marks as read every notification whose id was seen before, then publishes the list.
     */
    fun updateNotifications(notifications: List<NotificationData>) {
        // With no preference store, every notification comes out unread.
        val seenIds = AppManager.getPreferenceStore()?.notificationSeenIds ?: hashSetOf()
        notifications.forEach { it.readStatus = seenIds.contains(it.id) }
        // Uses postValue, so this may be called off the main thread.
        list.postValue(notifications)
    }

    /**
     * Keeps the ids of the read notifications as the seen ids.
     */
    fun saveList(notifications: List<NotificationData>) {
        val seenIds = hashSetOf<Long>()
        notifications.forEach { item ->
            val id = item.id
            // Items with a null read flag or a null id are skipped.
            if (item.readStatus == true && id != null) seenIds.add(id)
        }
        AppManager.getPreferenceStore()?.notificationSeenIds = seenIds
    }
}
