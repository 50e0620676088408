/*
 * Models a scanner status reply as mutable fields, each bound to the JSON key named in its
 * SerializedName annotation.
 */
package feature.simsale.model.device_tracking.scanner_status_response

import feature.simsale.model.svs_error.SvsErrorMessage
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; errorMessages starts
 * as an empty list and result as a new Result, though result's type still allows null.
 */
data class ScannerStatusResponse(
        @SerializedName("isSuccessful")
        var isSuccessful: Boolean? = null,
        @SerializedName("isResult")
        var isResult: Boolean? = null,
        @SerializedName("nodeIp")
        var nodeIp: String? = null,
        @SerializedName("apiRequestTime")
        var apiRequestTime: String? = null,
        @SerializedName("apiResponseTime")
        var apiResponseTime: String? = null,
        @SerializedName("transactionId")
        var transactionId: String? = null,
        @SerializedName("errorMessages")
        var errorMessages: ArrayList<SvsErrorMessage> = ArrayList(),
        @SerializedName("errorDetails")
        var errorDetails: String? = null,
        @SerializedName("result")
        var result: Result? = Result()
)
