package bd.com.robi.redcube.model.segregated_offer.recharge

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only customerMsisdn, amount, retailerPin and rechargeType must be given; the rest start null.
 * Amount is kept as text, not a number.
 */
data class SegregatedOfferRechargeSubmitModel(
    @c_2("requestId")
    var requestId: String? = null,
    @c_2("otp")
    var otp: String? = null,
    @c_2("customerMsisdn")
    var customerMsisdn: String,
    @c_2("ticketId")
    var ticketId: String? = null,
    @c_2("amount")
    var amount: String,
    @c_2("retailerPin")
    var retailerPin: String,
    @c_2("rechargeType")
    var rechargeType: String,
    @c_2("latitude")
    var latitude: Double? = null,
    @c_2("longitude")
    var longitude: Double? = null
)
