/*
 * Carries an optional ProfilePic that Gson writes as the JSON field profilePic; Parcelable so it
 * can be passed between Android components.
 */
package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePicUploadRequest(

    @SerializedName("profilePic")
    val profilePic: ProfilePic? = null
):Parcelable
