/*
 * Login-response update settings, read by Gson and passable as a Parcelable.
 */
package feature.simsale.model.svs_login

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, giving a no-arg constructor, so keys absent from the JSON leave
 * null.
 */
@Keep()
@Parcelize
data class AppUpdate(

    @SerializedName("tcapUpdateLink")
    val tcapUpdateLink: String? = null,

    @SerializedName("autoUpdate")
    val autoUpdate: Int? = null,

    @SerializedName("tcapUpdate")
    val tcapUpdate: Int? = null,

    @SerializedName("autoUpdateLink")
    val autoUpdateLink: String? = null
) : Parcelable
