package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePicUploadRequest(

    @c_2("profilePic")
    val profilePic: ProfilePic? = null
):Parcelable
