package feature.simsale.model.device_tracking.scanner_status_response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field is serialized under the key named in its c_2 annotation, so renaming a property
 * leaves the wire format unchanged.
 */
data class ScannerStatusRequest(
        @c_2("deviceId")
        var deviceId: String,
        @c_2("scannerId")
        var scannerId: String,
        @c_2("retailerMsisdn")
        var retailerMsisdn: String,
        @c_2("longitude")
        var longitude: Double,
        @c_2("latitude")
        var latitude: Double,
)
