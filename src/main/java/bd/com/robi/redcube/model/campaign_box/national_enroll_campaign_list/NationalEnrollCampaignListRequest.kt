/*
 * Request body carrying one nullable elNumber that Gson serializes as "el_number". In a Parcel it
 * is just that one string, read back by CREATOR.
 */
package bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalEnrollCampaignListRequest(
	@field:SerializedName("el_number")
	val elNumber: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(elNumber)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NationalEnrollCampaignListRequest> {
		override fun createFromParcel(parcel: Parcel): NationalEnrollCampaignListRequest {
			// A null elNumber is written as null and read back as null.
			return NationalEnrollCampaignListRequest(
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<NationalEnrollCampaignListRequest?> {
			return arrayOfNulls(size)
		}
	}
}
