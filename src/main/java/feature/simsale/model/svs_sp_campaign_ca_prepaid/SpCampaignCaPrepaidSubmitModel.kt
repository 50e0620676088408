/*
 * Holds a prepaid campaign submission request: subscriber identifiers, identity document, personal
 * details, address and fingerprint data, named for JSON through Gson and made Parcelable so it can
 * pass between Android components. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, with the fingerprint data nested last.
 */
package feature.simsale.model.svs_sp_campaign_ca_prepaid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

/**
 * All properties are mutable, and fingerprintData defaults to a fresh SvsFingerprintData when none
 * is given.
 */
data class SpCampaignCaPrepaidSubmitModel(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("imsi")
    var imsi: String,
    @SerializedName("imei")
    var imei: String,
    @SerializedName("idType")
    var idType: Int,
    @SerializedName("idValue")
    var idValue: String,
    @SerializedName("dob")
    var dob: String,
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
    @SerializedName("fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()
) : BaseSvsRequest() {

    /**
     * Reads must stay in the same order and types as writeToParcel, so idType comes fourth as an
     * int; the non-null assertions throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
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
        SvsFingerprintData.CREATOR.createFromParcel(parcel)
    )

    /**
     * Any field added, removed or reordered here must change the parcel constructor the same way,
     * or later values are read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(imsi)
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
        // The fingerprint data is written inline with no class marker, which is why the
        // constructor reads it back through SvsFingerprintData.CREATOR directly.
        fingerprintData.writeToParcel(parcel, flags)

    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<SpCampaignCaPrepaidSubmitModel> {
        override fun createFromParcel(parcel: Parcel): SpCampaignCaPrepaidSubmitModel {
            return SpCampaignCaPrepaidSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<SpCampaignCaPrepaidSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
