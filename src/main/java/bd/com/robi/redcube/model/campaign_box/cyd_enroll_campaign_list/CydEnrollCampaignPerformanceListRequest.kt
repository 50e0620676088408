/*
 * Request naming a distributor code and an el_number, sent by Gson under snake_case keys and
 * parcelled as two strings in that order.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydEnrollCampaignPerformanceListRequest(

	@field:SerializedName("distributor_code")
	var distributorCode: String,

	@field:SerializedName("el_number")
	var elNumber: String

) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(distributorCode)
		dest.writeString(elNumber)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CydEnrollCampaignPerformanceListRequest> {
		/**
		 * Both reads use !!, so a parcel that holds nulls or too few strings throws instead of
		 * building a request; reads follow the write order, distributorCode then elNumber.
		 */
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			CydEnrollCampaignPerformanceListRequest(
				readString()!!,
				readString()!!)
		}

		override fun newArray(size: Int): Array<CydEnrollCampaignPerformanceListRequest?> {
			return arrayOfNulls(size)
		}
	}
}
