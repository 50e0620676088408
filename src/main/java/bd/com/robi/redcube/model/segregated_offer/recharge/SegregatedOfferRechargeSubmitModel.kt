/*
 * Gathers the fields of a segregated-offer recharge request, with each SerializedName annotation
 * fixing the JSON key it is written under.
 */
package bd.com.robi.redcube.model.segregated_offer.recharge

import com.google.gson.annotations.SerializedName

/**
 * Customer number, amount, retailer PIN and recharge type must be given when it is built; request
 * ID, OTP, ticket ID and coordinates start as null and, being var, can be set later.
 */
data class SegregatedOfferRechargeSubmitModel(
    @SerializedName("requestId")
    var requestId: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("customerMsisdn")
    var customerMsisdn: String,
    @SerializedName("ticketId")
    var ticketId: String? = null,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("retailerPin")
    var retailerPin: String,
    @SerializedName("rechargeType")
    var rechargeType: String,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null
)
