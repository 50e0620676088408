package feature.simsale.model.svs_sim_verification

import com.google.gson.annotations.SerializedName
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

/**
 * Body of the SIM verification: the number with the owner's ID and date of birth; fingerprints
 * are empty unless the ID is an NID.
 */
data class SimVerificationSubmitModel(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("idType")
    var idType: Int,
    @SerializedName("idValue")
    var idValue: String,
    @SerializedName("dob")
    var dob: String,
    @SerializedName("fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()
) : BaseSvsRequest()
