/*
 * Response body for the device status call, read from the annotated keys. Every field has a
 * default, so an instance can be built with no arguments.
 */
package feature.simsale.model.svs_login.device_status

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable fields, errorMessages starts as an empty list and result as a new Result, so
 * code that reads these defaults needs no null check.
 */
data class DeviceStatusResponse(

    @SerializedName(value = "isSuccessful")
    var isSuccessful: Boolean? = null,

    @SerializedName(value = "isResult")
    var isResult: Boolean? = null,

    @SerializedName("nodeIp")
    var nodeIp: String? = null,

    @SerializedName("apiRequestTime")
    var apiRequestTime: String? = null,

    @SerializedName("apiResponseTime")
    var apiResponseTime: String? = null,

    @SerializedName("transactionId")
    var transactionId: String? = null,

    @SerializedName(value = "errorMessages")
    var errorMessages: ArrayList<SvsErrorMessage> = arrayListOf(),

    @SerializedName("errorDetails")
    var errorDetails: String? = null,

    @SerializedName(value = "result")
    var result: Result? = Result()
)
