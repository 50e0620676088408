/*
 * Describes one enrollment campaign row, with dates, target and achievement points, ids and names,
 * all kept as nullable strings that Gson fills from snake_case keys. A key missing from the JSON
 * leaves its property null. The 13 values are parcelled in a fixed order that createFromParcel
 * reads back by position.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydEnrollmentCampaignListItem(

	@field:SerializedName("end_date")
	val endDate: String? = null,

	@field:SerializedName("achievement_point")
	val achievementPoint: String? = null,

	@field:SerializedName("sfa_id")
	val sfaId: String? = null,

	@field:SerializedName("target_point")
	val targetPoint: String? = null,

	@field:SerializedName("el_number")
	val elNumber: String? = null,

	@field:SerializedName("enrolment_id")
	val enrolmentId: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("brand_name")
	val brandName: String? = null,

	@field:SerializedName("created_by")
	val createdBy: String? = null,

	@field:SerializedName("distributor_code")
	val distributorCode: String? = null,

	@field:SerializedName("campaign_name")
	val campaignName: String? = null,

	@field:SerializedName("campaign_id")
	val campaignId: String? = null,

	@field:SerializedName("start_date")
	val startDate: String? = null
) : Parcelable {

	/**
	 * writeString accepts null, so null fields come back as null. This order from endDate to
	 * startDate is the contract that createFromParcel depends on.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(endDate)
		parcel.writeString(achievementPoint)
		parcel.writeString(sfaId)
		parcel.writeString(targetPoint)
		parcel.writeString(elNumber)
		parcel.writeString(enrolmentId)
		parcel.writeString(createdAt)
		parcel.writeString(brandName)
		parcel.writeString(createdBy)
		parcel.writeString(distributorCode)
		parcel.writeString(campaignName)
		parcel.writeString(campaignId)
		parcel.writeString(startDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CydEnrollmentCampaignListItem> {
		override fun createFromParcel(parcel: Parcel): CydEnrollmentCampaignListItem {
			// Arguments are positional, so they bind to constructor parameters in declaration
			// order, which matches the write order above. A new field must go in the same slot in
			// the constructor, in writeToParcel and here. If it does not, every later value
			// shifts; for example, sfaId would land in targetPoint.
			return CydEnrollmentCampaignListItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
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

		/**
		 * The framework calls this to build typed arrays; every slot starts null.
		 */
		override fun newArray(size: Int): Array<CydEnrollmentCampaignListItem?> {
			return arrayOfNulls(size)
		}
	}
}
