package feature.simsale.model.svs_response

import android.os.Parcelable
import feature.simsale.model.svs_error.SvsErrorMessage
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a reply missing any key still parses;
 * isSuccessful and isResult may be null and need explicit handling.
 */
@Parcelize
data class SvsResponse(

    @field:c_2("result")
    val result: SvsResult? = null,

    @field:c_2("errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,

    @field:c_2("isSuccessful")
    val isSuccessful: Boolean? = null,

    @field:c_2("isResult")
    val isResult: Boolean? = null
) : Parcelable
