package feature.simsale.model.svs_sp_campaign_ca_postpaid

import com.google.gson.annotations.SerializedName
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

/**
 * The smartphone campaign CA prepaid body with the customer's email added.
 */
data class SpCampaignCaPostpaidSubmitModel(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("imsi")
    var imsi: String,
    @SerializedName("imei")
    var imei: String,
    @SerializedName("idType")
    var idType: Int,
    @SerializedName("idValue")
    var idValue: String,
    @SerializedName("dob")
    var dob: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("thana")
    var thana: String,
    @SerializedName("division")
    var division: String,
    @SerializedName("district")
    var district: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("postCode")
    var postCode: String,
    @SerializedName("areaName")
    var areaName: String,
    @SerializedName("houseNumber")
    var houseNumber: String,
    @SerializedName("roadNumber")
    var roadNumber: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()
) : BaseSvsRequest()
