/*
 * Holds a message and status string pair mapped by Gson. It is parceled by writing message then
 * status, and read back in that same order.
 */
package bd.com.robi.redcube.model.campaign_box.status_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StatusData(
	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: String? = null
): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeString(status)
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<StatusData> {
		override fun createFromParcel(parcel: Parcel): StatusData {
			// Named arguments are evaluated in source order, so message is read before status,
			// matching the write order.
			return StatusData(
				message = parcel.readString(),
				status = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<StatusData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StatusData> = Creator()
	}
}
