/*
 * Holds the body of a national withdraw campaign request, with each property named by its
 * snake_case JSON key for Gson. It is also a Parcelable, so it can travel between Android
 * components. writeToParcel and createFromParcel depend on each other: each writes or reads seven
 * strings by position alone.
 */
package bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalWithdrawCampaignRequest(

	@field:SerializedName("el_number")
	val elNumber: String? = null,

	@field:SerializedName("campaign_type")
	val campaignType: String? = null,

	@field:SerializedName("scope")
	val scope: String? = null,

	@field:SerializedName("dh_code")
	val dhCode: String? = null,

	@field:SerializedName("deleted_by")
	val deletedBy: String? = null,

	@field:SerializedName("campaign_id")
	val campaignId: String? = null,

	@field:SerializedName("enrollment_id")
	val enrollmentId: String? = null
) : Parcelable {

	/**
	 * Field order here is the wire format: adding, removing or reordering a property must be
	 * mirrored in createFromParcel, or values land in the wrong fields.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(elNumber)
		parcel.writeString(campaignType)
		parcel.writeString(scope)
		parcel.writeString(dhCode)
		parcel.writeString(deletedBy)
		parcel.writeString(campaignId)
		parcel.writeString(enrollmentId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NationalWithdrawCampaignRequest> {
		override fun createFromParcel(parcel: Parcel): NationalWithdrawCampaignRequest {
			// Arguments map by position to elNumber, campaignType, scope, dhCode, deletedBy,
			// campaignId, enrollmentId, exactly as written.
			return NationalWithdrawCampaignRequest(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<NationalWithdrawCampaignRequest?> {
			return arrayOfNulls(size)
		}
	}
}
