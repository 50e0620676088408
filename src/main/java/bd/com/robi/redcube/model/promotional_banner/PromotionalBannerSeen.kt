/*
 * Wraps the PromotionalBannerSeenItem list under the promotionalBannerSeen key and parcels it as a
 * presence flag, a size and then each item, handing every item to that class's own writer and
 * CREATOR.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PromotionalBannerSeen(

	@field:SerializedName("promotionalBannerSeen")
	val promotionalBannerSeen: List<PromotionalBannerSeenItem>? = null
):Parcelable {
	// The list is stored as a presence flag, its size and then each item
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			val list = ArrayList<PromotionalBannerSeenItem>(size)
			for (i in 0 until size) {
				list.add(PromotionalBannerSeenItem.CREATOR.createFromParcel(parcel))
			}
			list
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (promotionalBannerSeen == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size must come before the items because the reader preallocates and loops
			// exactly that many times; an empty list gives 1, 0 and no items.
			parcel.writeInt(promotionalBannerSeen.size)
			for (item in promotionalBannerSeen) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PromotionalBannerSeen> {
		override fun createFromParcel(parcel: Parcel): PromotionalBannerSeen {
			return PromotionalBannerSeen(parcel)
		}

		override fun newArray(size: Int): Array<PromotionalBannerSeen?> {
			return arrayOfNulls(size)
		}
	}
}
