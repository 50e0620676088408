/*
 * Inner result of a temporary PIN OTP request: a code, a heading, a message and a status.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable String, including code and status.
 */
@Parcelize
data class TempPinOtpResult(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
