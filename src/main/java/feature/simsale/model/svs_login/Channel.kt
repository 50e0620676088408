/*
 * Login-response channel record, read by Gson and Parcelable for passing between components.
 */
package feature.simsale.model.svs_login

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Flags are nullable Ints, not Booleans; absent JSON keys stay null.
 */
@Keep()
@Parcelize
data class Channel(

    @SerializedName("channelName")
    val channelName: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("isActive")
    val isActive: Int? = null,

    @SerializedName("isidentity")
    val isidentity: Int? = null,

    @SerializedName("autoupdate")
    val autoupdate: Int? = null
) : Parcelable
