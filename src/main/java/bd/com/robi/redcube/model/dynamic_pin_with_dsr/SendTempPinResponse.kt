/*
 * Models the JSON reply to sending a temporary PIN; each field is nullable, so a key missing from
 * the JSON reads as null.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets a decoded reply be passed between screens in a Bundle.
 */
@Parcelize
data class SendTempPinResponse(
    @SerializedName("result")
    val result: SendTempPinResult? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean? = null,
    @SerializedName("isResult")
    val isResult: Boolean? = null
) : Parcelable
