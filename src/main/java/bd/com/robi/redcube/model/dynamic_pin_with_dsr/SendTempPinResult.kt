/*
 * Inner result of a temporary PIN send, parsed by Gson through each SerializedName key.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * isSuccessful is non-null and defaults to false when the key is absent.
 */
@Parcelize
data class SendTempPinResult(
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean = false,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
