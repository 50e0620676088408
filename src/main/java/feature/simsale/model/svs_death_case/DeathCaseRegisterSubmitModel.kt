package feature.simsale.model.svs_death_case

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName as c_2

data class DeathCaseRegisterSubmitModel(
    @c_2("msisdn") val msisdn: String,
    @c_2("idType") val idtype: Int,
    @c_2("idValue") val idvalue: String,
    @c_2("dob") val dob: String,
    @c_2("name") val name: String,
    @c_2("thana") val thana: String,
    @c_2("division") val division: String,
    @c_2("district") val district: String,
    @c_2("gender") val gender: String,
    @c_2("postCode") val postcode: String,
    @c_2("areaName") val areaname: String,
    @c_2("houseNumber") val housenumber: String,
    @c_2("roadNumber") val roadnumber: String,
    @c_2("remarks") val remarks: String,
    @c_2("fingerprintData") val fingerprintdata: SvsFingerprintData
) : BaseSvsRequest(){

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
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
        // The fingerprint data is written inline after the strings with no presence marker, since
        // the property is non-null; the reader calls its creator directly.
        fingerprintdata.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeathCaseRegisterSubmitModel> {
        override fun createFromParcel(parcel: Parcel): DeathCaseRegisterSubmitModel {
            // Arguments are read positionally in the same order writeToParcel writes them: msisdn,
            // idType as an int, then thirteen strings ending with remarks, then fingerprint data.
            // Adding, removing or reordering a field must change both methods identically, or
            // every later value shifts into the wrong property.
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
