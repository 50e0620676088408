/*
 * Holds the customer, device and fingerprint details for a postpaid campaign submission. Gson
 * sends it as a request, and Android passes it between components as a Parcelable. The parcel
 * constructor and writeToParcel must handle the fifteen plain fields in the same order. The
 * fingerprint data comes last and is handled by SvsFingerprintData's own parcel code.
 */
package feature.simsale.model.svs_sp_campaign_postpaid

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names are the request keys; renaming a property does not change what is sent.
 */
data class SpCampaignPostpaidSubmitModel(

    @SerializedName("msisdn")
    var msisdn: String,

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

    @SerializedName("email")
    var email:String,

    @SerializedName("fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()
):BaseSvsRequest(),Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each !! makes a null string
     * throw instead of leaving a null in a non-null property.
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
     * Adding, removing or moving a write here needs the same change in the parcel constructor, or
     * every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(imei)
        // idType is the only Int, so the constructor must read it with readInt at this same
        // position.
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
        // Read back by SvsFingerprintData.CREATOR, so that class's write and read must match too.
        fingerprintData.writeToParcel(parcel, flags)
    }

    /**
     * Android finds the static CREATOR field by name to rebuild instances through the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<SpCampaignPostpaidSubmitModel> {
        override fun createFromParcel(parcel: Parcel): SpCampaignPostpaidSubmitModel {
            return SpCampaignPostpaidSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<SpCampaignPostpaidSubmitModel?> {
            // Returns an array of nulls of the given size.
            return arrayOfNulls(size)
        }
    }
}
