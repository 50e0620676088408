package feature.simsale.model.svs_login.device_status

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so any key absent from the payload stays null
 * instead of failing; callers must treat null as "not sent", distinct from false or empty. Each
 * c_2 string is the serialized key, so renaming a property leaves the mapping intact while
 * changing a c_2 value breaks it.
 */
data class Result(

	@field:c_2("success")
	var success: Boolean? = null,

	@field:c_2("code")
	var code: String? = null,

	@field:c_2("message")
	var message: String? = null,

	@field:c_2("registered")
	var registered: Boolean? = null,

	@field:c_2("deviceId")
	var deviceId: String? = null,

	@field:c_2("deviceImei")
	var deviceImei: String? = null,

	@field:c_2("deviceMacAddress")
	var deviceMacAddress: String? = null,

	@field:c_2("deviceVendor")
	var deviceVendor: String? = null,

	@field:c_2("deviceModel")
	var deviceModel: String? = null,

	@field:c_2("deviceOsVersion")
	var deviceOsVersion: String? = null,

	@field:c_2("scannerId")
	var scannerId: String? = null,

	@field:c_2("geoNational")
	var geoNational: String? = null,

	@field:c_2("geoCluster")
	var geoCluster: String? = null,

	@field:c_2("geoRegion")
	var geoRegion: String? = null,

	@field:c_2("geoArea")
	var geoArea: String? = null,

	@field:c_2("geoTerritory")
	var geoTerritory: String? = null,

	@field:c_2("retailerCode")
	var retailerCode: String? = null,

	@field:c_2("retailerMsisdn")
	var retailerMsisdn: String? = null,

	@field:c_2("dasCode")
	var dasCode: String? = null,

	@field:c_2("dasMsisdn")
	var dasMsisdn: String? = null,

	@field:c_2("distributorCode")
	var distributorCode: String? = null,

	@field:c_2("distributorMsisdn")
	var distributorMsisdn: String? = null,

	@field:c_2("latitude")
	var latitude: Double? = null,

	@field:c_2("longitude")
	var longitude: Double? = null,

	@field:c_2("robiOwned")
	var robiOwned: Boolean? = null
)
