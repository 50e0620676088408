/*
 * Holds one KPI id and its target as strings, parsed from JSON by Gson and passed in Parcels.
 * writeToParcel and createFromParcel use the same order, kpiId then target.
 * SixSingleEnrollmentInfo nests these records inline for its kpiTarget list.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SixSingleKpiTargetItem(

	@field:SerializedName("kpi_id")
	val kpiId: String? = null,

	@field:SerializedName("target")
	val target: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(kpiId)
		parcel.writeString(target)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<SixSingleKpiTargetItem> {
		override fun createFromParcel(parcel: Parcel): SixSingleKpiTargetItem {
			// Nullable readString results map onto the nullable fields, so null values survive the
			// round trip.
			return SixSingleKpiTargetItem(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SixSingleKpiTargetItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SixSingleKpiTargetItem> = Creator()
	}
}
