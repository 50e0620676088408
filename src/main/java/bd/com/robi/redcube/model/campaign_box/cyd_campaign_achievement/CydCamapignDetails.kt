/*
 * Holds the details of one campaign as twelve nullable strings that Gson maps from JSON. It is
 * parceled as a flat run of strings with no presence flags, since readString and writeString both
 * handle null. CydAchievementData writes it inside its own parcel and rebuilds it through this
 * CREATOR. A new field must go at the same position in the constructor and in writeToParcel.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydCamapignDetails(
    @SerializedName("winner_date")
    val winnerDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("campaign_name")
    val campaignName: String? = null,
    @SerializedName("campaign_details")
    val campaignDetails: String? = null,
    @SerializedName("campaign_nb")
    val campaignNb: String? = null,
    @SerializedName("blacklist_type")
    val blacklistType: String? = null,
    @SerializedName("point_cal_type")
    val pointCalType: String? = null,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("winner_declare")
    val winnerDeclare: String? = null,
    @SerializedName("campaign_id")
    val campaignId: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("regional_capping")
    val regionalCapping: String? = null
) : Parcelable {
    /**
     * The twelve readString calls fill the constructor parameters in declaration order, from
     * winnerDate through regionalCapping. A null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Every field is a String, so swapping two of these lines would not fail. The values would
     * just come back swapped, for example endDate would land in winnerDate.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(winnerDate)
        parcel.writeString(endDate)
        parcel.writeString(campaignName)
        parcel.writeString(campaignDetails)
        parcel.writeString(campaignNb)
        parcel.writeString(blacklistType)
        parcel.writeString(pointCalType)
        parcel.writeString(brandName)
        parcel.writeString(winnerDeclare)
        parcel.writeString(campaignId)
        parcel.writeString(startDate)
        parcel.writeString(regionalCapping)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This creator is called directly by the CydAchievementData Parcel constructor, after it has
     * read a presence flag of 1.
     */
    companion object CREATOR : Parcelable.Creator<CydCamapignDetails> {
        override fun createFromParcel(parcel: Parcel): CydCamapignDetails {
            return CydCamapignDetails(parcel)
        }

        override fun newArray(size: Int): Array<CydCamapignDetails?> {
            return arrayOfNulls(size)
        }
    }
}
