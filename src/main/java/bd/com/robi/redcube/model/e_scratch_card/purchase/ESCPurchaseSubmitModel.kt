package bd.com.robi.redcube.model.e_scratch_card.purchase

import com.google.gson.annotations.SerializedName

/**
 * Each property's wire key is given by the SerializedName annotation; quantity falls back to 0 when not
 * supplied.
 */
data class ESCPurchaseSubmitModel(
    @SerializedName("pin") var pin: String,
    @SerializedName("msisdn") var msisdn: String,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("requestId") var requestId: String,
    @SerializedName("otp") var otp: String
)
