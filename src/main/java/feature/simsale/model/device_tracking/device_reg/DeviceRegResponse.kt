/*
 * Carries the reply to a device registration as Gson fills it: status flags, server timing,
 * transaction data, error messages and a nested result.
 */
package feature.simsale.model.device_tracking.device_reg

import feature.simsale.model.svs_error.SvsErrorMessage

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep an empty errorMessages list
 * and a new Result.
 */
data class DeviceRegResponse(
    @field:SerializedName("isSuccessful")
    var isSuccessful: Boolean? = null,
    @field:SerializedName("isResult")
    var isResult: Boolean? = null,
    @field:SerializedName("nodeIp")
    var nodeIp: String? = null,
    @field:SerializedName("apiRequestTime")
    var apiRequestTime: String? = null,
    @field:SerializedName("apiResponseTime")
    var apiResponseTime: String? = null,
    @field:SerializedName("transactionId")
    var transactionId: String? = null,
    @field:SerializedName("errorMessages")
    var errorMessages: ArrayList<SvsErrorMessage> = arrayListOf(),
    @field:SerializedName("errorDetails")
    var errorDetails: String? = null,
    @field:SerializedName("result")
    var result: Result? = Result()
)
