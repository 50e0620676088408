/*
 * Carries one postpaid SIM activation request, with subscriber identity, address, retailer and
 * fingerprint fields, so it can be sent as JSON under the keys in its SerializedName annotations
 * and passed between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel, and CREATOR rebuilds an instance by reading them back in the same order. The fingerprint
 * block is nested and delegates to its own parcel code.
 */
package feature.simsale.model.svs_postpaid_activation

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

/**
 * Every field except fingerprintData must be supplied, and fingerprintData defaults to an empty
 * SvsFingerprintData() when omitted.
 */
data class PostpaidActivationSubmitModel(
    @SerializedName("msisdn") var msisdn: String,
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
    @SerializedName("email") var email: String,
    @SerializedName("retailerCode") var retailerCode: String,
    @SerializedName("fingerprintData") var fingerprintData: SvsFingerprintData = SvsFingerprintData()
):BaseSvsRequest(){


    /**
     * A companion object named CREATOR gives the class the static CREATOR field that Android uses
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<PostpaidActivationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): PostpaidActivationSubmitModel {
            // Arguments are read positionally in exactly the order writeToParcel writes them, so
            // reordering, adding or removing a field must change both places together. Each
            // readString is forced with !! because every string property is non-null.
            return PostpaidActivationSubmitModel(
               parcel.readString()!!,
               parcel.readInt (),
               parcel.readString()!!,
               parcel.readString()!!,
              parcel.readInt () != 0,
                parcel.readString()!!,
               parcel.readString()!!,
            parcel.readString ()!!,
            parcel.readString()!!,
            parcel.readString ()!!,
              parcel.readString ()!!,
              parcel.readString ()!!,
              parcel.readString ()!!,
              parcel.readString ()!!,
              parcel.readString ()!!,
              parcel.readString ()!!,
              parcel.readString ()!!,
              SvsFingerprintData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<PostpaidActivationSubmitModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(msisdn)
            writeInt(idType)
            writeString(idValue)
            writeString(dob)
            // Parcel has no boolean write here, so true is stored as 1 and false as 0, and
            // createFromParcel maps any non-zero int back to true.
            writeInt(if (isForeigner) 1 else 0)
            writeString(visaexpirydate)
            writeString(name)
            writeString(thana)
            writeString(division)
            writeString(district)
            writeString(gender)
            writeString(postCode)
            writeString(areaName)
            writeString(houseNumber)
            writeString(roadNumber)
            writeString(email)
            writeString(retailerCode)
        }
        // Written after all the scalar fields, because createFromParcel reads it as the last
        // constructor argument.
        fingerprintData.writeToParcel(parcel, flags)
    }

}
