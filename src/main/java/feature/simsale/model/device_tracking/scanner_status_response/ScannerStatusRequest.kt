package feature.simsale.model.device_tracking.scanner_status_response

import com.google.gson.annotations.SerializedName

/**
 * Each field is serialized under the key named in its SerializedName annotation, so renaming a property
 * leaves the wire format unchanged.
 */
data class ScannerStatusRequest(
        @SerializedName("deviceId")
        var deviceId: String,
        @SerializedName("scannerId")
        var scannerId: String,
        @SerializedName("retailerMsisdn")
        var retailerMsisdn: String,
        @SerializedName("longitude")
        var longitude: Double,
        @SerializedName("latitude")
        var latitude: Double,
)
