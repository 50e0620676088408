/*
 * Wraps a single optional SixSingleEnrollData as the enroll_data JSON field and makes it a
 * Parcelable. In the parcel, an int presence flag comes first and is followed by the nested data
 * only when it exists.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SixSingleDataRequest constructor(

		@field:SerializedName("enroll_data")
		val enrollData: SixSingleEnrollData? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// The flag is written even when enrollData is null, because createFromParcel always
			// reads one int before it decides whether to read more.
			writeInt(if (enrollData == null) 0 else 1)
			enrollData?.writeToParcel(this, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<SixSingleDataRequest> {
		override fun createFromParcel(parcel: Parcel): SixSingleDataRequest {
			return SixSingleDataRequest(
				if (parcel.readInt()==0) null else bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleEnrollData.CREATOR.createFromParcel(
					parcel
				)
			)
		}

		override fun newArray(size: Int): Array<SixSingleDataRequest?> {
			return arrayOfNulls(size)
		}
	}

}
