package bd.com.robi.redcube.model.e_scratch_card.purchase

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's wire key is given by the c_2 annotation; quantity falls back to 0 when not
 * supplied.
 */
data class ESCPurchaseSubmitModel(
    @c_2("pin") var pin: String,
    @c_2("msisdn") var msisdn: String,
    @c_2("quantity")
    var quantity: Int = 0,
    @c_2("requestId") var requestId: String,
    @c_2("otp") var otp: String
)
