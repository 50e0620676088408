/*
 * Holds a corporate child-line activation request, sent as JSON through Gson keys and passed
 * between Android components through a Parcel. writeToParcel writes ten scalar fields, then the
 * Boolean as an int, then the nested fingerprint data. Creator reads them in that same sequence,
 * so the two methods must change together. The fields match CorporateMasterActivationSubmitModel
 * except for isCAActivation, which sits just before the fingerprint data.
 */
package feature.simsale.model.svs_corporate_activation

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData
import com.google.gson.annotations.SerializedName

/**
 * Gson takes the JSON keys from the annotations, not the lowercase property names. For example,
 * idtype is sent as idType, so properties can be renamed without changing the payload.
 */
data class CorporateChildActivationSubmitModel(
    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("idType")
    val idtype: Int,

    @SerializedName("idValue")
    val idvalue: String,

    @SerializedName("dob")
    val dob: String,

    @SerializedName("transactionNumber")
    val transactionnumber: String,

    @SerializedName("corporateAccountType")
    val corporateaccounttype: String,

    @SerializedName("companyName")
    val companyname: String,

    @SerializedName("cugCode")
    val cugcode: String,

    @SerializedName("masterAcId")
    val masteracid: String,

    @SerializedName("simCategory")
    val simcategory: String,

    @SerializedName("IsCAActivation")
    val isCAActivation: Boolean,

    @SerializedName("fingerprintData")
    val fingerprintdata: SvsFingerprintData
) : BaseSvsRequest() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeInt(idtype)
        parcel.writeString(idvalue)
        parcel.writeString(dob)
        parcel.writeString(transactionnumber)
        parcel.writeString(corporateaccounttype)
        parcel.writeString(companyname)
        parcel.writeString(cugcode)
        parcel.writeString(masteracid)
        parcel.writeString(simcategory)
        // The Boolean is stored as an int: true writes 1 and false writes 0. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isCAActivation) 1 else 0)
        // The fingerprint data is written inline with the same flags and no class marker. It must
        // stay last and be read back by SvsFingerprintData.CREATOR at exactly this position.
        fingerprintdata.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<CorporateChildActivationSubmitModel> {

        /**
         * Values are read strictly in write order. A null string makes readString()!! throw
         * NullPointerException, and a single misplaced read shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): CorporateChildActivationSubmitModel {
            return CorporateChildActivationSubmitModel(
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
                parcel.readInt() != 0,
                SvsFingerprintData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CorporateChildActivationSubmitModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Android looks up this static field to rebuild the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CorporateChildActivationSubmitModel> = Creator()
    }
}
