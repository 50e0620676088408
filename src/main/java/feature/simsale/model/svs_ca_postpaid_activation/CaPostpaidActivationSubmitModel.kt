/*
 * Gathers a postpaid activation submission for JSON and Parcel transfer: subscriber identity, ID
 * document, personal and address details, acquisition type and a nested fingerprint block.
 * writeToParcel emits nineteen values in declaration order, and the secondary constructor reads
 * them back positionally. CREATOR exposes that constructor to the framework.
 */
package feature.simsale.model.svs_ca_postpaid_activation

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

data class CaPostpaidActivationSubmitModel(
    @SerializedName(value = "msisdn")
    var msisdn: String,

    @SerializedName(value = "imsi")
    var imsi: String,

    @SerializedName(value = "idType")
    var idType: Int,

    @SerializedName(value = "idValue")
    var idValue: String,

    @SerializedName(value = "dob")
    var dob: String,

    @SerializedName(value = "isForeigner")
    var isForeigner: Boolean,

    @SerializedName(value = "visaexpirydate")
    var visaexpirydate: String,

    @SerializedName(value = "name")
    var name: String,

    @SerializedName(value = "thana")
    var thana: String,

    @SerializedName(value = "division")
    var division: String,

    @SerializedName(value = "district")
    var district: String,

    @SerializedName(value = "gender")
    var gender: String,

    @SerializedName(value = "postCode")
    var postCode: String,

    @SerializedName(value = "areaName")
    var areaName: String,

    @SerializedName(value = "houseNumber")
    var houseNumber: String,

    @SerializedName(value = "roadNumber")
    var roadNumber: String,

    @SerializedName(value = "email")
    var email: String,

    @SerializedName(value = "AcquisitionType")
    var acquisitionType: String,

    @SerializedName(value = "fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()
) : BaseSvsRequest() {
    /**
     * Reading is purely positional, so adding, removing or reordering a field in one method but
     * not in writeToParcel shifts every later value. For example, a string would then be read
     * where idType's int should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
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
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(imsi)
        parcel.writeInt(idType)
        parcel.writeString(idValue)
        parcel.writeString(dob)
        // Stored as an int, so true writes 1, and the constructor's readInt() != 0 turns that 1
        // back into true.
        parcel.writeInt(if (isForeigner) 1 else 0)
        parcel.writeString(visaexpirydate)
        parcel.writeString(name)
        parcel.writeString(thana)
        parcel.writeString(division)
        parcel.writeString(district)
        parcel.writeString(gender)
        parcel.writeString(postCode)
        parcel.writeString(areaName)
        parcel.writeString(houseNumber)
        parcel.writeString(roadNumber)
        parcel.writeString(email)
        parcel.writeString(acquisitionType)
        // The fingerprint block goes last into the same parcel, so SvsFingerprintData.CREATOR in
        // the constructor continues reading right after acquisitionType.
        fingerprintData.writeToParcel(parcel, flags)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling needs.
     */
    companion object CREATOR : Parcelable.Creator<CaPostpaidActivationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): CaPostpaidActivationSubmitModel {
            return CaPostpaidActivationSubmitModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<CaPostpaidActivationSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
