/*
 * Models the JSON reply to a temporary PIN OTP request, shaped like SendTempPinResponse but
 * wrapping a TempPinOtpResult.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must null-check them before use.
 */
@Parcelize
data class TempPinOtpResponse(
    @SerializedName("result")
    val result: TempPinOtpResult? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean? = null,
    @SerializedName("isResult")
    val isResult: Boolean? = null
) : Parcelable
