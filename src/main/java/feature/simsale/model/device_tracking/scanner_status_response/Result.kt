/*
 * Holds one scanner status result parsed from JSON by Gson, which maps each key to the property
 * carrying the matching SerializedName annotation. The fields group into the call's outcome flags
 * and message, the registered device's identity, its geographic hierarchy, the linked retailer,
 * dsr and distributor codes and numbers, coordinates, and the robiOwned and shouldBlock flags.
 */
package feature.simsale.model.device_tracking.scanner_status_response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its property null. Callers must therefore null-check, for
 * example testing shouldBlock == true rather than treating null as false or true.
 */
data class Result (
    @SerializedName("success")          var success          : Boolean? = null,
    @SerializedName("code")             var code             : String?  = null,
    @SerializedName("message")          var message          : String?  = null,
    @SerializedName("registered")       var registered       : Boolean? = null,
    @SerializedName("deviceId")         var deviceId         : String?  = null,
    @SerializedName("deviceImei")       var deviceImei       : String?  = null,
    @SerializedName("deviceMacAddress") var deviceMacAddress : String?  = null,
    @SerializedName("deviceVendor")     var deviceVendor     : String?  = null,
    @SerializedName("deviceModel")      var deviceModel      : String?  = null,
    @SerializedName("deviceOsVersion")  var deviceOsVersion  : String?  = null,
    @SerializedName("scannerId")        var scannerId        : String?  = null,
    @SerializedName("geoNational")      var geoNational      : String?  = null,
    @SerializedName("geoCluster")       var geoCluster       : String?  = null,
    @SerializedName("geoRegion")        var geoRegion        : String?  = null,
    @SerializedName("geoArea")          var geoArea          : String?  = null,
    @SerializedName("geoTerritory")     var geoTerritory     : String?  = null,
    @SerializedName("retailerCode")     var retailerCode     : String?  = null,
    @SerializedName("retailerMsisdn")   var retailerMsisdn   : String?  = null,
    @SerializedName("dsrCode")          var dsrCode          : String?  = null,
    @SerializedName("dsrMsisdn")        var dsrMsisdn        : String?  = null,
    @SerializedName("distributorCode")  var distributorCode  : String?  = null,
    @SerializedName("distributorMsisdn") var distributorMsisdn: String? = null,
    @SerializedName("latitude")         var latitude         : Double?  = null,
    @SerializedName("longitude")        var longitude        : Double?  = null,
    @SerializedName("robiOwned")        var robiOwned        : Boolean? = null,
    @SerializedName("shouldBlock")      var shouldBlock      : Boolean? = null
)
