package feature.simsale.model.device_tracking.device_otp

import feature.simsale.model.svs_error.SvsErrorMessage

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is optional with a default, so a reply missing any key still parses; errorMessages
 * defaults to an empty list and result to an empty Result, so check isSuccessful rather than
 * nullness.
 */
data class DeviceOtpGenerateResponse(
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
    var errorMessages: ArrayList<SvsErrorMessage> = arrayListOf(),
    @c_2("errorDetails")
    var errorDetails: String? = null,
    @c_2("result")
    var result: Result? = Result()
)
