package feature.simsale.model.svs_login

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body for the login call; each field is serialized under the key named in its c_2
 * annotation, and imei may be left null.
 */
data class SvsLoginModel(
    @c_2(value = "deviceType")
    var deviceType: Int,
    @c_2(value = "tabletVendor")
    var tabletVendor: String,
    @c_2(value = "imei")
    var imei: String? = null,
    @c_2(value = "appVersionCode")
    var appVersionCode: Int,
    @c_2(value = "tCapVersionCode")
    var tCapVersionCode: Int,
    @c_2(value = "userName")
    var userName: String,
    @c_2(value = "password")
    var password: String
)
