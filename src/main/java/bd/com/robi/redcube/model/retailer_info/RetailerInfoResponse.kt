/*
 * Models retailer details read from JSON by Gson: a code, an MSISDN, a biometric device IMEI,
 * nested distributor and DSR records, a profile picture string, a name and a POS type.
 */
package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import bd.com.robi.redcube.model.dsr_rating.DsrInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties are nullable with null defaults, so absent keys stay null.
 */
@Parcelize
data class RetailerInfoResponse(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("elMsisdn")
    val elMsisdn: String? = null,

    @SerializedName("biometricDeviceImei")
    val biometricDeviceImei: String? = null,

    @SerializedName("distributorInfo")
    val distributorInfo: DistributorInfo? = null,

    @SerializedName("dsrInfo")
    val dsrInfo: DsrInfo? = null,

    @SerializedName("profilePic")
    val profilePic: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("posType")
    val posType: String? = null
):Parcelable
