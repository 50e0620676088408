/*
 * Holds the outcome of a segregated-offer recharge as read from JSON, carrying a success flag, a
 * message and an optional USIM activation status.
 */
package bd.com.robi.redcube.model.segregated_offer.recharge

import android.os.Parcelable
import bd.com.robi.redcube.model.usim.UsimActiveStatus
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel reading and writing for all three properties, so UsimActiveStatus
 * must itself be a type Parcelize can write; success is true when Kotlin code omits it.
 */
@Parcelize
data class SegregatedOfferRechargeResult(
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("message")
    val message: String?,
    @SerializedName("usimActiveStatus")
    val usimActiveStatus: UsimActiveStatus?

) : Parcelable
