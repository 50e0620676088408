package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePic(

    @c_2("fileName")
    val fileName: String? = null,

    @c_2("fileType")
    val fileType: String? = null,

    @c_2("fileContent")
    val fileContent: String? = null
):Parcelable
