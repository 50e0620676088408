package feature.simsale.model.svs_login.device_status

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key absent from the payload stays null
 * instead of failing; callers must treat null as "not sent", distinct from false or empty. Each
 * SerializedName string is the serialized key, so renaming a property leaves the mapping intact while
 * changing a SerializedName value breaks it.
 */
data class Result(

	@field:SerializedName("success")
	var success: Boolean? = null,

	@field:SerializedName("code")
	var code: String? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("registered")
	var registered: Boolean? = null,

	@field:SerializedName("deviceId")
	var deviceId: String? = null,

	@field:SerializedName("deviceImei")
	var deviceImei: String? = null,

	@field:SerializedName("deviceMacAddress")
	var deviceMacAddress: String? = null,

	@field:SerializedName("deviceVendor")
	var deviceVendor: String? = null,

	@field:SerializedName("deviceModel")
	var deviceModel: String? = null,

	@field:SerializedName("deviceOsVersion")
	var deviceOsVersion: String? = null,

	@field:SerializedName("scannerId")
	var scannerId: String? = null,

	@field:SerializedName("geoNational")
	var geoNational: String? = null,

	@field:SerializedName("geoCluster")
	var geoCluster: String? = null,

	@field:SerializedName("geoRegion")
	var geoRegion: String? = null,

	@field:SerializedName("geoArea")
	var geoArea: String? = null,

	@field:SerializedName("geoTerritory")
	var geoTerritory: String? = null,

	@field:SerializedName("retailerCode")
	var retailerCode: String? = null,

	@field:SerializedName("retailerMsisdn")
	var retailerMsisdn: String? = null,

	@field:SerializedName("dasCode")
	var dasCode: String? = null,

	@field:SerializedName("dasMsisdn")
	var dasMsisdn: String? = null,

	@field:SerializedName("distributorCode")
	var distributorCode: String? = null,

	@field:SerializedName("distributorMsisdn")
	var distributorMsisdn: String? = null,

	@field:SerializedName("latitude")
	var latitude: Double? = null,

	@field:SerializedName("longitude")
	var longitude: Double? = null,

	@field:SerializedName("robiOwned")
	var robiOwned: Boolean? = null
)
