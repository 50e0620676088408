/*
 * Holds one enrollment record that Gson fills from JSON and that Android can pass between
 * components in a Parcel. writeToParcel writes the kpiTarget list first, then the eight strings in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order. Adding,
 * removing or reordering a field means changing both methods together. Each list item is written
 * and read by SixSingleKpiTargetItem's own methods, nested inline in the same parcel.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names give the JSON keys; the Kotlin names may differ from them.
 */
data class SixSingleEnrollmentInfo(

	@field:SerializedName("kpi_target")
	var kpiTarget: List<SixSingleKpiTargetItem>? = null,

	@field:SerializedName("tc_campaign_id")
	var tcCampaignId: String? = null,

	@field:SerializedName("incentive")
	var incentive: String? = null,

	@field:SerializedName("alternative_ceiling")
	var alternativeCeiling: String? = null,

	@field:SerializedName("campaign_type")
	var campaignType: String? = null,

	@field:SerializedName("target_type")
	var targetType: String? = null,

	@field:SerializedName("capping")
	var capping: String? = null,

	@field:SerializedName("target")
	var target: String? = null,

	@field:SerializedName("slab")
	var slab: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0 marks a null list, 1 a present one followed by its size and items
		val kpiTarget = kpiTarget
		if (kpiTarget == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(kpiTarget.size)
			for (item in kpiTarget) {
				// Items have no per-item null flag, so reading depends on each item's creator
				// consuming exactly the two strings its writeToParcel wrote.
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(tcCampaignId)
		parcel.writeString(incentive)
		parcel.writeString(alternativeCeiling)
		parcel.writeString(campaignType)
		parcel.writeString(targetType)
		parcel.writeString(capping)
		parcel.writeString(target)
		parcel.writeString(slab)
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<SixSingleEnrollmentInfo> {
		override fun createFromParcel(parcel: Parcel): SixSingleEnrollmentInfo {
			val kpiTarget: ArrayList<SixSingleKpiTargetItem>?
			if (parcel.readInt() == 0) {
				kpiTarget = null
			} else {
				// Example: a two-item list is written as 1, 2, item, item and read here as flag 1,
				// size 2, then two creator calls; an empty list writes 1, 0 and comes back empty,
				// not null.
				val size = parcel.readInt()
				kpiTarget = ArrayList(size)
				repeat(size) {
					kpiTarget.add(SixSingleKpiTargetItem.CREATOR.createFromParcel(parcel))
				}
			}
			// Arguments are positional and must follow the write order, tcCampaignId first and
			// slab last.
			return SixSingleEnrollmentInfo(
				kpiTarget,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Android calls this to allocate arrays of this type; every slot starts null.
		 */
		override fun newArray(size: Int): Array<SixSingleEnrollmentInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SixSingleEnrollmentInfo> = Creator()
	}
}
