/*
 * Maps the message, details and type of an otp reply from JSON, and moves them through a Parcel as
 * three nullable strings written and read in a fixed order.
 */
package bd.com.robi.redcube.model.bp_password_reset_revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpRevampOtpResponse(
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("details")
	val details: String? = null,
	@SerializedName("type")
	val type: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeString(details)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BpRevampOtpResponse> {
		override fun createFromParcel(parcel: Parcel): BpRevampOtpResponse {
			// Each read may return null, which fits the nullable fields, so a reply missing any
			// key survives the round trip.
			return BpRevampOtpResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<BpRevampOtpResponse?> {
			return arrayOfNulls(size)
		}
	}
}
