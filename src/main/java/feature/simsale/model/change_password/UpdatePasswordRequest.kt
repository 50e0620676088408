/*
 * Request body for changing a password: the current password and its replacement, under the
 * annotated JSON keys.
 */
package feature.simsale.model.change_password

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("oldPassword")
    var oldPassword: String,
    @SerializedName("newPassword")
    var newPassword: String

)
