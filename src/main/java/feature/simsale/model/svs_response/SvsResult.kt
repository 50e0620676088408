/*
 * Holds a result's code, status, page, brand and transaction id, plus heading and message text in
 * paired EN and BN fields; status pairs only with statusBN.
 */
package feature.simsale.model.svs_response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SvsResult(
    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("headingTextEN")
    val headingTextEN: String? = null,

    @field:SerializedName("headingTextBN")
    val headingTextBN: String? = null,

    @field:SerializedName("statusBN")
    val statusBN: String? = null,

    @field:SerializedName("messageBN")
    val messageBN: String? = null,

    @field:SerializedName("messageEN")
    val messageEN: String? = null,

    @field:SerializedName("page")
    val page: Int? = null,

    @field:SerializedName("brand")
    val brand: String? = null,

    @field:SerializedName("transactionId")
    val transactionId: String? = null,

    @field:SerializedName("status")
    val status: String? = null,
) : Parcelable
