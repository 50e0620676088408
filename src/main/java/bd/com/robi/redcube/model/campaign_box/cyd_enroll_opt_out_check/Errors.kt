/*
 * Holds the message and status strings of the error part of a response, read by Gson and parcelled
 * as two plain strings.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Errors(
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("status")
	val status: String? = null
) : Parcelable {

	/**
	 * Message is written before status. createFromParcel reads them in that same order, and null
	 * strings survive the round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	// Parcelable.Creator is responsible for creating instances of the Parcelable class
	companion object CREATOR : Parcelable.Creator<Errors> {
		override fun createFromParcel(parcel: Parcel): Errors {
			return Errors(
				message = parcel.readString(),
				status = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Errors?> {
			return arrayOfNulls(size)
		}
	}
}
