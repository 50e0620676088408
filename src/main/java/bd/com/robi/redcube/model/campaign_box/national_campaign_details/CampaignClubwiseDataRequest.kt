/*
 * Builds the request body for fetching club-wise campaign data and lets it be passed in a Parcel.
 * The @field: target puts each SerializedName on the backing field, which is where Gson looks up
 * JSON keys. When a caller omits hitPoint, the request carries the fixed default value.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignClubwiseDataRequest(

	@field:SerializedName("distributor_code")
	val distributorCode: String? = null,
	@field:SerializedName("current_incentive")
	val currentIncentive: String? = null,

	@field:SerializedName("tc_campaign")
	val tcCampaign: String? = null,

	@field:SerializedName("current_target")
	val currentTarget: String? = null,

	@field:SerializedName("config_id")
	val configId: String? = null,

	@field:SerializedName("el_number")
	val elNumber: String? = null,

	@field:SerializedName("club_id")
	val clubId: String? = null,

	@field:SerializedName("hit_point")
	val hitPoint: String = "redcube"

) : Parcelable {
	/**
	 * Reads eight strings in the order they were written. The last one uses !! because hitPoint is
	 * non-null. That holds because writeToParcel writes hitPoint from a non-null property, so a
	 * null never reaches this read.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!,
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(distributorCode)
		parcel.writeString(currentIncentive)
		parcel.writeString(tcCampaign)
		parcel.writeString(currentTarget)
		parcel.writeString(configId)
		parcel.writeString(elNumber)
		parcel.writeString(clubId)
		parcel.writeString(hitPoint)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<CampaignClubwiseDataRequest> {
		override fun createFromParcel(parcel: Parcel): CampaignClubwiseDataRequest {
			return CampaignClubwiseDataRequest(parcel)
		}

		override fun newArray(size: Int): Array<CampaignClubwiseDataRequest?> {
			return arrayOfNulls(size)
		}
	}
}
