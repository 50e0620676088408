/*
 * Holds an ownership-change request's fields, keyed for Gson by the SerializedName names, and
 * passes them between Android components as a Parcelable. writeToParcel writes the eleven
 * properties in declaration order, and Creator reads them back in that order, ending with the
 * fingerprint data through its own writer and CREATOR.
 */
package feature.simsale.model.svs_ownership_change

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

data class CorporateOwnershipChangeSubmitModel(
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

    @SerializedName("gender")
    val gender: String,

    @SerializedName("designation")
    val designation: String,

    @SerializedName("oldIdType")
    val oldidtype: Int,

    @SerializedName("oldIdValue")
    val oldidvalue: String,

    @SerializedName("existingDob")
    val existingdob: String,

    @SerializedName("fingerprintData")
    val fingerprintdata: SvsFingerprintData

) : BaseSvsRequest() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorporateOwnershipChangeSubmitModel> = Creator()
    }

    class Creator : Parcelable.Creator<CorporateOwnershipChangeSubmitModel> {
        /**
         * The two ints, idtype and oldidtype, sit second and eighth, so readInt must stay at
         * exactly those positions to match writeToParcel; each readString()!! throws on a null
         * entry.
         */
        override fun createFromParcel(source: Parcel): CorporateOwnershipChangeSubmitModel =
            CorporateOwnershipChangeSubmitModel(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                SvsFingerprintData.CREATOR.createFromParcel(source)

            )

        override fun newArray(size: Int): Array<CorporateOwnershipChangeSubmitModel?> = arrayOfNulls(size)
    }

    /**
     * Any write added or moved here needs the same change in createFromParcel, or every later
     * field is read from the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msisdn)
        out.writeInt(idtype)
        out.writeString(idvalue)
        out.writeString(dob)
        out.writeString(name)
        out.writeString(gender)
        out.writeString(designation)
        out.writeInt(oldidtype)
        out.writeString(oldidvalue)
        out.writeString(existingdob)
        fingerprintdata.writeToParcel(out,flags)
        
    }
}
