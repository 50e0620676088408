package feature.simsale.model.device_tracking.scanner_status_response

import feature.simsale.model.svs_error.SvsErrorMessage
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so the object can be built when the body omits any key; errorMessages
 * starts as an empty list and result as a fresh Result instead of null.
 */
data class ScannerStatusResponse(
        @c_2("isSuccessful")
        var isSuccessful: Boolean? = null,
        @c_2("isResult")
        var isResult: Boolean? = null,
        @c_2("nodeIp")
        var nodeIp: String? = null,
        @c_2("apiRequestTime")
        var apiRequestTime: String? = null,
        @c_2("apiResponseTime")
        var apiResponseTime: String? = null,
        @c_2("transactionId")
        var transactionId: String? = null,
        @c_2("errorMessages")
        var errorMessages: ArrayList<SvsErrorMessage> = ArrayList(),
        @c_2("errorDetails")
        var errorDetails: String? = null,
        @c_2("result")
        var result: Result? = Result()
)
