package feature.simsale.model.svs_login.device_status

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so either value may be sent as null.
 */
data class DeviceStatusRequest(
    @c_2(value = "deviceId")
    var deviceId: String?,

    @c_2(value = "retailerMsisdn")
    var retailerMsisdn: String?
)
