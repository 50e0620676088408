/*
 * Holds three LiveData holders, one each for FTR package lookup, FTR activation and digital
 * acquisition completion, created lazily on first access. Each public method runs one ApiClient
 * service call through callApi on viewModelScope, with the LiveData that receives its result, so
 * the work is bound to the ViewModel's lifetime. Screens observe a holder and then call the
 * matching method.
 */
package feature.simsale.ui.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.BillingType
import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionCompleteModel
import feature.simsale.model.svs_ftr_activation.FtrActivationSubmitModel
import util.callApi
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource

class SuccessViewModel : ViewModel() {

    val ftrPackages: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    val activation: MutableLiveData<DataResource<*>> by lazy { MutableLiveData() }

    val digitalAcquisition by lazy { MutableLiveData<DataResource<*>>() }

    fun activateFtr(
        msisdn: String,
        brand: String,
        simCategory: BillingType,
        planId: Int,
        packageCode: Int
    ) {
        viewModelScope.callApi(activation) {
            // BillingType is sent as its label, and the model takes msisdn, label, brand, not the
            // parameter order.
            val model = FtrActivationSubmitModel(
                msisdn, simCategory.label, brand,
                planId, packageCode
            )
            ApiClient.apiService.activateFtrPackage(model)
        }
    }

    fun completeDigitalAcquisition(msisdn: String, transactionId: String) {
        viewModelScope.callApi(digitalAcquisition) {
            val model = DigitalAcquisitionCompleteModel(transactionId, msisdn)
            ApiClient.apiService.completeDigitalAcquisition(model)
        }
    }

    fun loadFtrPackage(brand: String, productType: BillingType, packageId: Int) {
        viewModelScope.callApi(ftrPackages) {
            ApiClient.apiService.getFtrPackages(brand, productType.label, packageId)
        }
    }
}
