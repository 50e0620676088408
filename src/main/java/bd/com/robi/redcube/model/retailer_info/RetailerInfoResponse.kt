package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import bd.com.robi.redcube.model.dsr_rating.DsrInfo
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so an absent key yields null rather than failing. profilePic is a
 * String here, unlike the ProfilePic object sent in uploads.
 */
@Parcelize
data class RetailerInfoResponse(

    @c_2("code")
    val code: String? = null,

    @c_2("elMsisdn")
    val elMsisdn: String? = null,

    @c_2("biometricDeviceImei")
    val biometricDeviceImei: String? = null,

    @c_2("distributorInfo")
    val distributorInfo: DistributorInfo? = null,

    @c_2("dsrInfo")
    val dsrInfo: DsrInfo? = null,

    @c_2("profilePic")
    val profilePic: String? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("posType")
    val posType: String? = null
):Parcelable
