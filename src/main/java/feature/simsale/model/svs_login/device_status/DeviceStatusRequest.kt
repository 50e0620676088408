/*
 * Request body pairing deviceId with retailerMsisdn, and either one may be null.
 */
package feature.simsale.model.svs_login.device_status

import com.google.gson.annotations.SerializedName

data class DeviceStatusRequest(
    @SerializedName(value = "deviceId")
    var deviceId: String?,

    @SerializedName(value = "retailerMsisdn")
    var retailerMsisdn: String?
)
