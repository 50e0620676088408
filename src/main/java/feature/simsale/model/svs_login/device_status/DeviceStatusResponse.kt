package feature.simsale.model.svs_login.device_status

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a response missing any key still builds; errorMessages defaults to
 * an empty list rather than null, and result defaults to a fresh Result.
 */
data class DeviceStatusResponse(

    @c_2(value = "isSuccessful")
    var isSuccessful: Boolean? = null,

    @c_2(value = "isResult")
    var isResult: Boolean? = null,

    @c_2("nodeIp")
    var nodeIp: String? = null,

    @c_2("apiRequestTime")
    var apiRequestTime: String? = null,

    @c_2("apiResponseTime")
    var apiResponseTime: String? = null,

    @c_2("transactionId")
    var transactionId: String? = null,

    @c_2(value = "errorMessages")
    var errorMessages: ArrayList<SvsErrorMessage> = arrayListOf(),

    @c_2("errorDetails")
    var errorDetails: String? = null,

    @c_2(value = "result")
    var result: Result? = Result()
)
