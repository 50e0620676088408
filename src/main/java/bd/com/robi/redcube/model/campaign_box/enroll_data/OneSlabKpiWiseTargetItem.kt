/*
 * Holds one KPI's name, its Bangla label and its minimum target as optional strings, which Gson
 * reads and writes under the snake_case keys, and which Android components pass around as a
 * Parcelable.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OneSlabKpiWiseTargetItem constructor(

	@field:SerializedName("kpi")
	val kpi: String? = null,

	@field:SerializedName("kpi_bangla")
	val kpiBangla: String? = null,

	@field:SerializedName("minimum_target")
	val minimumTarget: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes kpi, kpiBangla, then minimumTarget; createFromParcel reads them back by position, so
	 * both orders must stay the same or the fields arrive swapped.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(kpi)
			writeString(kpiBangla)
			writeString(minimumTarget)
		}
	}

	companion object CREATOR : Parcelable.Creator<OneSlabKpiWiseTargetItem> {
		/**
		 * Each readString may return null, which matches the nullable fields.
		 */
		override fun createFromParcel(parcel: Parcel): OneSlabKpiWiseTargetItem {
			return OneSlabKpiWiseTargetItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<OneSlabKpiWiseTargetItem?> {
			return arrayOfNulls(size)
		}
	}

}
