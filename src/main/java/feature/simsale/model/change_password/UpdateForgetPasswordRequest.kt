/*
 * Request body for resetting a forgotten password, sent as JSON with the msisdn, the one-time code
 * and the new password entered twice.
 */
package feature.simsale.model.change_password

import com.google.gson.annotations.SerializedName

data class UpdateForgetPasswordRequest(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("otp")
    var otp: String,

    @SerializedName("newPassword")
    var newPassword: String,
    @SerializedName("confirmPassword")
    var confirmPassword: String


)
