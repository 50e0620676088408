/*
 * Holds the campaign list that Gson maps from the "tc_campaign_list" key, and moves it through an
 * Android Parcel. writeToParcel writes a presence flag, the size, then each item through the
 * item's own writer. CREATOR reads the same fields in the same order, so the two must change
 * together.
 */
package bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalCampaignList(
	@field:SerializedName("tc_campaign_list")
	val nationalCampaignList: List<NationalCampaignListItem>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// 0 marks a null list; 1 is followed by the size and the items
		if(nationalCampaignList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(nationalCampaignList.size)
			nationalCampaignList.forEach { it.writeToParcel(parcel, flags) }
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NationalCampaignList> {
		override fun createFromParcel(parcel: Parcel): NationalCampaignList {
			return NationalCampaignList(
				if(parcel.readInt() == 0) null else MutableList<NationalCampaignListItem>(parcel.readInt()) {
					NationalCampaignListItem.createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<NationalCampaignList?> {
			return arrayOfNulls(size)
		}
	}
}
