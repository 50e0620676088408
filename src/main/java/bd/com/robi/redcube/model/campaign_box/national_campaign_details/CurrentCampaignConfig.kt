package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a nullable String defaulting to null, so a missing JSON key or an empty
 * constructor call yields nulls, not exceptions; numeric and date values stay as raw text and must
 * be parsed by callers.
 */
data class CurrentCampaignConfig(
	@c_2("end_date")
	val endDate: String? = null,

	@c_2("enrollment_days")
	val enrollmentDays: String? = null,

	@c_2("per_amount_to_point")
	val perAmountToPoint: String? = null,

	@c_2("opt_out_days")
	val optOutDays: String? = null,

	@c_2("sorted_by")
	val sortedBy: String? = null,

	@c_2("shifting_limit")
	val shiftingLimit: String? = null,

	@c_2("calculation_type")
	val calculationType: String? = null,

	@c_2("campaign_name")
	val campaignName: String? = null,

	@c_2("tc_campaign_id")
	val tcCampaignId: String? = null,

	@c_2("campaign_details")
	val campaignDetails: String? = null,

	@c_2("file_type")
	val fileType: String? = null,

	@c_2("bau")
	val bau: String? = null,

	@c_2("main_kpi")
	val mainKpi: String? = null,

	@c_2("id")
	val id: String? = null,

	@c_2("kpi_bangla")
	val kpiBangla: String? = null,

	@c_2("club_shifting")
	val clubShifting: String? = null,

	@c_2("campaign_incentive")
	val campaignIncentive: String? = null,

	@c_2("start_date")
	val startDate: String? = null,

	@c_2("slab_range_setting")
	val slabRangeSetting: String? = null,

	@c_2("kpi")
	val kpi: String? = null,

	@c_2("target_type")
	val targetType: String? = null,

	@c_2("category_type")
	val categoryType: String? = null,

	@c_2("brand_id")
	val brandId: String? = null,

	@c_2("incentive_category")
	val incentiveCategory: String? = null,

	@c_2("tc_campaign_type")
	val tcCampaignType: String? = null,

	@c_2("category")
	val category: String? = null
):Parcelable {
	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes all 26 fields in constructor-parameter order; createFromParcel reads them back
	 * positionally, so adding, removing or reordering a field here must be mirrored there or
	 * values land in the wrong properties.
	 */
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

	class Creator : Parcelable.Creator<CurrentCampaignConfig> {
		// Reads the fields in the same order writeToParcel writes them
		override fun createFromParcel(parcel: Parcel): CurrentCampaignConfig {
			// Kotlin evaluates the arguments left to right, so the 26 readString calls map onto
			// endDate through category in declaration order; a null written by writeString reads
			// back as null.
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

		override fun newArray(size: Int): Array<CurrentCampaignConfig?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CurrentCampaignConfig> = Creator()
	}

}
