/*
 * Request body for an eligibility check that Gson serializes under the snake_case keys below and
 * that can also be passed inside a Parcel. All four fields are required strings, written and read
 * back in declaration order.
 */
package bd.com.robi.redcube.model.campaign_box.campaign_eligibility_check

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CampaignEligibilitySubmitModel(

    @SerializedName("campaign_id") var campaignId: String,

    @SerializedName("campaign_id_fr_unique_check") var campaignIdFrUniqueCheck: String,

    @SerializedName("campaign_type") var campaignType: String,

    @SerializedName("el_number") var elNumber: String
): Parcelable {
    /**
     * The !! calls throw if a slot reads null. Since every property is non-null, that only happens
     * with a parcel not produced by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(campaignIdFrUniqueCheck)
        parcel.writeString(campaignType)
        parcel.writeString(elNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignEligibilitySubmitModel> {
        override fun createFromParcel(parcel: Parcel): CampaignEligibilitySubmitModel {
            return CampaignEligibilitySubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<CampaignEligibilitySubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
