package feature.simsale.model.device_tracking.device_otp

import ka.c_2

/**
 * Body sent to request a device OTP; isManagerOTP is always serialized, even when false.
 */
data class DeviceOtpGenerateRequest(
    @c_2("isManagerOTP")
    var isManagerOTP: Boolean
)
