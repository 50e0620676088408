/*
 * Gson-parsed reply holding a result, error messages and two flags, each null when its JSON key is
 * absent.
 */
package feature.simsale.model.svs_response

import android.os.Parcelable
import feature.simsale.model.svs_error.SvsErrorMessage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole reply can travel in a Bundle.
 */
@Parcelize
data class SvsResponse(

    @field:SerializedName("result")
    val result: SvsResult? = null,

    @field:SerializedName("errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,

    @field:SerializedName("isSuccessful")
    val isSuccessful: Boolean? = null,

    @field:SerializedName("isResult")
    val isResult: Boolean? = null
) : Parcelable
