/*
 * Wraps the list of trade campaigns found under the tc_campaign_list key and parcels it by handing
 * each item to TradeCampaign's own write and read. The stream is a presence flag, then the count,
 * then each campaign's nineteen strings back to back.
 */
package bd.com.robi.redcube.model.campaign_box.trade_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TradeCampaignListData(
        @SerializedName("tc_campaign_list") val tradeCampaignList: List<TradeCampaign>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TradeCampaignListData> {
        override fun createFromParcel(parcel: Parcel): TradeCampaignListData {
            // A leading 0 marks a null list, otherwise the size and the items follow
            return TradeCampaignListData(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For example, a list of two campaigns is written as 1, then 2, then two
                        // runs of nineteen strings; this size is also used as the ArrayList's
                        // starting capacity.
                        val size = parcel.readInt()
                        ArrayList<TradeCampaign>(size).apply {
                            for (i in 0 until size) {
                                this.add(TradeCampaign.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<TradeCampaignListData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then 0, and comes back as
        // an empty list rather than null.
        if (tradeCampaignList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tradeCampaignList.size)
            // The same parcel and flags are passed to each item, so every campaign's fields follow
            // directly after the count or after the previous campaign.
            tradeCampaignList.forEach { tradeCampaign ->
                tradeCampaign.writeToParcel(parcel, flags)
            }
        }
    }
}
