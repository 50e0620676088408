/*
 * Holds the reply to an OTP send request, read from the JSON keys code, heading, message and
 * status.
 */
package bd.com.robi.redcube.model.send_otp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so it can be built with no arguments; Parcelize
 * lets it be passed in a Bundle.
 */
@Parcelize
data class SendOtpResult(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
