/*
 * Turns a KcpInfoResult into activation request bodies and submits them through the API service
 * for a corporate master, a master CA, or a child line. Each of the three submit methods hands
 * callApi its own LiveData, so observers can tell the three results apart. Each method maps a null
 * field to an empty string, or to 0 for idtype, and turns dob into a plain date with convertDate.
 * It attaches the cached fingerprint only when the session's id type is NID, and an empty
 * SvsFingerprintData otherwise. The child request also carries the session's terms-accepted flag.
 */
package feature.simsale.ui.corporate_activation.submission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.FingerprintCache
import app.device.IdType
import app.device.SimSaleSession
import app.resource.ApiClient.INSTANCE as ApiClient
import app.network.DataResource
import feature.simsale.core.SvsBaseViewModel
import feature.simsale.model.fingerprint.SvsFingerprintData
import feature.simsale.model.svs_corporate_activation.CorporateChildActivationSubmitModel
import feature.simsale.model.svs_corporate_activation.CorporateMasterActivationSubmitModel
import feature.simsale.model.svs_corporate_activation.KcpInfoResponse
import util.callApi
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CorporateActivationSubmissionViewModel : SvsBaseViewModel() {

    /**
     * Target for activateCorporateMaster.
     */
    val masterLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    /**
     * Target for activateCorporateMasterCa, kept apart from masterLiveData even though both send
     * the same body type.
     */
    val masterCaLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    /**
     * Target for activateCorporateChild.
     */
    val childLiveData: MutableLiveData<DataResource<*>> by lazy {
        MutableLiveData<DataResource<*>>()
    }

    /**
     * Turns a timestamp into a date: "1990-05-14T00:00:00" becomes "1990-05-14". Parsing reads
     * from the start and may stop early, so "1990-05-14T00:00:00.000Z" also works. Text that does
     * not match, including the empty string sent for a null dob, gives "".
     */
    private fun convertDate(dob: String): String {
        var formattedDate = ""
        // Both formatters are new on each call, so no instance is shared between calls, and
        // Locale.ENGLISH keeps the digits and pattern independent of the device locale.
        val originalFormat =
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH
            )
        val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            val date = originalFormat.parse(dob)
            val dateVal = date?.let { targetFormat.format(it) }
            formattedDate = dateVal ?: ""
        } catch (e: ParseException) {
            // The failure is only printed, so the caller still gets the empty default and the
            // request is sent with an empty date.
            e.printStackTrace()
        }
        return formattedDate
    }

    fun activateCorporateMaster(kcpInfoResult: KcpInfoResponse.KcpInfoResult) {

        // The session's id type and the fingerprint cache are read inside the block handed to
        // callApi, not on entry to this method.
        callApi(viewModelScope, masterLiveData) {
            val fingerprintData: SvsFingerprintData = SvsFingerprintData()
            val session: SimSaleSession = SimSaleSession.instance
            val idType: IdType? = session.idType
            val fingerprintCache = FingerprintCache.INSTANCE

            // The arguments are positional, so their order must match the constructor exactly;
            // swapping two String fields would still compile.
            val v = CorporateMasterActivationSubmitModel(

                kcpInfoResult.mobilenumber ?: "",
                kcpInfoResult.idtype ?: 0,
                kcpInfoResult.idvalue ?: "",
                convertDate(kcpInfoResult.dob ?: ""),
                kcpInfoResult.transactionnumber ?: "",
                kcpInfoResult.categoryselection ?: "",
                kcpInfoResult.companyname ?: "",
                kcpInfoResult.cugcode ?: "",
                kcpInfoResult.masterac ?: "",
                kcpInfoResult.simcategory ?: "",
                if (idType == IdType.NID) FingerprintCache.toFingerprintData() else fingerprintData
            )
            ApiClient.getApiService()
                .activateCorporateMaster(v)
        }
    }

    /**
     * Builds the same body as activateCorporateMaster but posts it to a different endpoint and
     * reports to masterCaLiveData.
     */
    fun activateCorporateMasterCa(kcpInfoResult: KcpInfoResponse.KcpInfoResult) {

        callApi(viewModelScope, masterCaLiveData) {
            val fingerprintData: SvsFingerprintData = SvsFingerprintData()
            val session: SimSaleSession = SimSaleSession.instance
            val idType: IdType? = session.idType
            val fingerprintCache = FingerprintCache.INSTANCE

            val v = CorporateMasterActivationSubmitModel(

                kcpInfoResult.mobilenumber ?: "",
                kcpInfoResult.idtype ?: 0,
                kcpInfoResult.idvalue ?: "",
                convertDate(kcpInfoResult.dob ?: ""),
                kcpInfoResult.transactionnumber ?: "",
                kcpInfoResult.categoryselection ?: "",
                kcpInfoResult.companyname ?: "",
                kcpInfoResult.cugcode ?: "",
                kcpInfoResult.masterac ?: "",
                kcpInfoResult.simcategory ?: "",
                if (idType == IdType.NID) FingerprintCache.toFingerprintData() else fingerprintData
            )
            ApiClient.getApiService()
                .activateCorporateMasterCa(v)
        }
    }


    /**
     * Same mapping as the master methods, plus the session's terms flag.
     */
    fun activateCorporateChild(kcpInfoResult: KcpInfoResponse.KcpInfoResult) {
        callApi(viewModelScope, childLiveData) {
            val fingerprintData: SvsFingerprintData = SvsFingerprintData()
            val session: SimSaleSession = SimSaleSession.instance
            val idType: IdType? = session.idType
            val fingerprintCache = FingerprintCache.INSTANCE
            // session.isTermsAccepted sits between simcategory and the fingerprint data, matching
            // the child model's parameter order.
            val v = CorporateChildActivationSubmitModel(
                kcpInfoResult.mobilenumber ?: "",
                kcpInfoResult.idtype ?: 0,
                kcpInfoResult.idvalue ?: "",
                convertDate(kcpInfoResult.dob ?: ""),
                kcpInfoResult.transactionnumber ?: "",
                kcpInfoResult.categoryselection ?: "",
                kcpInfoResult.companyname ?: "",
                kcpInfoResult.cugcode ?: "",
                kcpInfoResult.masterac ?: "",
                kcpInfoResult.simcategory ?: "", session.isTermsAccepted,
                if (idType == IdType.NID) FingerprintCache.toFingerprintData() else fingerprintData
            )
            // The result of this call is what callApi receives for childLiveData.
            ApiClient.getApiService().activateCorporateChild(
                v
            )
        }
    }
}
