/*
 * Login-response menu entry, read by Gson and Parcelable.
 */
package feature.simsale.model.svs_login

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * ordeRBY maps the key ordeR_BY exactly; menuGroup alone is non-null, defaulting to empty when its
 * key is absent.
 */
@Keep()
@Parcelize
data class MenuItem(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("isEnabled")
    val isEnabled: Int? = null,

    @SerializedName("menuName")
    val menuName: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("ordeR_BY")
    val ordeRBY: Int? = null,

    @SerializedName("parentId")
    val parentId: Int? = null,

    @SerializedName("menuGroup")
    val menuGroup: String = ""
) : Parcelable
