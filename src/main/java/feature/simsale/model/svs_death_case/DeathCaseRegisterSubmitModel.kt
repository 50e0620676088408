/*
 * Holds the details sent to register a death case for a phone number: the ID, birth date, name,
 * address parts, remarks and fingerprint data. Gson's JSON keys come from SerializedName and
 * differ in case from the property names. writeToParcel and createFromParcel depend on one field
 * order, so they must change together.
 */
package feature.simsale.model.svs_death_case

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

data class DeathCaseRegisterSubmitModel(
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
) : BaseSvsRequest(){

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        // idType is the only int field; the reader calls readInt at this same second position.
        parcel.writeInt(idtype)
        parcel.writeString(idvalue)
        parcel.writeString(dob)
        parcel.writeString(name)
        parcel.writeString(thana)
        parcel.writeString(division)
        parcel.writeString(district)
        parcel.writeString(gender)
        parcel.writeString(postcode)
        parcel.writeString(areaname)
        parcel.writeString(housenumber)
        parcel.writeString(roadnumber)
        parcel.writeString(remarks)
        // Fingerprint data is written last by its own writer, so its layout is whatever
        // SvsFingerprintData defines.
        fingerprintdata.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeathCaseRegisterSubmitModel> {
        override fun createFromParcel(parcel: Parcel): DeathCaseRegisterSubmitModel {
            // Arguments are positional and evaluated left to right, so each read must match the
            // write order above; any null string makes the !! throw and stops decoding.
            return DeathCaseRegisterSubmitModel(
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

        override fun newArray(size: Int): Array<DeathCaseRegisterSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
