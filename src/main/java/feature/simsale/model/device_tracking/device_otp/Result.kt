package feature.simsale.model.device_tracking.device_otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * Payload of an OTP reply, with English and Bengali variants of each text; every field may be null
 * when absent.
 */
data class Result(
    @c_2("code")
    var code: String? = null,
    @c_2("messageEN")
    var messageEN: String? = null,
    @c_2("headingTextEN")
    var headingTextEN: String? = null,
    @c_2("headingTextBN")
    var headingTextBN: String? = null,
    @c_2("status")
    var status: String? = null,
    @c_2("statusBN")
    var statusBN: String? = null,
    @c_2("messageBN")
    var messageBN: String? = null,
    @c_2("transactionId")
    var transactionId: String? = null,
    @c_2("brand")
    var brand: String? = null,
    @c_2("page")
    var page: Int? = null
)
