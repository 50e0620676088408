/*
 * Maps the "success" flag of a logout reply and packs it into a Parcel as ints, keeping null, true
 * and false apart.
 */
package bd.com.robi.redcube.model.bp_logout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpLogoutResponse(
	@SerializedName("success")
	val success: Boolean? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0/1 marks whether a value follows
		if (success == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, true writes 1 then 1, false writes 1 then 0, and null writes a single
			// 0.
			parcel.writeInt(if (success) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BpLogoutResponse> {
		override fun createFromParcel(parcel: Parcel): BpLogoutResponse {
			return BpLogoutResponse(
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<BpLogoutResponse?> {
			return arrayOfNulls(size)
		}
	}
}
