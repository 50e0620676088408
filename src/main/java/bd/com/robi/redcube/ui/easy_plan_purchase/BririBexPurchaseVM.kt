/*
 * Runs two network calls, a price lookup and a purchase, through launchRequest in viewModelScope.
 * Each call publishes its result to its own lazily created LiveData, which the screen reads
 * through the two public getters. Work in viewModelScope is cancelled when the ViewModel is
 * cleared.
 */
package bd.com.robi.redcube.ui.easy_plan_purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.easy_plan_purchase.BririBexPurchaseRequest

import app.network.ApiClient.INSTANCE as ApiClient
import app.network.DataResource

import util.callApi as launchRequest

class BririBexPurchaseVM : BaseViewModel() {

    /**
     * The default JVM getter name for this private property would clash with the public
     * getPurchaseLiveData below, so the annotation renames it.
     */
    @get:JvmName("purchaseLiveData")
    private val purchaseLiveData by lazy { MutableLiveData<DataResource<*>>() }
    @get:JvmName("packPriceLiveData")
    private val packPriceLiveData by lazy { MutableLiveData<DataResource<*>>() }

    fun fetchPackPrice(version: String, customerMsisdn: String, planKey: String) {
        launchRequest(viewModelScope, packPriceLiveData) {
            ApiClient.apiService.getBririBexPrice(
                version,
                customerMsisdn,
                planKey
            )
        }
    }

    /**
     * The arguments are passed by position, so their order must match BririBexPurchaseRequest's
     * constructor parameters.
     */
    fun purchasePack(
        customerMsisdn: String,
        planKey: String,
        lat: Double,
        lon: Double,
        pin: String,
        latitude: Double?,
        longitude: Double?
    ) {
        launchRequest(viewModelScope, purchaseLiveData) {
            ApiClient.apiService.purchaseBririBex(
                BririBexPurchaseRequest(
                    customerMsisdn,
                    planKey,
                    lat,
                    lon,
                    pin,
                    latitude,
                    longitude
                )
            )
        }
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only view.
     */
    fun getPurchaseLiveData() = purchaseLiveData
    fun getPackPriceLiveData() = packPriceLiveData
}
