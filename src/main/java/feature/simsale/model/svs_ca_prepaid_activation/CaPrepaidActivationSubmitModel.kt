/*
 * Holds a prepaid SIM activation request: subscriber numbers, identity document, birth date,
 * foreigner and visa details, name, gender, address, acquisition type and fingerprint data. Gson
 * uses the SerializedName keys as JSON field names. It also implements Parcelable, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order for
 * a parceled copy to read back correctly.
 */
package feature.simsale.model.svs_ca_prepaid_activation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

/**
 * Every property is a non-null var, so the parcel never carries a null string, and fingerprintData
 * defaults to an empty SvsFingerprintData when callers omit it.
 */
data class CaPrepaidActivationSubmitModel(
        @SerializedName("msisdn") var msisdn: String,
        @SerializedName("imsi") var imsi: String,
        @SerializedName("idType") var idType: Int,
        @SerializedName("idValue") var idValue: String,
        @SerializedName("dob") var dob: String,
        @SerializedName("isForeigner") var isForeigner: Boolean,
        @SerializedName("visaexpirydate") var visaexpirydate: String,
        @SerializedName("name") var name: String,
        @SerializedName("thana") var thana: String,
        @SerializedName("division") var division: String,
        @SerializedName("district") var district: String,
        @SerializedName("gender") var gender: String,
        @SerializedName("postCode") var postCode: String,
        @SerializedName("areaName") var areaName: String,
        @SerializedName("houseNumber") var houseNumber: String,
        @SerializedName("roadNumber") var roadNumber: String,
        @SerializedName("AcquisitionType") var acquisitionType: String,
        @SerializedName("fingerprintData") var fingerprintData: SvsFingerprintData = SvsFingerprintData()

) : BaseSvsRequest() {
    /**
     * Writes the fields in constructor order; adding, removing or moving a field here needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msisdn)
        out.writeString(imsi)
        out.writeInt(idType)
        out.writeString(idValue)
        out.writeString(dob)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and read back as readInt()
        // != 0.
        out.writeInt(if (isForeigner) 1 else 0)
        out.writeString(visaexpirydate)
        out.writeString(name)
        out.writeString(thana)
        out.writeString(division)
        out.writeString(district)
        out.writeString(gender)
        out.writeString(postCode)
        out.writeString(areaName)
        out.writeString(houseNumber)
        out.writeString(roadNumber)
        out.writeString(acquisitionType)
        // Goes last so that SvsFingerprintData.CREATOR reads its own data from the position where
        // this method's fields end.
        fingerprintData.writeToParcel(out, flags)

    }

    companion object CREATOR : Parcelable.Creator<CaPrepaidActivationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): CaPrepaidActivationSubmitModel {
            // Arguments are positional and follow the write order; each !! throws
            // NullPointerException if a null string is read.
            return CaPrepaidActivationSubmitModel(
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
                    SvsFingerprintData.CREATOR.createFromParcel(parcel)
                    )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CaPrepaidActivationSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
