package bd.com.robi.redcube.model.el_pin_reset.reset_pin

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of the EL PIN reset: the OTP with its request id, the current PIN and the new one twice.
 */
@Parcelize
data class ElPinResetSubmitModel(
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("currentPin") val currentPin: String? = null,
    @SerializedName("newPin") val newPin: String? = null,
    @SerializedName("confirmPin") val confirmPin: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("msisdn") val msisdn: String? = null
) : Parcelable
