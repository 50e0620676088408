/*
 * Holds the error message and status that Gson reads from the "message" and "status" JSON keys,
 * and lets Android pass them between components as a Parcelable.
 */
package bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Errors(

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Errors> {
		override fun createFromParcel(parcel: Parcel): Errors {
			// Reads the two strings back in the same order writeToParcel wrote them, so a null
			// field comes back as null.
			return Errors(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Errors?> {
			return arrayOfNulls(size)
		}
	}
}
