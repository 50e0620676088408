/*
 * Holds a corporate master activation request, sent as JSON by its Gson keys and passed through a
 * Parcel by writeToParcel and its Creator. Ten scalar fields are written in declaration order,
 * followed by the nested fingerprint data through its own writeToParcel. createFromParcel reads
 * them in that same order and finishes with SvsFingerprintData.CREATOR, so both sides must change
 * together.
 */
package feature.simsale.model.svs_corporate_activation

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData
import com.google.gson.annotations.SerializedName

data class CorporateMasterActivationSubmitModel(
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

    @SerializedName("fingerprintData")
    val fingerprintdata: SvsFingerprintData
) : BaseSvsRequest() {

    /**
     * idtype is the only Int, and it is written second. createFromParcel relies on that position
     * for its single readInt().
     */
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
        // There is no isCAActivation flag here, so the fingerprint block follows simcategory
        // directly. This layout is not interchangeable with the child request's.
        fingerprintdata.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<CorporateMasterActivationSubmitModel> {

        /**
         * Each of the ten scalar reads consumes exactly one value written above. Any null string
         * makes readString()!! throw.
         */
        override fun createFromParcel(parcel: Parcel): CorporateMasterActivationSubmitModel {
            return CorporateMasterActivationSubmitModel(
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
                SvsFingerprintData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CorporateMasterActivationSubmitModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorporateMasterActivationSubmitModel> = Creator()
    }
}
