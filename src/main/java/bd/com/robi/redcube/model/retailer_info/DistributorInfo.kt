package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistributorInfo(

    @c_2("distributorname")
    val distributorname: String? = null,

    @c_2("distributorsignature")
    val distributorsignature: String? = null
):Parcelable
