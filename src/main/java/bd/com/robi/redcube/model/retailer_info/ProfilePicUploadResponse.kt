package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default. A missing key leaves null, so callers must check
 * isSuccessful and errorMessages before trusting result.
 */
@Parcelize
data class ProfilePicUploadResponse(

    @c_2("result")
    val result: String? = null,

    @c_2("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @c_2("isSuccessful")
    val isSuccessful: Boolean? = null,

    @c_2("isResult")
    val isResult: Boolean? = null
):Parcelable
