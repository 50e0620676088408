/*
 * Carries the four string identifiers sent with a national achievement details request. Gson
 * serializes them under snake_case keys, and as a Parcelable they can pass between Android
 * components; the parcel stores the strings in a fixed order that the secondary constructor reads
 * back.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalAchDetailsRequest(
    @SerializedName("el_number")
    val elNumber: String? = null,
    @SerializedName("campaign_id")
    val campaignId: String? = null,
    @SerializedName("brand_id")
    val brandId: String? = null,
    @SerializedName("dh_code")
    val distributorCode: String? = null,

    ) : Parcelable {
    /**
     * Reads the fields by position, so the order must match writeToParcel exactly; a null written
     * with writeString comes back as null from readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elNumber)
        parcel.writeString(campaignId)
        parcel.writeString(brandId)
        parcel.writeString(distributorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NationalAchDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): NationalAchDetailsRequest {
            return NationalAchDetailsRequest(parcel)
        }

        override fun newArray(size: Int): Array<NationalAchDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
