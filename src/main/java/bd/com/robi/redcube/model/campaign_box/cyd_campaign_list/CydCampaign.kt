/*
 * Holds one campaign record whose ten optional string fields Gson fills from the snake_case keys
 * named in @SerializedName, and copies it through an Android Parcel by hand. A Parcel carries no
 * field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Adding, removing or reordering a property means changing both methods together.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydCampaign(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("pos_type")
    val posType: String? = null,
    @SerializedName("campaign_name")
    val campaignName: String? = null,
    @SerializedName("pos_priority")
    val posPriority: String? = null,
    @SerializedName("campaign_interaction_id")
    val campaignInteractionId: String? = null,
    @SerializedName("blacklist_type")
    val blacklistType: String? = null,
    @SerializedName("campaign_interaction_type")
    val campaignInteractionType: String? = null,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("campaign_id")
    val campaignId: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null
): Parcelable {
    /**
     * Writes every field as a nullable string in constructor order; a null field is written as
     * null and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(posType)
        parcel.writeString(campaignName)
        parcel.writeString(posPriority)
        parcel.writeString(campaignInteractionId)
        parcel.writeString(blacklistType)
        parcel.writeString(campaignInteractionType)
        parcel.writeString(brandName)
        parcel.writeString(campaignId)
        parcel.writeString(startDate)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydCampaign> {
        override fun createFromParcel(parcel: Parcel): CydCampaign {
            // Reads the ten strings by position into the constructor, so the first read becomes
            // endDate and the tenth becomes startDate, matching the write order.
            return CydCampaign(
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
            )
        }

        override fun newArray(size: Int): Array<CydCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
