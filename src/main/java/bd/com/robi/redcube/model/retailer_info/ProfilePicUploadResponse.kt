/*
 * Holds the server's reply to a profile picture upload, read from JSON by Gson: a result string,
 * any error messages and two Boolean flags.
 */
package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null and
 * callers must null-check.
 */
@Parcelize
data class ProfilePicUploadResponse(

    @SerializedName("result")
    val result: String? = null,

    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @SerializedName("isSuccessful")
    val isSuccessful: Boolean? = null,

    @SerializedName("isResult")
    val isResult: Boolean? = null
):Parcelable
