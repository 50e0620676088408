/*
 * Sends the existing-user verification request. verifyExistingUser builds an
 * ExistingUserVerificationSubmitModel from values already stored in SimSaleSession, then runs the
 * request through callApi, which is given verifyResult as the LiveData target.
 */
package feature.simsale.ui.ownership_change.existing_user_verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_ownership_change.ExistingUserVerificationSubmitModel
import util.log
import util.callApi

class OwnershipChange_1stUserVerifyViewModel : SvsBaseViewModel() {

  private val liveData by lazy { MutableLiveData<DataResource<*>>() }
  val verifyResult get() = liveData

  fun verifyExistingUser() {

    callApi(viewModelScope, verifyResult) {
      try {
        // Starts as an empty SvsFingerprintData and is replaced by cached fingerprints only when
        // the session id type is NID. If reading the cache throws, the error is logged and the
        // empty object is sent instead.
        var fingerprintData = SvsFingerprintData()
        try {
            if (SimSaleSession.idType == IdType.NID)
                fingerprintData = FingerprintCache.toFingerprintData()
        } catch (e: Exception) {
            log(e.toString(),"selectedIdType")
        }

        val body = ExistingUserVerificationSubmitModel(
          SimSaleSession.firstName, SimSaleSession.previousIdType.code,
          SimSaleSession.nameOnCard, SimSaleSession.placeOfBirth,
          fingerprintData
        )
        ApiClient.apiService.verifyExistingUser(body)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
