/*
 * Holds one trade campaign record as nineteen nullable strings that Gson fills from snake_case
 * JSON keys, and lets the record pass between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order and createFromParcel reads them back in that same order. A
 * Parcel carries no field names, so the two orders must stay identical. Every field defaults to
 * null, so a JSON key that is absent leaves its field null.
 */
package bd.com.robi.redcube.model.campaign_box.trade_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TradeCampaign(
        @SerializedName("end_date") val endDate: String? = null,
        @SerializedName("pos_type") val posType: String? = null,
        @SerializedName("kpi") val kpi: String? = null,
        @SerializedName("target_type") val targetType: String? = null,
        @SerializedName("category_type") val categoryType: String? = null,
        @SerializedName("shifting_limit") val shiftingLimit: String? = null,
        @SerializedName("campaign_name") val campaignName: String? = null,
        @SerializedName("campaign_interaction_id") val campaignInteractionId: String? = null,
        @SerializedName("config_id") val configId: String? = null,
        @SerializedName("file_type") val fileType: String? = null,
        @SerializedName("tc_campaign_type") val tcCampaignType: String? = null,
        @SerializedName("blacklist_type") val blacklistType: String? = null,
        @SerializedName("campaign_interaction_type") val campaignInteractionType: String? = null,
        @SerializedName("main_kpi") val mainKpi: String? = null,
        @SerializedName("club_shifting") val clubShifting: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("campaign_id") val campaignId: String? = null,
        @SerializedName("start_date") val startDate: String? = null
) : Parcelable {
    /**
     * The object is named CREATOR because the Android framework looks up the creator of a
     * Parcelable under that name.
     */
    companion object CREATOR : Parcelable.Creator<TradeCampaign> {
        override fun createFromParcel(parcel: Parcel): TradeCampaign {
            // Kotlin evaluates arguments in the order they are written at the call site. Each
            // readString therefore takes the next value in sequence, and moving one of these lines
            // changes which stored string lands in which field.
            return TradeCampaign(
                    endDate = parcel.readString(),
                    posType = parcel.readString(),
                    kpi = parcel.readString(),
                    targetType = parcel.readString(),
                    categoryType = parcel.readString(),
                    shiftingLimit = parcel.readString(),
                    campaignName = parcel.readString(),
                    campaignInteractionId = parcel.readString(),
                    configId = parcel.readString(),
                    fileType = parcel.readString(),
                    tcCampaignType = parcel.readString(),
                    blacklistType = parcel.readString(),
                    campaignInteractionType = parcel.readString(),
                    mainKpi = parcel.readString(),
                    clubShifting = parcel.readString(),
                    category = parcel.readString(),
                    brand = parcel.readString(),
                    campaignId = parcel.readString(),
                    startDate = parcel.readString()
            )
        }

        /**
         * The array starts with every slot null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<TradeCampaign?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString gives null back at that position, so null fields
     * survive a round trip. The write order below is the one createFromParcel reads in: endDate
     * first, startDate last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(posType)
        parcel.writeString(kpi)
        parcel.writeString(targetType)
        parcel.writeString(categoryType)
        parcel.writeString(shiftingLimit)
        parcel.writeString(campaignName)
        parcel.writeString(campaignInteractionId)
        parcel.writeString(configId)
        parcel.writeString(fileType)
        parcel.writeString(tcCampaignType)
        parcel.writeString(blacklistType)
        parcel.writeString(campaignInteractionType)
        parcel.writeString(mainKpi)
        parcel.writeString(clubShifting)
        parcel.writeString(category)
        parcel.writeString(brand)
        parcel.writeString(campaignId)
        parcel.writeString(startDate)
    }
}
