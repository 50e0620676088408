/*
 * Builds and sends the special SIM registration requests for the remarks screen and loads the
 * district list, publishing each outcome through its own LiveData. Every submit method reads the
 * customer's details from the shared SimSaleSession object and, for the NID id type, the
 * fingerprints held in FingerprintCache, so both must be filled before a submit method is called.
 * Each request is handed to callApi together with viewModelScope and the target LiveData. The
 * block returns the API response, or null after printing the stack trace when building or sending
 * fails. District data comes from the SimSaleState cache when it has entries and from the API
 * otherwise.
 */
package feature.simsale.ui.etsaf_remarks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.svs.common.SvsApiResponse
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_btrc_special_registration.BtrcSpecialRegisterSubmitModel
import feature.simsale.model.svs_corporate_to_individual.CorporateToIndividualTransferSubmitModel
import feature.simsale.model.svs_death_case.DeathCaseRegisterSubmitModel
import feature.simsale.model.svs_district.DistrictResponseResult
import feature.simsale.model.svs_dual_claim.DualClaimRegisterSubmitModel
import feature.simsale.model.svs_mnp.MnpPortInSubmitModel
import feature.simsale.model.svs_other_id_to_nid.OtherIdToNidSubmitModel
import util.callApi

/**
 * Holds one LiveData per request kind, so a screen observing one kind of submission never receives
 * another's result. It keeps no other state of its own and reads all input from the session
 * singletons.
 */
class EtsafRemarksViewModel : SvsBaseViewModel() {

    /**
     * Each backing LiveData is created by lazy on first access. That one instance is then shared
     * by every observer and every callApi call for that request kind for the ViewModel's life. The
     * element type is DataResource<*>, so observers must cast the payload to the response type of
     * the request they observe.
     */
    private val _districtLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val _portInMnpLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val _ctiWhitelistLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val _dualClaimLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val _deathCaseLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val _btrcSpecialLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val _otherIdToNidLiveData by lazy { MutableLiveData<DataResource<*>>() }
    private val _corporateToIndividualLiveData by lazy { MutableLiveData<DataResource<*>>() }


    /**
     * These getters return the same MutableLiveData instances rather than a read-only LiveData
     * view, so callers can both observe them and set values on them.
     */
    val districtLiveData get() = _districtLiveData
    val portInMnpLiveData get() = _portInMnpLiveData
    val ctiWhitelistLiveData get() = this._ctiWhitelistLiveData
    val dualClaimLiveData get() = this._dualClaimLiveData
    val deathCaseLiveData get() = this._deathCaseLiveData
    val btrcSpecialLiveData get() = this._btrcSpecialLiveData
    val otherIdToNidLiveData get() = this._otherIdToNidLiveData
    val corporateToIndividualLiveData get() = this._corporateToIndividualLiveData


    /**
     * Publishes the district and division list to districtLiveData, preferring the in-memory
     * SimSaleState list. An empty list counts as not loaded, so every call made while it is empty
     * goes to the network.
     */
    fun loadDistrictList() {
        val simSaleState = SimSaleState.INSTANCE
        // Cached districts are posted directly instead of calling the API again
        if (simSaleState.districts.isNotEmpty()) {
            // The cached list is wrapped in the same SvsApiResponse shape the API returns, marked
            // successful and carrying a result, so observers read both paths with one code path.
            // postValue lets this run from any thread.
            districtLiveData.postValue(
                DataResource.factory.success(
                    SvsApiResponse(
                        DistrictResponseResult(simSaleState.districts),
                        null,
                        true,
                        true
                    )
                )
            )
        } else {
            // Nothing in this method writes the fetched list back into SimSaleState.districts, so
            // repeated calls keep reaching the API until the cache is filled elsewhere.
            callApi(viewModelScope, districtLiveData) {
                ApiClient.apiService.getDistrictDivisions()
            }
        }

    }

    /**
     * Submits an MNP port-in request, with the result or null landing in portInMnpLiveData.
     * Passing digitalAcquisition as true sets acquisitionType to DIGITAL_ACQUISITION, and false
     * sends null for it; no other submit method carries this flag.
     */
    fun registerPortInMnp(digitalAcquisition: Boolean) {
        callApi(viewModelScope, portInMnpLiveData) {
            try {
                // Only the NID id type sends captured fingerprints; any other id type sends a
                // newly constructed SvsFingerprintData. The cache is read inside the callApi
                // block, so fingerprint capture must be complete before this request is started.
                val fingerPrintData = if (SimSaleSession.idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()

                // A missing thana or district in the session becomes an empty string rather than
                // an error, so the request is still sent, with blank location fields.
                val thanaName = SimSaleSession.thana?.thanaName ?: ""
                val divName = SimSaleSession.district?.divisionName ?: ""
                val disName = SimSaleSession.district?.districtName ?: ""

                // urgent and isforeigner are fixed to false; every other field is copied from
                // SimSaleSession as it stands when the block runs.
                val portInMnpSubmitModel = MnpPortInSubmitModel(
                    donoroperator = SimSaleSession.carrier.value,
                    urgent = false,
                    msisdn = SimSaleSession.firstName,
                    isforeigner = false,
                    simcategory =  SimSaleSession.paymentType.label,
                    brand =  SimSaleSession.networkOperator.value,
                    idtype = SimSaleSession.idType.code,
                    idvalue = if (SimSaleSession.idType == IdType.NID) SimSaleSession.passportNumber else SimSaleSession.nidNumber,
                    dob = SimSaleSession.lastName,
                    name = SimSaleSession.motherName,
                    thana = thanaName,
                    division = divName,
                    district = disName,
                    gender = SimSaleSession.gender.value,
                    postcode = SimSaleSession.fatherName,
                    areaname = SimSaleSession.presentAddress,
                    housenumber = SimSaleSession.occupation,
                    roadnumber = SimSaleSession.permanentAddress,
                    email = SimSaleSession.wardName,
                    remarks = SimSaleSession.postalCode,
                    simserialoriccid = SimSaleSession.birthCertificateNumber,
                    fingerprintdata = fingerPrintData,
                    acquisitionType = if (digitalAcquisition) "DIGITAL_ACQUISITION" else null
                )

                // Returning from the lambda hands the API response to callApi, which decides how
                // it is posted to portInMnpLiveData.
                return@callApi ApiClient.apiService.portIn(portInMnpSubmitModel)
            } catch (exc: Exception) {
                // Any exception from reading the session, converting fingerprints or making the
                // network call is caught here and only printed. Control then falls through to the
                // null return below.
                exc.printStackTrace()
            }
            // null is the block's result on every failure path; how observers see it is decided by
            // callApi.
            return@callApi null
        }
    }

    /**
     * Sends the whitelist transfer using CorporateToIndividualTransferSubmitModel, filled exactly
     * as in transferCorporateToIndividual. It differs only in posting to the transferFromWhitelist
     * endpoint and publishing to ctiWhitelistLiveData.
     */
    fun transferCtiWhitelist() {
        callApi(viewModelScope, ctiWhitelistLiveData) {
            try {
                val fingerPrintData = if (SimSaleSession.idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()

                val thanaName = SimSaleSession.thana?.thanaName ?: ""
                val divName = SimSaleSession.district?.divisionName ?: ""
                val disName = SimSaleSession.district?.districtName ?: ""

                val corporateToIndividualTransferSubmitModel = CorporateToIndividualTransferSubmitModel(
                    msisdn = SimSaleSession.firstName,
                    idtype = SimSaleSession.idType.code,
                    idvalue = if (SimSaleSession.idType == IdType.NID) SimSaleSession.passportNumber else SimSaleSession.nidNumber,
                    dob = SimSaleSession.lastName,
                    name = SimSaleSession.motherName,
                    thana = thanaName,
                    division = divName,
                    district = disName,
                    gender = SimSaleSession.gender.value,
                    postcode = SimSaleSession.fatherName,
                    areaname = SimSaleSession.presentAddress,
                    housenumber = SimSaleSession.occupation,
                    roadnumber = SimSaleSession.permanentAddress,
                    remarks = SimSaleSession.postalCode,
                    fingerprintdata = fingerPrintData
                )

                return@callApi ApiClient.apiService.transferFromWhitelist(corporateToIndividualTransferSubmitModel)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
            return@callApi null
        }
    }


    /**
     * Registers a dual claim using the same session fields, location fallbacks and fingerprint
     * rule as the other submit methods. Only the model type, the endpoint and the target
     * dualClaimLiveData differ.
     */
    fun registerDualClaim() {
        callApi(viewModelScope, dualClaimLiveData) {
            try {
                val fingerPrintData = if (SimSaleSession.idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()
                val thanaName = SimSaleSession.thana?.thanaName ?: ""
                val divName = SimSaleSession.district?.divisionName ?: ""
                val disName = SimSaleSession.district?.districtName ?: ""

                val dualClaimRegisterSubmitModel = DualClaimRegisterSubmitModel(
                    msisdn = SimSaleSession.firstName,
                    idtype = SimSaleSession.idType.code,
                    idvalue = if (SimSaleSession.idType == IdType.NID) SimSaleSession.passportNumber else SimSaleSession.nidNumber,
                    dob = SimSaleSession.lastName,
                    name = SimSaleSession.motherName,
                    thana = thanaName,
                    division = divName,
                    district = disName,
                    gender = SimSaleSession.gender.value,
                    postcode = SimSaleSession.fatherName,
                    areaname = SimSaleSession.presentAddress,
                    housenumber = SimSaleSession.occupation,
                    roadnumber = SimSaleSession.permanentAddress,
                    remarks = SimSaleSession.postalCode,
                    fingerprintdata = fingerPrintData
                )

                return@callApi ApiClient.apiService.registerDualClaim(dualClaimRegisterSubmitModel)
            } catch (exc: Exception) {
                // As in the other submit methods, a failure is printed and swallowed, so
                // dualClaimLiveData receives whatever callApi makes of a null result.
                exc.printStackTrace()
            }
            return@callApi null
        }
    }

    /**
     * Registers a death case built from the same session fields as the dual claim request, sent to
     * registerDeathCase and published to deathCaseLiveData.
     */
    fun registerDeathCase() {
        callApi(viewModelScope, deathCaseLiveData) {
            try {
                val fingerPrintData = if (SimSaleSession.idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()
                val thanaName = SimSaleSession.thana?.thanaName ?: ""
                val divName = SimSaleSession.district?.divisionName ?: ""
                val disName = SimSaleSession.district?.districtName ?: ""

                val deathCaseRegisterSubmitModel = DeathCaseRegisterSubmitModel(
                    msisdn = SimSaleSession.firstName,
                    idtype = SimSaleSession.idType.code,
                    idvalue = if (SimSaleSession.idType == IdType.NID) SimSaleSession.passportNumber else SimSaleSession.nidNumber,
                    dob = SimSaleSession.lastName,
                    name = SimSaleSession.motherName,
                    thana = thanaName,
                    division = divName,
                    district = disName,
                    gender = SimSaleSession.gender.value,
                    postcode = SimSaleSession.fatherName,
                    areaname = SimSaleSession.presentAddress,
                    housenumber = SimSaleSession.occupation,
                    roadnumber = SimSaleSession.permanentAddress,
                    remarks = SimSaleSession.postalCode,
                    fingerprintdata = fingerPrintData
                )
                // The response is passed back to callApi unchanged; any checking of success flags
                // is left to callApi or to the observers.
                return@callApi ApiClient.apiService.registerDeathCase(deathCaseRegisterSubmitModel)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
            return@callApi null
        }
    }

    /**
     * Registers a BTRC special case with the shared field mapping; the result goes to
     * btrcSpecialLiveData.
     */
    fun registerBtrcSpecial() {
        callApi(viewModelScope, btrcSpecialLiveData) {
            try {
                val fingerPrintData = if (SimSaleSession.idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()
                val thanaName = SimSaleSession.thana?.thanaName ?: ""
                val divName = SimSaleSession.district?.divisionName ?: ""
                val disName = SimSaleSession.district?.districtName ?: ""

                val btrcSpecialRegisterSubmitModel = BtrcSpecialRegisterSubmitModel(
                    msisdn = SimSaleSession.firstName,
                    idtype = SimSaleSession.idType.code,
                    idvalue = if (SimSaleSession.idType == IdType.NID) SimSaleSession.passportNumber else SimSaleSession.nidNumber,
                    dob = SimSaleSession.lastName,
                    name = SimSaleSession.motherName,
                    thana = thanaName,
                    division = divName,
                    district = disName,
                    gender = SimSaleSession.gender.value,
                    postcode = SimSaleSession.fatherName,
                    areaname = SimSaleSession.presentAddress,
                    housenumber = SimSaleSession.occupation,
                    roadnumber = SimSaleSession.permanentAddress,
                    remarks = SimSaleSession.postalCode,
                    fingerprintdata = fingerPrintData
                )
                // Exceptions raised by this call are caught by the surrounding try, so a network
                // failure yields null rather than crashing the coroutine.
                return@callApi ApiClient.apiService.registerBtrcSpecial(btrcSpecialRegisterSubmitModel)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
            return@callApi null
        }
    }

    /**
     * Builds the other-ID-to-NID request with the id type fixed to NID, whatever
     * SimSaleSession.idType currently holds. idvalue comes from the same session field that the
     * NID branch of the other methods uses.
     */
    fun activateOtherIdToNid() {
        callApi(viewModelScope, otherIdToNidLiveData) {
            try {
                // Fingerprints still follow SimSaleSession.idType rather than the fixed NID code
                // sent below, so a session holding another id type sends empty fingerprint data
                // here.
                val fingerPrintData = if (SimSaleSession.idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()
                val thanaName = SimSaleSession.thana?.thanaName ?: ""
                val divName = SimSaleSession.district?.divisionName ?: ""
                val disName = SimSaleSession.district?.districtName ?: ""

                val otherIdToNidSubmitModel = OtherIdToNidSubmitModel(
                    msisdn = SimSaleSession.firstName,
                    idtype = IdType.NID.code,
                    idvalue = SimSaleSession.passportNumber,
                    dob = SimSaleSession.lastName,
                    name = SimSaleSession.motherName,
                    thana = thanaName,
                    division = divName,
                    district = disName,
                    gender = SimSaleSession.gender.value,
                    postcode = SimSaleSession.fatherName,
                    areaname = SimSaleSession.presentAddress,
                    housenumber = SimSaleSession.occupation,
                    roadnumber = SimSaleSession.permanentAddress,
                    remarks = SimSaleSession.postalCode,
                    fingerprintdata = fingerPrintData
                )
                return@callApi ApiClient.apiService.activateOtherIdToNid(otherIdToNidSubmitModel)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
            return@callApi null
        }
    }

    /**
     * Sends the corporate-to-individual transfer with a payload identical to
     * transferCtiWhitelist's. The two differ only in endpoint and target LiveData, so keep their
     * field mappings in step when changing either.
     */
    fun transferCorporateToIndividual() {
        callApi(viewModelScope, corporateToIndividualLiveData) {
            try {
                val fingerPrintData = if (SimSaleSession.idType == IdType.NID) FingerprintCache.toFingerprintData() else SvsFingerprintData()
                val thanaName = SimSaleSession.thana?.thanaName ?: ""
                val divName = SimSaleSession.district?.divisionName ?: ""
                val disName = SimSaleSession.district?.districtName ?: ""

                val corporateToIndividualTransferSubmitModel = CorporateToIndividualTransferSubmitModel(
                    msisdn = SimSaleSession.firstName,
                    idtype = SimSaleSession.idType.code,
                    idvalue = if (SimSaleSession.idType == IdType.NID) SimSaleSession.passportNumber else SimSaleSession.nidNumber,
                    dob = SimSaleSession.lastName,
                    name = SimSaleSession.motherName,
                    thana = thanaName,
                    division = divName,
                    district = disName,
                    gender = SimSaleSession.gender.value,
                    postcode = SimSaleSession.fatherName,
                    areaname = SimSaleSession.presentAddress,
                    housenumber = SimSaleSession.occupation,
                    roadnumber = SimSaleSession.permanentAddress,
                    remarks = SimSaleSession.postalCode,
                    fingerprintdata = fingerPrintData
                )
                // This return is reached only when model building succeeded; the endpoint's
                // response then goes to corporateToIndividualLiveData through callApi.
                return@callApi ApiClient.apiService.transferCorporateToIndividual(corporateToIndividualTransferSubmitModel)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
            return@callApi null
        }
    }

}
