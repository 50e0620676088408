/*
 * Carries an enrollment request with a campaign id, an EL number, a DH code and optional nested
 * enroll data, using Gson key names for JSON. As a Parcelable, it writes the three strings, then a
 * presence flag, then the nested object. createFromParcel reads them back in that same order.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OneSlabwiseDataRequest constructor(

		@field:SerializedName("tc_campaign_id")
		val tcCampaignId: String? = null,

		@field:SerializedName("el_number")
		val elNumber: String? = null,

		@field:SerializedName("dh_code")
		val dhCode: String? = null,

		@field:SerializedName("enroll_data")
		val enrollData: OneSlabEnrollData? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(tcCampaignId)
			writeString(elNumber)
			writeString(dhCode)
			// A flag of 1 means OneSlabEnrollData follows in the parcel and 0 means it is absent,
			// so a null field still takes one int slot.
			writeInt(if (enrollData == null) 0 else 1)
			enrollData?.writeToParcel(this, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<OneSlabwiseDataRequest> {
		override fun createFromParcel(parcel: Parcel): OneSlabwiseDataRequest {
			// When the flag is 0, enrollData is null and nothing more is read; any other value
			// hands the rest of the parcel to the creator that parcelize provides for
			// OneSlabEnrollData.
			return OneSlabwiseDataRequest(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt()==0) null else parcelableCreator<OneSlabEnrollData>().createFromParcel(
					parcel
				)
			)
		}

		override fun newArray(size: Int): Array<OneSlabwiseDataRequest?> {
			return arrayOfNulls(size)
		}
	}

}
