/*
 * Holds a campaign's retail brand, configuration, qualifiers and regional capping list, filled by
 * Gson and passed between Android components as a Parcelable. Gson matches three properties,
 * kpiInteractionData, airtelQualifier and robiQualifier, by their own names because they carry no
 * SerializedName. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * must read them back in that same order. The nested CampaignConfig, TargetConfig and Capping
 * objects write into and read from the same parcel, so their own read and write methods must also
 * stay in step.
 */
package bd.com.robi.redcube.model.campaign_box.six_single_data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SixSingleData(

	@field:SerializedName("retail_brand")
	val retailBrand: String? = null,

	@field:SerializedName("campaign_config")
	val campaignConfig: CampaignConfig? = null,

	val kpiInteractionData: Boolean? = null,

	val airtelQualifier: List<String>? = null,

	@field:SerializedName("target_config")
	val targetConfig: TargetConfig? = null,

	@field:SerializedName("enrollment_status")
	val enrollmentStatus: Int = 0,

	val robiQualifier: List<String>? = null,

	@field:SerializedName("regional_capping")
	val regionalCapping: List<Capping>? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(retailBrand)
		// Nullable values are preceded by a 0/1 presence marker
		if (campaignConfig == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			campaignConfig.writeToParcel(parcel, flags)
		}
		if (kpiInteractionData == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean becomes two ints, a presence marker and then the value: true is written
			// as 1,1, false as 1,0 and null as 0.
			parcel.writeInt(if (kpiInteractionData) 1 else 0)
		}
		// writeStringList also records null lists, so createStringArrayList can read them back as
		// null without a separate marker.
		parcel.writeStringList(airtelQualifier)
		if (targetConfig == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			targetConfig.writeToParcel(parcel, flags)
		}
		parcel.writeInt(enrollmentStatus)
		parcel.writeStringList(robiQualifier)
		if (regionalCapping == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count comes before the items so the reader knows how many Capping entries to
			// read. An empty list is written as 1,0 and reads back as an empty list, not as null.
			parcel.writeInt(regionalCapping.size)
			for (capping in regionalCapping) {
				capping.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SixSingleData> {
		override fun createFromParcel(parcel: Parcel): SixSingleData {
			val retailBrand = parcel.readString()
			// The presence int is read first. Only when it is nonzero does the nested creator
			// consume the CampaignConfig fields that follow it.
			val campaignConfig = if (parcel.readInt() == 0) null else CampaignConfig.CREATOR.createFromParcel(parcel)
			// After a nonzero marker, any nonzero value is read as true.
			val kpiInteractionData = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val airtelQualifier = parcel.createStringArrayList()
			val targetConfig = if (parcel.readInt() == 0) null else TargetConfig.CREATOR.createFromParcel(parcel)
			val enrollmentStatus = parcel.readInt()
			val robiQualifier = parcel.createStringArrayList()
			val regionalCapping: ArrayList<Capping>?
			if (parcel.readInt() == 0) {
				regionalCapping = null
			} else {
				val size = parcel.readInt()
				regionalCapping = ArrayList(size)
				repeat(size) {
					regionalCapping.add(Capping.CREATOR.createFromParcel(parcel))
				}
			}
			// The arguments are positional, so they must stay in the same order as the constructor
			// parameters.
			return SixSingleData(
				retailBrand,
				campaignConfig,
				kpiInteractionData,
				airtelQualifier,
				targetConfig,
				enrollmentStatus,
				robiQualifier,
				regionalCapping
			)
		}

		override fun newArray(size: Int): Array<SixSingleData?> {
			return arrayOfNulls(size)
		}
	}
}
