/*
 * Request body for a purchase, serialized by Gson under the shown JSON names; msisdn, planKey,
 * price, commission and pin must be given, while latitude and longitude default to null.
 */
package bd.com.robi.redcube.model.easy_plan_purchase

import com.google.gson.annotations.SerializedName

data class BririBexPurchaseRequest(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("planKey")
    var planKey: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("commission")
    var commission: Double,
    @SerializedName("pin")
    var pin: String,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null
)
