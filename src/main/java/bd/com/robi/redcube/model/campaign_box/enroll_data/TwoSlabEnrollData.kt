/*
 * Carries an enrollment info object plus a distributor code and another string, read from JSON by
 * Gson and passed in Parcels. The write order is a presence flag, the nested info when present,
 * then distributorCode and elNumber. createFromParcel reads in the same order, relying on
 * left-to-right argument evaluation.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwoSlabEnrollData(

	@field:SerializedName("enrollment_info")
	val enrollmentInfo: TwoSlabEnrollmentInfo? = null,

	@field:SerializedName("distributor_code")
	val distributorCode: String? = null,

	@field:SerializedName("el_number")
	val elNumber: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0 marks a null value, 1 a present one
		val enrollmentInfo = enrollmentInfo
		if (enrollmentInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested info must consume exactly what it writes, or the two strings after it
			// would be read from the wrong position.
			enrollmentInfo.writeToParcel(parcel, flags)
		}
		parcel.writeString(distributorCode)
		parcel.writeString(elNumber)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TwoSlabEnrollData> {
		override fun createFromParcel(parcel: Parcel): TwoSlabEnrollData {
			return TwoSlabEnrollData(
				if (parcel.readInt() == 0) null else TwoSlabEnrollmentInfo.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TwoSlabEnrollData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TwoSlabEnrollData> = Creator()
	}
}
