/*
 * Describes one campaign entry as seven nullable strings that Gson fills from snake_case JSON
 * keys. writeToParcel writes each string in the order the fields are declared. createFromParcel
 * reads them back positionally into the constructor, so the write order and the parameter order
 * must match.
 */
package bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalCampaignListItem(
	@field:SerializedName("end_date")
	val endDate: String? = null,
	@field:SerializedName("campaign_name")
	val campaignName: String? = null,
	@field:SerializedName("el_number")
	val elNumber: String? = null,
	@field:SerializedName("tc_campaign_type")
	val tcCampaignType: String? = null,
	@field:SerializedName("brand")
	val brand: String? = null,
	@field:SerializedName("campaign_id")
	val campaignId: String? = null,
	@field:SerializedName("start_date")
	val startDate: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeString takes null and readString returns it as null, so missing JSON fields stay
		// null after the round trip.
		parcel.writeString(endDate)
		parcel.writeString(campaignName)
		parcel.writeString(elNumber)
		parcel.writeString(tcCampaignType)
		parcel.writeString(brand)
		parcel.writeString(campaignId)
		parcel.writeString(startDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NationalCampaignListItem> {
		override fun createFromParcel(parcel: Parcel): NationalCampaignListItem {
			// Each readString fills the constructor parameter at the same position, starting with
			// endDate. If the parameters are reordered but the writes are not, values land in the
			// wrong fields without any error.
			return NationalCampaignListItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<NationalCampaignListItem?> {
			return arrayOfNulls(size)
		}
	}
}
