package bd.com.robi.redcube.model.reset_password

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of the password creation after an OTP: the new password is sent with its confirmation.
 */
@Parcelize
data class ResetPasswordSubmitModel(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("elPin") val elPin: String,
    @SerializedName("password") val password: String,
    @SerializedName("confirmPassword") val confirmPassword: String,
    @SerializedName("imei") val imei: String? = null,
    @SerializedName("guid") val guid: String? = null
) : Parcelable
