/*
 * Holds campaign target and incentive settings that Gson fills from JSON keys named in the
 * annotations, and lets them cross a Parcel. writeToParcel emits every field in one fixed
 * sequence, and Creator.createFromParcel reads them back in exactly that sequence, so adding,
 * removing or reordering a field on one side must be mirrored on the other. The nested target list
 * is written as a count followed by each item's own parcel data, and is rebuilt through that item
 * type's CREATOR.
 */
package bd.com.robi.redcube.model.campaign_box.six_single_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TargetConfig(
	@SerializedName("calculation_type")
	val calculationType: String? = null,

	@SerializedName("alternative_ceiling")
	val alternativeCeiling: String? = null,

	@SerializedName("incentive_category")
	val incentiveCategory: String? = null,

	@SerializedName("incentive_type")
	val incentiveType: String? = null,

	@SerializedName("total_target")
	val totalTarget: Int? = null,

	@SerializedName("kpi_wise_target")
	val kpiWiseTarget: List<KpiWiseTargetItemSixSingle>? = null,

	@SerializedName("capping_label_tgt")
	val cappingLabelTgt: String? = null,

	@SerializedName("total_incentive")
	val totalIncentive: Int? = null,

	@SerializedName("capping_type")
	val cappingType: String? = null,

	@SerializedName("slab")
	val slab: String? = null
): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(calculationType)
		parcel.writeString(alternativeCeiling)
		parcel.writeString(incentiveCategory)
		parcel.writeString(incentiveType)
		// Nullable values are written as a presence flag followed by the value
		if (totalTarget == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalTarget)
		}
		if (kpiWiseTarget == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count lets the reader know how many items follow; an empty list writes flag 1
			// and size 0, so it comes back as an empty list, not null.
			parcel.writeInt(kpiWiseTarget.size)
			for (item in kpiWiseTarget) {
				// The reader relies on KpiWiseTargetItemSixSingle.CREATOR consuming exactly the
				// values each item writes here.
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(cappingLabelTgt)
		if (totalIncentive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalIncentive)
		}
		parcel.writeString(cappingType)
		parcel.writeString(slab)
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<TargetConfig> {
		override fun createFromParcel(parcel: Parcel): TargetConfig {
			val calculationType = parcel.readString()
			val alternativeCeiling = parcel.readString()
			val incentiveCategory = parcel.readString()
			val incentiveType = parcel.readString()
			// The second readInt runs only when the flag is 1: the values 1 then 42 give 42, while
			// a single 0 gives null and consumes one int.
			val totalTarget = if (parcel.readInt() == 0) null else parcel.readInt()
			val kpiWiseTarget = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				// Capacity is preset to the written count, and repeat adds exactly that many
				// items.
				ArrayList<KpiWiseTargetItemSixSingle>(size).apply {
					repeat(size) {
						add(KpiWiseTargetItemSixSingle.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val cappingLabelTgt = parcel.readString()
			val totalIncentive = if (parcel.readInt() == 0) null else parcel.readInt()
			val cappingType = parcel.readString()
			val slab = parcel.readString()
			return TargetConfig(
				calculationType = calculationType,
				alternativeCeiling = alternativeCeiling,
				incentiveCategory = incentiveCategory,
				incentiveType = incentiveType,
				totalTarget = totalTarget,
				kpiWiseTarget = kpiWiseTarget,
				cappingLabelTgt = cappingLabelTgt,
				totalIncentive = totalIncentive,
				cappingType = cappingType,
				slab = slab
			)
		}

		override fun newArray(size: Int): Array<TargetConfig?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TargetConfig> = Creator()
	}
}
