/*
 * Wraps the banner list under the promotionalBanner key and parcels it by handing each item to
 * PromotionalBanner's own writer and CREATOR, so this format nests that class's field layout.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PromotionalBannerData(

	@field:SerializedName("promotionalBanner")
	val promotionalBanner: List<PromotionalBanner>? = null
):Parcelable {


	// The list is stored as a presence flag, its size and then each item
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			val list = ArrayList<PromotionalBanner>(size)
			for (i in 0 until size) {
				list.add(PromotionalBanner.CREATOR.createFromParcel(parcel))
			}
			list
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (promotionalBanner == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// An empty list writes 1, 0 and reads back as an empty list, while null writes only 0,
			// so the two stay distinct.
			parcel.writeInt(promotionalBanner.size)
			for (banner in promotionalBanner) {
				banner.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PromotionalBannerData> {
		override fun createFromParcel(parcel: Parcel): PromotionalBannerData {
			return PromotionalBannerData(parcel)
		}

		override fun newArray(size: Int): Array<PromotionalBannerData?> {
			return arrayOfNulls(size)
		}
	}

}
