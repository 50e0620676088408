package feature.simsale.model.svs_response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Text comes in paired EN and BN variants; either may be null independently, and page is nullable,
 * so callers must not assume zero.
 */
@Parcelize
data class SvsResult(
    @field:c_2("code")
    val code: String? = null,

    @field:c_2("headingTextEN")
    val headingTextEN: String? = null,

    @field:c_2("headingTextBN")
    val headingTextBN: String? = null,

    @field:c_2("statusBN")
    val statusBN: String? = null,

    @field:c_2("messageBN")
    val messageBN: String? = null,

    @field:c_2("messageEN")
    val messageEN: String? = null,

    @field:c_2("page")
    val page: Int? = null,

    @field:c_2("brand")
    val brand: String? = null,

    @field:c_2("transactionId")
    val transactionId: String? = null,

    @field:c_2("status")
    val status: String? = null,
) : Parcelable
