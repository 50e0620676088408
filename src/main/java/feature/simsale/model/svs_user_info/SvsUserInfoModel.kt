/*
 * Gson-mapped device details: a device type, a tablet vendor and a version code held as a Long,
 * all mutable.
 */
package feature.simsale.model.svs_user_info

import com.google.gson.annotations.SerializedName

data class SvsUserInfoModel(
		@SerializedName("deviceType") var deviceType: Int,
		@SerializedName("tabletVendor") var tabletVendor: String,
		@SerializedName("tCapVersionCode") var tCapVersionCode : Long
)
