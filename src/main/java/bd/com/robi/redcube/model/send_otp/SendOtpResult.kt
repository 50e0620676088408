package bd.com.robi.redcube.model.send_otp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so SendOtpResult() with no arguments is valid.
 */
@Parcelize
data class SendOtpResult(
    @c_2("code")
    val code: String? = null,
    @c_2("heading")
    val heading: String? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: String? = null
) : Parcelable
