/*
 * Carries the distributor name and signature fields read by Gson from JSON; both are optional, and
 * the object travels as a Parcelable.
 */
package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistributorInfo(

    @SerializedName("distributorname")
    val distributorname: String? = null,

    @SerializedName("distributorsignature")
    val distributorsignature: String? = null
):Parcelable
