package feature.simsale.model.svs_login

import com.google.gson.annotations.SerializedName

/**
 * Request body for the login call; each field is serialized under the key named in its SerializedName
 * annotation, and imei may be left null.
 */
data class SvsLoginModel(
    @SerializedName(value = "deviceType")
    var deviceType: Int,
    @SerializedName(value = "tabletVendor")
    var tabletVendor: String,
    @SerializedName(value = "imei")
    var imei: String? = null,
    @SerializedName(value = "appVersionCode")
    var appVersionCode: Int,
    @SerializedName(value = "tCapVersionCode")
    var tCapVersionCode: Int,
    @SerializedName(value = "userName")
    var userName: String,
    @SerializedName(value = "password")
    var password: String
)
