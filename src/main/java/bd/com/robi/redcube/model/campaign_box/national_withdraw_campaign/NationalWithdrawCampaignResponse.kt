/*
 * Wraps a response carrying a list of strings and an optional Errors object, filled by Gson from
 * the "data" and "errors" keys. Its Parcelable form stores the list first, then an int flag and
 * the nested Errors fields only when errors is present.
 */
package bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalWithdrawCampaignResponse(

	@field:SerializedName("data")
	val data: List<String>? = null,

	@field:SerializedName("errors")
	val errors: Errors? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list is written as a length of -1, which createStringArrayList reads back as
		// null.
		parcel.writeStringList(data)
		// presence flag followed by the nested errors object
		if (errors == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Errors writes its two strings straight into this parcel, so Errors.CREATOR must read
			// exactly those two strings and nothing more.
			errors.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NationalWithdrawCampaignResponse> {
		override fun createFromParcel(parcel: Parcel): NationalWithdrawCampaignResponse {
			return NationalWithdrawCampaignResponse(
				parcel.createStringArrayList(),
				if (parcel.readInt() == 0) null else Errors.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<NationalWithdrawCampaignResponse?> {
			return arrayOfNulls(size)
		}
	}
}
