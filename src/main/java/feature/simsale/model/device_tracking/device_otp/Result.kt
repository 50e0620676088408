/*
 * Nested result payload of the OTP-generation response. It carries a code, a status and message
 * text in paired EN and BN variants, plus a brand and a page number.
 */
package feature.simsale.model.device_tracking.device_otp

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so the Result() used as the response's default is
 * entirely empty.
 */
data class Result(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("messageEN")
    var messageEN: String? = null,
    @SerializedName("headingTextEN")
    var headingTextEN: String? = null,
    @SerializedName("headingTextBN")
    var headingTextBN: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("statusBN")
    var statusBN: String? = null,
    @SerializedName("messageBN")
    var messageBN: String? = null,
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("page")
    var page: Int? = null
)
