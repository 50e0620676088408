/*
 * Holds the request body for a campaign achievement: four non-null strings, which Gson names by
 * their SerializedName keys. It can also be passed as a Parcelable, written and read in the same
 * four-string order.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydCampaignAchievementRequest(
    @SerializedName("campaign_id")
    var campaignId: String,
    @SerializedName("enrolment_id")
    var enrolmentId: String,
    @SerializedName("dh_code")
    var distributorCode: String,
    @SerializedName("el_number")
    var elNumber: String
) : Parcelable {
    /**
     * Each !! turns a null string in the parcel into a NullPointerException, because none of the
     * four fields accept null. Parcels written by writeToParcel never hold nulls here, since the
     * fields cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(enrolmentId)
        parcel.writeString(distributorCode)
        parcel.writeString(elNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydCampaignAchievementRequest> {
        override fun createFromParcel(parcel: Parcel): CydCampaignAchievementRequest {
            return CydCampaignAchievementRequest(parcel)
        }

        override fun newArray(size: Int): Array<CydCampaignAchievementRequest?> {
            return arrayOfNulls(size)
        }
    }
}
