/*
 * Holds the campaign list that Gson fills from the "cyd_enrollment_campaign_list" key and carries
 * it through Android Parcels. writeToParcel writes a 0/1 presence flag, then the count and each
 * item's fields. createFromParcel reads them back in the same order, so the two methods must
 * change together.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydEnrollCampaignListData(

	@field:SerializedName("cyd_enrollment_campaign_list")
	val cydEnrollmentCampaignList: List<CydEnrollmentCampaignListItem>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val list = cydEnrollmentCampaignList
		// Presence flag first, then the size and each item
		if (list == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			for (item in list) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CydEnrollCampaignListData> {
		override fun createFromParcel(parcel: Parcel): CydEnrollCampaignListData {
			val list: ArrayList<CydEnrollmentCampaignListItem>?
			if (parcel.readInt() == 0) {
				list = null
			} else {
				val size = parcel.readInt()
				list = ArrayList(size)
				repeat(size) {
					// Each item uses up exactly the 13 strings its own writeToParcel wrote, so a
					// size of 2 reads 26 strings after the flag and count.
					list.add(CydEnrollmentCampaignListItem.CREATOR.createFromParcel(parcel))
				}
			}
			return CydEnrollCampaignListData(list)
		}

		override fun newArray(size: Int): Array<CydEnrollCampaignListData?> {
			return arrayOfNulls(size)
		}
	}
}
