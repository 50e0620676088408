/*
 * Holds six-single enrollment details: optional enrollment info, a distributor code and an EL
 * number, with Gson keys for JSON. When parcelled, the nested info comes first behind a 0/1 flag,
 * followed by the two strings, and createFromParcel must use the same order.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SixSingleEnrollData constructor(

		@field:SerializedName("enrollment_info")
		val enrollmentInfo: SixSingleEnrollmentInfo? = null,

		@field:SerializedName("distributor_code")
		val distributorCode: String? = null,

		@field:SerializedName("el_number")
		val elNumber: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// Writes 0 when enrollmentInfo is null and 1 followed by its contents otherwise, so
			// the reader knows whether to call SixSingleEnrollmentInfo's creator.
			writeInt(if (enrollmentInfo == null) 0 else 1)
			enrollmentInfo?.writeToParcel(this, flags)
			// The strings come after the nested info, so the nested object must read back exactly
			// what it wrote, or these strings are read from the wrong place.
			writeString(distributorCode)
			writeString(elNumber)
		}
	}

	companion object CREATOR : Parcelable.Creator<SixSingleEnrollData> {
		override fun createFromParcel(parcel: Parcel): SixSingleEnrollData {
			return SixSingleEnrollData(
				if (parcel.readInt()==0) null else bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleEnrollmentInfo.CREATOR.createFromParcel(
					parcel
				),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SixSingleEnrollData?> {
			return arrayOfNulls(size)
		}
	}

}
