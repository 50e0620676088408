package bd.com.robi.redcube.model.segregated_offer.recharge

import android.os.Parcelable
import bd.com.robi.redcube.model.usim.UsimActiveStatus
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * success defaults to true, while message and usimActiveStatus have no defaults and must always be
 * passed, even as null.
 */
@Parcelize
data class SegregatedOfferRechargeResult(
    @c_2("success")
    val success: Boolean = true,
    @c_2("message")
    val message: String?,
    @c_2("usimActiveStatus")
    val usimActiveStatus: UsimActiveStatus?

) : Parcelable
