/*
 * Request body carrying a phone number, an ID type and value, a birth date, a name, address
 * fields, gender, remarks and fingerprint data, sent under the JSON keys given by the Gson
 * annotations. It extends BaseSvsRequest and can be passed through a Parcel. The parcel holds
 * thirteen strings and one int in constructor order, with the int second. The fingerprint data is
 * last and is handled by SvsFingerprintData itself.
 */
package feature.simsale.model.svs_dual_claim

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData
import com.google.gson.annotations.SerializedName

data class DualClaimRegisterSubmitModel(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("idType") val idtype: Int,
    @SerializedName("idValue") val idvalue: String,
    @SerializedName("dob") val dob: String,
    @SerializedName("name") val name: String,
    @SerializedName("thana") val thana: String,
    @SerializedName("division") val division: String,
    @SerializedName("district") val district: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("postCode") val postcode: String,
    @SerializedName("areaName") val areaname: String,
    @SerializedName("houseNumber") val housenumber: String,
    @SerializedName("roadNumber") val roadnumber: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("fingerprintData") val fingerprintdata: SvsFingerprintData
) : BaseSvsRequest() {
    /**
     * Reads fields in the exact order writeToParcel writes them, since a Parcel holds no field
     * names.
     */
    companion object CREATOR : Parcelable.Creator<DualClaimRegisterSubmitModel> {
        override fun createFromParcel(parcel: Parcel): DualClaimRegisterSubmitModel {
            // The assertions match the non-null properties, so a null string at any of these
            // positions throws NullPointerException.
            return DualClaimRegisterSubmitModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                SvsFingerprintData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DualClaimRegisterSubmitModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adding or moving a field here requires the same change in createFromParcel, or every later
     * read shifts to the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(msisdn)
        writeInt(idtype)
        writeString(idvalue)
        writeString(dob)
        writeString(name)
        writeString(thana)
        writeString(division)
        writeString(district)
        writeString(gender)
        writeString(postcode)
        writeString(areaname)
        writeString(housenumber)
        writeString(roadnumber)
        writeString(remarks)
        // The nested data is written last, so SvsFingerprintData.CREATOR can read it from the
        // current parcel position.
        fingerprintdata.writeToParcel(parcel, flags)
    }
}
