/*
 * Builds request models from the customer details held in SimSaleSession and submits them to the
 * SVS endpoints for activation, smartphone campaign, ownership transfer and eTSAF data correction.
 * Each submit method hands viewModelScope, one of five LiveData holders and a request lambda to
 * callApi. The lambda reads SimSaleSession only when it runs, so every field a request needs must
 * be set on the session before the method is called. Fingerprints come from FingerprintCache only
 * when the id type is NID. District loading answers from SimSaleState when that list is non-empty
 * and otherwise calls the server.
 */
package feature.simsale.ui.etsaf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.ActivationChannel
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import app.network.ErrorType
import app.svs.common.SvsApiResponse
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_ca_postpaid_activation.CaPostpaidActivationSubmitModel
import feature.simsale.model.svs_ca_prepaid_activation.CaPrepaidActivationSubmitModel
import feature.simsale.model.svs_district.DistrictResponseResult
import feature.simsale.model.svs_etsaf_update.EtsafDataUpdateSubmitModel
import feature.simsale.model.svs_ownership_change.OwnershipTransferSubmitModel
import feature.simsale.model.svs_postpaid_activation.PostpaidActivationSubmitModel
import feature.simsale.model.svs_prepaid_activation.PrepaidActivationSubmitModel
import feature.simsale.model.svs_sp_campaign_ca_postpaid.SpCampaignCaPostpaidSubmitModel
import feature.simsale.model.svs_sp_campaign_ca_prepaid.SpCampaignCaPrepaidSubmitModel
import feature.simsale.model.svs_sp_campaign_postpaid.SpCampaignPostpaidSubmitModel
import feature.simsale.model.svs_sp_campaign_prepaid.SpCampaignPrepaidSubmitModel
import util.callApi

/**
 * Holds no state of its own apart from the five LiveData holders. Several methods share one
 * holder, so an observer of a shared stream cannot tell from the value alone which of those
 * methods produced it.
 */
class EtsafViewModel : SvsBaseViewModel() {

    /**
     * Target of seven methods: the two Ca activations, all four smartphone campaign activations
     * and updateEtsafInvalidData. The type is star-projected, so observers must cast the
     * DataResource payload to the response type they expect.
     */
    private val activationLiveData = run {
        MutableLiveData<DataResource<*>>()
    }
    /**
     * Receives either the cached district list, wrapped as a success, or the result of
     * getDistrictDivisions.
     */
    private val districtLiveData = run {
        MutableLiveData<DataResource<*>>()
    }
    /**
     * Written only by activatePrepaidSim.
     */
    private val prepaidLiveData = run {
        MutableLiveData<DataResource<*>>()
    }
    /**
     * Written only by activatePostpaidSim.
     */
    private val postpaidLiveData = run {
        MutableLiveData<DataResource<*>>()
    }
    /**
     * Written only by transferOwnershipToSecondUser.
     */
    private val ownershipLiveData = run {
        MutableLiveData<DataResource<*>>()
    }
    /**
     * These getters return the MutableLiveData itself rather than a read-only LiveData, so callers
     * can post into the streams as well as observe them. loadDistrictList and
     * updateEtsafInvalidData post through them directly.
     */
    fun getActivationLiveData() = activationLiveData
    fun getDistrictLiveData() = districtLiveData
    fun getPostpaidLiveData() = postpaidLiveData
    fun getPrepaidLiveData() = prepaidLiveData
    fun getOwnershipLiveData() = ownershipLiveData

    /**
     * Submits a Ca postpaid activation and is the only Ca variant that sends wardName.
     * isDigitalAcquisition chooses the channel: true sends
     * ActivationChannel.DIGITAL_ACQUISITION.value and false sends
     * ActivationChannel.COUNTER_ATTACK.value. Unlike the campaign models, this request also
     * carries isVerified and mobile.
     */
    fun activateCaPostpaidSim(isDigitalAcquisition: Boolean) {
        callApi(
                viewModelScope,
                activationLiveData,
                apiFunction = {
                    try {
                        // Starts from an empty fingerprint model so that customers whose id type
                        // is not NID still send a non-null value.
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        // Example: with idType NID the request carries
                        // FingerprintCache.toFingerprintData(), while any other id type keeps the
                        // empty model built just above. The same rule appears in every submit
                        // method that sends fingerprints.
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        // A missing thana or district becomes an empty string instead of an error.
                        // For example, a thana set with a null district gives a real thanaName,
                        // while districtName and divisionName are both empty.
                        val thanaName: String = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        // The channel is resolved before the model is built because it is passed
                        // positionally, right after wardName.
                        val channel = if(isDigitalAcquisition) ActivationChannel.DIGITAL_ACQUISITION else ActivationChannel.COUNTER_ATTACK
                        // Arguments are positional and must match the constructor order of
                        // CaPostpaidActivationSubmitModel. The document number is nidNumber for
                        // NID customers and passportNumber for every other id type.
                        ApiClient.apiService.activateCaPostpaid(CaPostpaidActivationSubmitModel(
                                    simData.firstName,
                                    simData.selectedBank,
                                    simData.idType.code,
                                    if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                    simData.lastName,
                                    simData.isVerified,
                                    simData.mobile,
                                    simData.motherName,
                                    thanaName,
                                    divisionName,
                                    districtName,
                                    simData.gender.value,
                                    simData.fatherName,
                                    simData.presentAddress,
                                    simData.occupation,
                                    simData.permanentAddress,
                                    simData.wardName,
                                    channel.value,
                                    fingerprintData = fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        // Any exception raised while reading the session, building the model or
                        // sending the request is printed, and the lambda yields null. What
                        // activationLiveData then receives is left to callApi.
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * Same flow and channel rule as activateCaPostpaidSim. The model has no wardName, so
     * channel.value follows permanentAddress directly. Reusing the postpaid argument list here
     * would shift every later argument.
     */
    fun activateCaPrepaidSim(isDigitalAcquisition: Boolean) {
        callApi(
                viewModelScope,
                activationLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        // District and thana fall back to empty strings exactly as in the postpaid
                        // variant.
                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        val channel = if(isDigitalAcquisition) ActivationChannel.DIGITAL_ACQUISITION else ActivationChannel.COUNTER_ATTACK
                        // Arguments must follow the constructor order of
                        // CaPrepaidActivationSubmitModel. Only fingerprintData is named, so it is
                        // the one argument that may sit anywhere in the parameter list.
                        ApiClient.apiService.activateCaPrepaid(
                                CaPrepaidActivationSubmitModel(
                                        simData.firstName,
                                        simData.selectedBank,
                                        simData.idType.code,
                                        if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                        simData.lastName,
                                        simData.isVerified,
                                        simData.mobile,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        channel.value,
                                        fingerprintData = fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        // Failures are printed and turned into a null lambda result for callApi.
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * Plain postpaid activation: no bank and no channel, but it adds nationality. Its result goes
     * to postpaidLiveData rather than the shared activation stream. fingerprintData is passed
     * positionally as the final argument, so it must stay the last constructor parameter in this
     * order.
     */
    fun activatePostpaidSim() {
        callApi(
                viewModelScope,
                postpaidLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        // Field order is idType.code and then the document number. Here firstName
                        // comes first and no bank value sits between them.
                        ApiClient.apiService.activatePostpaid(
                                PostpaidActivationSubmitModel(
                                        simData.firstName,
                                        simData.idType.code,
                                        if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                        simData.lastName,
                                        simData.isVerified,
                                        simData.mobile,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        simData.wardName,
                                        simData.nationality,
                                        fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        // A failure here yields null for callApi, and its result lands on
                        // postpaidLiveData, not activationLiveData.
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * Prepaid counterpart of activatePostpaidSim. It differs only by the missing wardName and by
     * reporting to prepaidLiveData, and it also passes fingerprintData positionally as the last
     * argument.
     */
    fun activatePrepaidSim() {
        callApi(
                viewModelScope,
                prepaidLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        // Nationality directly follows permanentAddress because this model has no
                        // ward field.
                        ApiClient.apiService.activatePrepaid(
                                PrepaidActivationSubmitModel(
                                        simData.firstName,
                                        simData.idType.code,
                                        if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                        simData.lastName,
                                        simData.isVerified,
                                        simData.mobile,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        simData.nationality,
                                        fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * Smartphone campaign with a bank: it sends selectedBank and mouzaName, but not the isVerified
     * and mobile values the Ca activations include. It reports to activationLiveData.
     */
    fun activateSpCampaignCaPostpaid() {
        callApi(
                viewModelScope,
                activationLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        // mouzaName sits between selectedBank and idType.code in this constructor,
                        // so the order differs from the Ca activation models.
                        ApiClient.apiService.activateSmartphoneCaPostpaid(
                                SpCampaignCaPostpaidSubmitModel(
                                        simData.firstName,
                                        simData.selectedBank,
                                        simData.mouzaName,
                                        simData.idType.code,
                                        if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                        simData.lastName,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        simData.wardName,
                                        fingerprintData = fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * Same as activateSpCampaignCaPostpaid except that wardName is not sent, so fingerprintData is
     * the only argument after permanentAddress.
     */
    fun activateSpCampaignCaPrepaid() {
        callApi(
                viewModelScope,
                activationLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        ApiClient.apiService.activateSmartphoneCaPrepaid(
                                SpCampaignCaPrepaidSubmitModel(
                                        simData.firstName,
                                        simData.selectedBank,
                                        simData.mouzaName,
                                        simData.idType.code,
                                        if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                        simData.lastName,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        fingerprintData = fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * Campaign postpaid without a bank. The model starts with firstName and then mouzaName, and
     * still sends wardName.
     */
    fun activateSpCampaignPostpaid() {
        callApi(
                viewModelScope,
                activationLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        ApiClient.apiService.activateSmartphonePostpaid(
                                SpCampaignPostpaidSubmitModel(
                                        simData.firstName,
                                        simData.mouzaName,
                                        simData.idType.code,
                                        if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                        simData.lastName,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        simData.wardName,
                                        fingerprintData = fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * The smallest of the four campaign requests: mouzaName only, with no bank and no wardName.
     */
    fun activateSpCampaignPrepaid() {
        callApi(
                viewModelScope,
                activationLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        ApiClient.apiService.activateSmartphonePrepaid(
                                SpCampaignPrepaidSubmitModel(
                                        simData.firstName,
                                        simData.mouzaName,
                                        simData.idType.code,
                                        if (simData.idType == IdType.NID) simData.nidNumber else simData.passportNumber,
                                        simData.lastName,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        fingerprintData = fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * The cached path posts a success at once and never calls callApi, so no network request is
     * made. Only an empty SimSaleState.districts leads to getDistrictDivisions.
     */
    fun loadDistrictList() {
        // Serve the cached district list when it has already been loaded
        if(SimSaleState.districts.isNotEmpty()){
            // Wraps the cached list in a DistrictResponseResult inside an SvsApiResponse, so
            // observers of districtLiveData receive a value shaped like a response object either
            // way. The remaining SvsApiResponse arguments are fixed literals here.
            getDistrictLiveData().postValue(DataResource.factory.success(SvsApiResponse(
                    DistrictResponseResult(SimSaleState.districts),
                    null, true, true)))
        }
        else{
            // The list returned by this request is not written back to SimSaleState here. Repeated
            // calls keep going to the network until something else fills that cache.
            callApi(
                    viewModelScope, districtLiveData,
                    apiFunction = {
                        ApiClient.apiService.getDistrictDivisions()
                    }
            )
        }
    }

    /**
     * Transfers ownership to a second user. It sends both previousIdType.code and the new
     * idType.code, along with houseNumber, nameOnCard and placeOfBirth, and reports to
     * ownershipLiveData. Fingerprint selection follows the new idType, so a second owner with NID
     * sends the cached fingerprints.
     */
    fun transferOwnershipToSecondUser() {
        callApi(
                viewModelScope,
                ownershipLiveData,
                apiFunction = {
                    try {
                        var fingerprintData: SvsFingerprintData = SvsFingerprintData()
                        val simData = SimSaleSession.instance
                        fingerprintData = if(simData.idType == IdType.NID){
                            FingerprintCache.toFingerprintData()
                        }else fingerprintData

                        // Address names fall back to empty strings here too. They are read from
                        // the same session fields that now hold the second owner's details.
                        val thanaName = simData.thana?.thanaName ?: ""
                        val district = simData.district
                        val districtName = district?.districtName ?: ""
                        val divisionName = district?.divisionName ?: ""
                        ApiClient.apiService.transferOwnership(
                                OwnershipTransferSubmitModel(
                                        simData.houseNumber,
                                        simData.firstName,
                                        simData.previousIdType.code,
                                        simData.nameOnCard,
                                        simData.placeOfBirth,
                                        simData.idType.code,
                                        // The second owner's screen keeps an NID in passportNumber, a passport in nidNumber.
                                        if (simData.idType == IdType.NID) simData.passportNumber else simData.nidNumber,
                                        simData.lastName,
                                        simData.motherName,
                                        thanaName,
                                        divisionName,
                                        districtName,
                                        simData.gender.value,
                                        simData.fatherName,
                                        simData.presentAddress,
                                        simData.occupation,
                                        simData.permanentAddress,
                                        simData.wardName,
                                        fingerprintData = fingerprintData
                                )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        )
    }

    /**
     * Resubmits corrected eTSAF fields taken from SimSaleSession.validationRequest, which must be
     * set before the call. The eight values are copied positionally in the order
     * EtsafDataUpdateSubmitModel declares them.
     */
    fun updateEtsafInvalidData(){
        callApi(
                viewModelScope,
                activationLiveData,
                apiFunction = {
                    try {
                        // The request is read once into a local so the null check and the eight
                        // field reads below all see the same object.
                        val data = SimSaleSession.validationRequest
                        // With no pending validation request, an ErrorType.UNKNOWN error is posted
                        // straight to activationLiveData and the lambda returns null, so the
                        // correction endpoint is never contacted.
                        if(data == null){
                            getActivationLiveData().postValue(DataResource.factory.error(ErrorType.UNKNOWN, null, "", null))
                            return@callApi null
                        }
                        // The first three values identify the transaction and process being
                        // corrected. The rest carry the msisdn and the name and address parts
                        // being updated.
                        ApiClient.apiService.correctEtsafData(EtsafDataUpdateSubmitModel(
                                data.nllTransactionId,
                                data.refBllRequestId,
                                data.processId,
                                data.msisdn,
                                data.name,
                                data.areaNumber,
                                data.houseNumber,
                                data.roadNumber
                        ))
                    } catch (e: Exception) {
                        // Any exception raised while building or sending the correction is printed
                        // to the stack trace.
                        e.printStackTrace()
                    }
                }
        )
    }
}
