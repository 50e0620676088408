/*
 * Holds one KPI target entry that Gson fills from the JSON keys named in each SerializedName
 * annotation, and lets it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel depend on each other: both walk the nine fields in the same fixed
 * order, so adding or moving a field means changing both.
 */
package bd.com.robi.redcube.model.campaign_box.six_single_data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KpiWiseTargetItemSixSingle(

	@field:SerializedName("unit")
	val unit: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("tgt_type")
	val tgtType: String? = null,

	@field:SerializedName("kpi_id")
	val kpiId: String? = null,

	@field:SerializedName("capping")
	val capping: String? = null,

	@field:SerializedName("above_amount")
	val aboveAmount: String? = null,

	@field:SerializedName("kpi_bangla")
	val kpiBangla: String? = null,

	@field:SerializedName("target")
	val target: Int = 0,

	@field:SerializedName("brand_id")
	val brandId: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(unit)
		parcel.writeString(amount)
		parcel.writeString(tgtType)
		parcel.writeString(kpiId)
		parcel.writeString(capping)
		parcel.writeString(aboveAmount)
		parcel.writeString(kpiBangla)
		// target is a non-null Int, so it goes in as a plain int with no null handling, unlike the
		// nullable strings around it.
		parcel.writeInt(target)
		parcel.writeString(brandId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<KpiWiseTargetItemSixSingle> {
		/**
		 * Values are read back positionally in write order: seven strings, then the int for
		 * target, then brandId. Reading in any other order would silently put values into the
		 * wrong fields.
		 */
		override fun createFromParcel(parcel: Parcel): KpiWiseTargetItemSixSingle {
			return KpiWiseTargetItemSixSingle(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<KpiWiseTargetItemSixSingle?> {
			return arrayOfNulls(size)
		}
	}
}
