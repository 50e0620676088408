/*
 * Wraps one TwoSlabEnrollData under the "enroll_data" JSON key and makes it parcelable.
 * writeToParcel writes a presence flag and, when the value is present, hands the rest of the
 * parcel to the nested object's own writeToParcel. createFromParcel reads the flag first and then
 * calls TwoSlabEnrollData.CREATOR.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwoSlabDataRequest(

	@field:SerializedName("enroll_data")
	val enrollData: TwoSlabEnrollData? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0 marks a null value, 1 a present one
		val enrollData = enrollData
		if (enrollData == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			enrollData.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TwoSlabDataRequest> {
		override fun createFromParcel(parcel: Parcel): TwoSlabDataRequest {
			return TwoSlabDataRequest(
				if (parcel.readInt() == 0) null else TwoSlabEnrollData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<TwoSlabDataRequest?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TwoSlabDataRequest> = Creator()
	}
}
