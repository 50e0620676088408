/*
 * Holds the body sent to register a device for a retailer. Gson maps each JSON key from the
 * @SerializedName on the backing field, not from the Kotlin property name.
 */
package feature.simsale.model.device_tracking.device_reg

import com.google.gson.annotations.SerializedName

/**
 * The required otp comes after parameters with defaults, so a call must pass it by name or supply
 * every earlier argument in order.
 */
data class DeviceRegRequest(

    @field:SerializedName("retailerCode")
    var retailerCode: String,

    @field:SerializedName("retailerMsisdn")
    var retailerMsisdn: String,

    @field:SerializedName("deviceId")
    var deviceId: String,

    @field:SerializedName("deviceImei")
    var deviceImei: String,

    @field:SerializedName("scannerId")
    var scannerId: String,

    @field:SerializedName("deviceMacAddress")
    var deviceMacAddress: String? = null,

    @field:SerializedName("deviceVendor")
    var deviceVendor: String? = null,

    @field:SerializedName("deviceModel")
    var deviceModel: String? = null,

    @field:SerializedName("deviceOsVersion")
    var deviceOsVersion: String? = null,

    @field:SerializedName("latitude")
    var latitude: Double? = null,

    @field:SerializedName("longitude")
    var longitude: Double? = null,

    @field:SerializedName("otp")
    var otp: String

)
