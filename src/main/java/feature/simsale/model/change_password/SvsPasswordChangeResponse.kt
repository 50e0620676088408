/*
 * Carries the server's reply to a password change. Gson maps it from JSON by the annotated names,
 * and being Parcelable it can be passed in a Bundle or Intent.
 */
package feature.simsale.model.change_password

import android.os.Parcelable
import feature.simsale.model.svs_error.SvsErrorMessage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SvsPasswordChangeResponse(

    @SerializedName("result")
    val result: Boolean? = null,

    @SerializedName("errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,

    @SerializedName("isSuccessful")
    val isSuccessful: Boolean = false,

    @SerializedName("isResult")
    val isResult: Boolean = false


) : Parcelable
