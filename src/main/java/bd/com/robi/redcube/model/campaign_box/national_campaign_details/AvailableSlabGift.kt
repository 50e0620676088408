/*
 * Describes the gifts available for a slab and how its incentive is calculated; it is parsed from
 * JSON and passed between components as a Parcelable. The gift list is the only nested value.
 * writeToParcel wraps it in a presence flag and a count, and readGiftInfo in the companion unwraps
 * both before the three strings are read in their written order.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableSlabGift(

    @SerializedName("gift_info")
    val giftInfo: List<GiftInfoItem>? = null,

    @SerializedName("calculation_type")
    val calculationType: String? = null,

    @SerializedName("incentive_category")
    val incentiveCategory: String? = null,

    @SerializedName("campaign_incentive")
    val campaignIncentive: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        readGiftInfo(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and the items themselves
        if (giftInfo == null) {
            // A 0 flag marks a null list, so readGiftInfo returns null rather than an empty list.
            // An empty list is written as 1 then 0 and comes back empty.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftInfo.size)
            for (item in giftInfo) {
                // Items are written back to back with no per-item type tag, so the reader must
                // rebuild each one with the GiftInfoItem creator.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(calculationType)
        parcel.writeString(incentiveCategory)
        parcel.writeString(campaignIncentive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableSlabGift> {
        override fun createFromParcel(parcel: Parcel): AvailableSlabGift {
            return AvailableSlabGift(parcel)
        }

        override fun newArray(size: Int): Array<AvailableSlabGift?> {
            return arrayOfNulls(size)
        }

        private fun readGiftInfo(parcel: Parcel): List<GiftInfoItem>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<GiftInfoItem>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<GiftInfoItem>().createFromParcel(parcel))
            }
            return list
        }
    }
}
