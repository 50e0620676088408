/*
 * Gson-serialized request body carrying a single boolean under the JSON key isManagerOTP.
 */
package feature.simsale.model.device_tracking.device_otp

import com.google.gson.annotations.SerializedName

data class DeviceOtpGenerateRequest(
    @SerializedName("isManagerOTP")
    var isManagerOTP: Boolean
)
