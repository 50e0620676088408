package feature.simsale.model.svs_sp_campaign_postpaid

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName as c_2

/**
 * The c_2 names are the request keys; renaming a property does not change what is sent.
 */
data class SpCampaignPostpaidSubmitModel(

    @c_2("msisdn")
    var msisdn: String,

    @c_2("imei")
    var imei: String,

    @c_2("idType")
    var idType: Int,

    @c_2("idValue")
    var idValue: String,

    @c_2("dob")
    var dob: String,

    @c_2("name")
    var name: String,

    @c_2("thana")
    var thana: String,

    @c_2("division")
    var division: String,

    @c_2("district")
    var district: String,

    @c_2("gender")
    var gender: String,

    @c_2("postCode")
    var postCode: String,

    @c_2("areaName")
    var areaName: String,

    @c_2("houseNumber")
    var houseNumber: String,

    @c_2("roadNumber")
    var roadNumber: String,

    @c_2("email")
    var email:String,

    @c_2("fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()
):BaseSvsRequest(),Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them: 14 strings plus one int
     * (idType, third), then the fingerprint data. Reordering either side silently shifts values
     * into the wrong fields. Each string read asserts non-null, so a parcel holding a null string
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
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

    /**
     * Write order is the parcel format; keep it in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(imei)
        parcel.writeInt(idType)
        parcel.writeString(idValue)
        parcel.writeString(dob)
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
        // Fingerprint data is written inline as the last item, not as a nested parcelable, so the
        // constructor rebuilds it directly through SvsFingerprintData.CREATOR.
        fingerprintData.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SpCampaignPostpaidSubmitModel> {
        override fun createFromParcel(parcel: Parcel): SpCampaignPostpaidSubmitModel {
            return SpCampaignPostpaidSubmitModel(parcel)
        }

        /**
         * Slots start null and are filled by the framework when an array is unparcelled.
         */
        override fun newArray(size: Int): Array<SpCampaignPostpaidSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
