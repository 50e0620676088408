/*
 * Holds one campaign configuration read from JSON by Gson and lets it travel between Android
 * components as a Parcelable. The keys named in @SerializedName map the response onto 26 nullable
 * String properties. writeToParcel flattens them in constructor order, and Creator rebuilds the
 * object by reading them back in that same order. The Android framework finds Creator through the
 * static CREATOR field.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every value is held as a nullable String, dates and amounts included, so callers must parse them
 * themselves. Because every parameter has a default, a key missing from the JSON leaves that
 * property null.
 */
data class CurrentCampaignConfig(
	@SerializedName("end_date")
	val endDate: String? = null,

	@SerializedName("enrollment_days")
	val enrollmentDays: String? = null,

	@SerializedName("per_amount_to_point")
	val perAmountToPoint: String? = null,

	@SerializedName("opt_out_days")
	val optOutDays: String? = null,

	@SerializedName("sorted_by")
	val sortedBy: String? = null,

	@SerializedName("shifting_limit")
	val shiftingLimit: String? = null,

	@SerializedName("calculation_type")
	val calculationType: String? = null,

	@SerializedName("campaign_name")
	val campaignName: String? = null,

	@SerializedName("tc_campaign_id")
	val tcCampaignId: String? = null,

	@SerializedName("campaign_details")
	val campaignDetails: String? = null,

	@SerializedName("file_type")
	val fileType: String? = null,

	@SerializedName("bau")
	val bau: String? = null,

	@SerializedName("main_kpi")
	val mainKpi: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("kpi_bangla")
	val kpiBangla: String? = null,

	@SerializedName("club_shifting")
	val clubShifting: String? = null,

	@SerializedName("campaign_incentive")
	val campaignIncentive: String? = null,

	@SerializedName("start_date")
	val startDate: String? = null,

	@SerializedName("slab_range_setting")
	val slabRangeSetting: String? = null,

	@SerializedName("kpi")
	val kpi: String? = null,

	@SerializedName("target_type")
	val targetType: String? = null,

	@SerializedName("category_type")
	val categoryType: String? = null,

	@SerializedName("brand_id")
	val brandId: String? = null,

	@SerializedName("incentive_category")
	val incentiveCategory: String? = null,

	@SerializedName("tc_campaign_type")
	val tcCampaignType: String? = null,

	@SerializedName("category")
	val category: String? = null
):Parcelable {
	// Zero means the parcel carries no file descriptors, which holds because only strings are
	// written.
	override fun describeContents(): Int {
		return 0
	}

	// The write order is the wire format, so this list must stay in step with the constructor
	// parameters and with createFromParcel. A null property is written as a null string and comes
	// back as null.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(endDate)
		out.writeString(enrollmentDays)
		out.writeString(perAmountToPoint)
		out.writeString(optOutDays)
		out.writeString(sortedBy)
		out.writeString(shiftingLimit)
		out.writeString(calculationType)
		out.writeString(campaignName)
		out.writeString(tcCampaignId)
		out.writeString(campaignDetails)
		out.writeString(fileType)
		out.writeString(bau)
		out.writeString(mainKpi)
		out.writeString(id)
		out.writeString(kpiBangla)
		out.writeString(clubShifting)
		out.writeString(campaignIncentive)
		out.writeString(startDate)
		out.writeString(slabRangeSetting)
		out.writeString(kpi)
		out.writeString(targetType)
		out.writeString(categoryType)
		out.writeString(brandId)
		out.writeString(incentiveCategory)
		out.writeString(tcCampaignType)
		out.writeString(category)
	}

	// Rebuilds the object purely by position, because the parcel records no field names.
	class Creator : Parcelable.Creator<CurrentCampaignConfig> {
		// Reads the fields in the same order writeToParcel writes them
		override fun createFromParcel(parcel: Parcel): CurrentCampaignConfig {
			// The nth readString fills the nth constructor parameter. If a field is added or moved
			// without matching the write order, every later value shifts into the wrong property,
			// with no error raised.
			return CurrentCampaignConfig(
				parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString()
			)
		}

		/**
		 * Gives the framework an empty array of the right type for bulk unparceling.
		 */
		override fun newArray(size: Int): Array<CurrentCampaignConfig?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CurrentCampaignConfig> = Creator()
	}

}
