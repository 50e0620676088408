/*
 * Wraps the optional campaign list that Gson reads from the "cyd_camapign_list" key, and parcels
 * it by hand so that a null list stays distinct from an empty one. Each campaign is written by
 * CydCampaign.writeToParcel and read back by CydCampaign.CREATOR, so this layout depends on those
 * two staying in step.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydCampaignListData(
    @SerializedName("cyd_camapign_list")
    val cydCampaignList: List<CydCampaign>? = null
): Parcelable {
    // Layout: presence flag (0 = null), then the size and each campaign in order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = cydCampaignList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (campaign in list) {
                campaign.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydCampaignListData> {
        override fun createFromParcel(parcel: Parcel): CydCampaignListData {
            // Mirrors writeToParcel: flag 0 restores null. Otherwise, for example, flag 1 and size
            // 2 read two campaigns back to back, and flag 1 with size 0 gives an empty list rather
            // than null.
            val list: ArrayList<CydCampaign>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(CydCampaign.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return CydCampaignListData(list)
        }

        override fun newArray(size: Int): Array<CydCampaignListData?> {
            return arrayOfNulls(size)
        }
    }
}
