package feature.simsale.model.device_tracking.device_otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * Body sent to request a device OTP; isManagerOTP is always serialized, even when false.
 */
data class DeviceOtpGenerateRequest(
    @c_2("isManagerOTP")
    var isManagerOTP: Boolean
)
