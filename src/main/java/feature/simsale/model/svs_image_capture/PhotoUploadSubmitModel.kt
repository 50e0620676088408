/*
 * Photo submission request body; Gson writes each property under its @SerializedName key, with
 * imageResource as a JSON array of image objects.
 */
package feature.simsale.model.svs_image_capture

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//******Submit photo Upload
@Keep()
data class PhotoUploadSubmitModel(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("processtype")
    val processType: String,
    @SerializedName("imageResource")
    val imageResource: List<ImageResource>
) {
    /**
     * One array entry; all three fields are non-null and must be set when building the list.
     */
    data class ImageResource(
        @SerializedName("name")
        val name: String,
        @SerializedName("data")
        val data: String,
        @SerializedName("imageType")
        val imageType: String
    )
}
