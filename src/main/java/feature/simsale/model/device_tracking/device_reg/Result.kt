/*
 * Holds a device-registration reply that Gson builds from JSON, matching each @SerializedName key
 * to the property of the same name.
 */
package feature.simsale.model.device_tracking.device_reg

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so Kotlin generates a no-argument
 * constructor. When Gson uses it, any key missing from the JSON stays null, and callers must
 * null-check each field before use. Only success is a Boolean; every other field, latitude and
 * longitude included, is a String, so numeric use needs parsing. As a data class, its equals,
 * hashCode, toString and copy cover all of these properties.
 */
data class Result (

        @SerializedName("success")
        var success: Boolean? = null,

        @SerializedName("code")
        var code: String? = null,

        @SerializedName("message")
        var message: String? = null,

        @SerializedName("deviceId")
        var deviceId: String? = null,

        @SerializedName("deviceImei")
        var deviceImei: String? = null,

        @SerializedName("deviceMacAddress")
        var deviceMacAddress: String? = null,

        @SerializedName("deviceVendor")
        var deviceVendor: String? = null,

        @SerializedName("deviceModel")
        var deviceModel: String? = null,

        @SerializedName("deviceOsVersion")
        var deviceOsVersion: String? = null,

        @SerializedName("scannerId")
        var scannerId: String? = null,

        @SerializedName("geoNational")
        var geoNational: String? = null,

        @SerializedName("geoCluster")
        var geoCluster: String? = null,

        @SerializedName("geoRegion")
        var geoRegion: String? = null,

        @SerializedName("geoArea")
        var geoArea: String? = null,

        @SerializedName("geoTerritory")
        var geoTerritory: String? = null,

        @SerializedName("retailerCode")
        var retailerCode: String? = null,

        @SerializedName("retailerMsisdn")
        var retailerMsisdn: String? = null,

        @SerializedName("dsrCode")
        var dsrCode: String? = null,

        @SerializedName("dsrMsisdn")
        var dsrMsisdn: String? = null,

        @SerializedName("distributorCode")
        var distributorCode: String? = null,

        @SerializedName("distributorMsisdn")
        var distributorMsisdn: String? = null,

        @SerializedName("latitude")
        var latitude: String? = null,

        @SerializedName("longitude")
        var longitude: String? = null,

        @SerializedName("robiOwned")
        var robiOwned: String? = null
)
