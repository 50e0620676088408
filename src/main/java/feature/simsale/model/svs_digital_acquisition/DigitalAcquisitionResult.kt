package feature.simsale.model.svs_digital_acquisition

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Result of a digital-acquisition lookup: the customer's own entries, used to prefill the eTSAF form.
 */
@Parcelize
data class DigitalAcquisitionResult(
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("transactionid")
    val transactionid: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("areaname")
    val areaname: String? = null,
    @SerializedName("roadnumber")
    val roadnumber: String? = null,
    @SerializedName("housenumber")
    val housenumber: String? = null,
    @SerializedName("paymentoption")
    val paymentoption: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("idtype")
    val idtype: Int? = null,
    @SerializedName("idvalue")
    val idvalue: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("simtype")
    val simtype: String? = null
) : Parcelable
