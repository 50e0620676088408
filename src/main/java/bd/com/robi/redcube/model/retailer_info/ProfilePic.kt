/*
 * Holds a picture's file name, type and content as Gson reads them from JSON; every field is
 * optional, and the object can travel in Intents or Bundles as a Parcelable.
 */
package bd.com.robi.redcube.model.retailer_info

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePic(

    @SerializedName("fileName")
    val fileName: String? = null,

    @SerializedName("fileType")
    val fileType: String? = null,

    @SerializedName("fileContent")
    val fileContent: String? = null
):Parcelable
