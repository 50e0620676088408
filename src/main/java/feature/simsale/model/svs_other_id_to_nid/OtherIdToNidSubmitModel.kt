/*
 * Holds one request's fields, keyed for Gson by the SerializedName names, and passes them between
 * Android components as a Parcelable. writeToParcel writes the fifteen properties in declaration
 * order, and Creator rebuilds an instance by reading them back in that same order, so the two must
 * always change together. The fingerprint data goes last, written and read by its own
 * writeToParcel and CREATOR.
 */
package feature.simsale.model.svs_other_id_to_nid

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

/**
 * Request body whose SerializedName names are the wire keys; Kotlin property names may differ in case from
 * them.
 */
data class OtherIdToNidSubmitModel(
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
    val fingerprintdata: SvsFingerprintData

) : BaseSvsRequest() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherIdToNidSubmitModel> = Creator()
    }

    class Creator : Parcelable.Creator<OtherIdToNidSubmitModel> {
        /**
         * Reads are positional: the second read is readInt only because idtype was written second
         * with writeInt, and the other strings follow in write order; each readString()!! throws
         * if that slot holds a null string.
         */
        override fun createFromParcel(source: Parcel): OtherIdToNidSubmitModel = OtherIdToNidSubmitModel(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            SvsFingerprintData.CREATOR.createFromParcel(source)

        )

        override fun newArray(size: Int): Array<OtherIdToNidSubmitModel?> = arrayOfNulls(size)
    }

    /**
     * This order is the parcel layout that createFromParcel assumes, so inserting or moving one
     * write without the same change there shifts every later read onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msisdn)
        out.writeInt(idtype)
        out.writeString(idvalue)
        out.writeString(dob)
        out.writeString(name)
        out.writeString(thana)
        out.writeString(division)
        out.writeString(district)
        out.writeString(gender)
        out.writeString(postcode)
        out.writeString(areaname)
        out.writeString(housenumber)
        out.writeString(roadnumber)
        out.writeString(remarks)
        // Passing flags on writes the nested object with the same options as this one; its CREATOR
        // reads it back as the final part of the parcel.
        fingerprintdata.writeToParcel(out,flags)
        
    }
}
