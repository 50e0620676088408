/*
 * Gson maps the OTP-generation reply onto this mutable data class. Its fields default to null,
 * except for the error list and the nested Result, which start non-null. Callers can read both of
 * those without a null check when the keys are absent.
 */
package feature.simsale.model.device_tracking.device_otp

import feature.simsale.model.svs_error.SvsErrorMessage

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin provides a no-argument constructor. Keys missing from
 * the JSON therefore keep these defaults.
 */
data class DeviceOtpGenerateResponse(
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
    var errorMessages: ArrayList<SvsErrorMessage> = arrayListOf(),
    @SerializedName("errorDetails")
    var errorDetails: String? = null,
    @SerializedName("result")
    var result: Result? = Result()
)
