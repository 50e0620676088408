/*
 * Keeps three objects as JSON strings in one Preferences DataStore named "RedCubeData". Each save
 * serialises its object with Gson and writes it under its own key. Each getter returns a Flow that
 * re-emits whenever the store changes and parses the stored string back. If the key is missing or
 * empty, the getter gives an object whose fields are all empty strings. The DataStore comes from a
 * delegate in the companion, so every instance reads and writes the same store.
 */
package app.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import bd.com.robi.redcube.model.campaign_box_login.CampaignAuthData
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.model.popup.PopupTime
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RcDataStoreManager(private val context: Context) {

    /**
     * Calling this only builds the Flow; the store is read when the Flow is collected.
     */
    suspend fun getAuthData(): Flow<AuthData> = context.rcDataStore.data.map { preference ->
        val toJson = preference[authDataKey] ?: ""
        // A missing key becomes "" through the elvis, so a missing key and an empty value both
        // give empty AuthData.
        if (toJson == "") AuthData("", "", "", "")
        else Gson().fromJson(toJson, AuthData::class.java)
    }

    suspend fun getCampaignAuthData(): Flow<CampaignAuthData> = context.rcDataStore.data.map { preference ->
        val toJson = preference[campaignAuthDataKey] ?: ""
        if (toJson == "") CampaignAuthData("", "", "", "")
        else Gson().fromJson(toJson, CampaignAuthData::class.java)
    }

    suspend fun getPopupTimeData(): Flow<PopupTime> = context.rcDataStore.data.map { preference ->
        val toJson = preference[popupTimeDataKey] ?: ""
        if (toJson == "") PopupTime("", "")
        else Gson().fromJson(toJson, PopupTime::class.java)
    }

    suspend fun saveAuthData(data: AuthData) {
        val toJson = Gson().toJson(data)
        // The JSON is built before edit, so the transform only stores the string. edit suspends
        // until the write is committed.
        context.rcDataStore.edit { preference ->
            preference[authDataKey] = toJson
        }
    }

    suspend fun saveCampaignAuthData(data: CampaignAuthData) {
        val toJson = Gson().toJson(data)
        context.rcDataStore.edit { preference ->
            preference[campaignAuthDataKey] = toJson
        }
    }
    suspend fun savePopupTimeData(time: PopupTime) {
        val toJson = Gson().toJson(time)
        context.rcDataStore.edit { preference ->
            preference[popupTimeDataKey] = toJson
        }
    }

    companion object {
        private val authDataKey = stringPreferencesKey("AUTH_DATA")
        private val campaignAuthDataKey = stringPreferencesKey("CAMPAIGN_AUTH_DATA")
        private val popupTimeDataKey = stringPreferencesKey("POPUP_TIME_DATA")
        private val robiEpKey = stringPreferencesKey("EP_ROBI")
        private val airtelEpKey = stringPreferencesKey("EP_AIRTEL")

        /**
         * The delegate creates the DataStore once and returns it for every Context passed in.
         */
        private val Context.rcDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "RedCubeData"
        )
    }
}
