/*
 * Holds the subscriber, identity, address and retailer details of a prepaid activation request,
 * serialized to JSON under the @SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel writes the sixteen scalar fields in declaration order, then hands off
 * to the fingerprint data. Creator.createFromParcel reads them back in exactly that order, so
 * adding, removing or reordering a field must change both sides together.
 */
package feature.simsale.model.svs_prepaid_activation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

data class PrepaidActivationSubmitModel(
    @SerializedName("msisdn")
    var msisdn: String,

    @SerializedName("idType")
    var idType: Int,

    @SerializedName("idValue")
    var idValue: String,

    @SerializedName("dob")
    var dob: String,

    @SerializedName("isForeigner")
    var isForeigner: Boolean,

    @SerializedName("visaexpirydate")
    var visaexpirydate: String,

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

    @SerializedName("retailerCode")
    var retailerCode: String,

    @SerializedName("fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()

) : BaseSvsRequest() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msisdn)
        out.writeInt(idType)
        out.writeString(idValue)
        out.writeString(dob)
        // The flag goes in as an int, 1 or 0, and comes back as readInt() != 0, so any nonzero
        // value read becomes true.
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
        out.writeString(retailerCode)
        // Fingerprint data is written last, after retailerCode, and is read last through
        // SvsFingerprintData.CREATOR, so its own write and read order must also match.
        fingerprintData.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<PrepaidActivationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): PrepaidActivationSubmitModel {
            // Each readString() is asserted non-null with !!, so a null string slot throws
            // NullPointerException instead of producing a model.
            return PrepaidActivationSubmitModel(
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
        override fun newArray(size: Int): Array<PrepaidActivationSubmitModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepaidActivationSubmitModel> = Creator()
    }
}
