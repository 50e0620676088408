/*
 * Packages a corporate-to-individual transfer request: the number, identity type and value, date
 * of birth, name, address parts, gender, remarks and fingerprint data, each under its Gson key.
 * Parceling writes thirteen strings and one int in declaration order, then the nested fingerprint
 * object. createFromParcel reads them back in exactly that sequence.
 */
package feature.simsale.model.svs_corporate_to_individual

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

data class CorporateToIndividualTransferSubmitModel(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("idType")
    val idtype: Int,
    @SerializedName("idValue")
    val idvalue: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thana")
    val thana: String,
    @SerializedName("division")
    val division: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("postCode")
    val postcode: String,
    @SerializedName("areaName")
    val areaname: String,
    @SerializedName("houseNumber")
    val housenumber: String,
    @SerializedName("roadNumber")
    val roadnumber: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("fingerprintData")
    val fingerprintdata: SvsFingerprintData,
) : BaseSvsRequest() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        // idType is the only Int, so it is written with writeInt and must be read with readInt in
        // the same second slot.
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
        // The fingerprint object writes straight into this parcel with no class-name marker, so it
        // must stay last here and be read last through SvsFingerprintData.CREATOR.
        fingerprintdata.writeToParcel(parcel, flags)
    }

    /**
     * Kotlin exposes a companion named CREATOR as a static CREATOR field, which is where Android
     * looks for a Parcelable's creator.
     */
    companion object CREATOR :
        Parcelable.Creator<CorporateToIndividualTransferSubmitModel> {
        override fun createFromParcel(parcel: Parcel): CorporateToIndividualTransferSubmitModel {
            // A null in any string slot makes its !! throw NullPointerException, and no object is
            // built.
            return CorporateToIndividualTransferSubmitModel(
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

        override fun newArray(size: Int): Array<CorporateToIndividualTransferSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
