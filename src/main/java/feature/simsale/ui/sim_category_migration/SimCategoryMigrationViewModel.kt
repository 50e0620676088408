/*
 * Submits a SIM category migration. migrateSimCategory packs session values and the from/to
 * categories into a SimCategoryMigrationSubmitModel, then runs the request through callApi with
 * result as the LiveData target.
 */
package feature.simsale.ui.sim_category_migration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_sim_category_migration.SimCategoryMigrationSubmitModel
import util.callApi

class SimCategoryMigrationViewModel : SvsBaseViewModel() {

    private val liveData by lazy { MutableLiveData<DataResource<*>>() }
    val result get() = liveData

    fun migrateSimCategory(fromSimCategory: String, toSimCategory: String){
        callApi(viewModelScope, result) {
            try {
                // Fingerprints are read from FingerprintCache only for NID, and other id types
                // send an empty SvsFingerprintData.
                val fingerprintData = if (SimSaleSession.idType == IdType.NID)
                    FingerprintCache.toFingerprintData() else SvsFingerprintData()
                // The id number comes from passportNumber for NID and from nidNumber otherwise,
                // which matches where SimCategoryMigrationActivity.handleNext stores each.
                // toSimCategory is placed before fromSimCategory here, the reverse of the
                // parameter order.
                val body = SimCategoryMigrationSubmitModel(
                    SimSaleSession.firstName,
                    SimSaleSession.idType.code,
                    if(SimSaleSession.idType == IdType.NID) SimSaleSession.passportNumber else SimSaleSession.nidNumber,
                    SimSaleSession.lastName, false, "", toSimCategory, fromSimCategory,
                    fingerprintData
                )
                ApiClient.apiService.migrateSimCategory(body)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception thrown while building or sending the request is printed, and null
                // becomes the block's result.
                null
            }
        }
    }
}
