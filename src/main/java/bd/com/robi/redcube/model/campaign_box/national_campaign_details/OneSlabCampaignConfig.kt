/*
 * Holds one campaign configuration record read from JSON and lets it travel between Android
 * components as a Parcelable. Each of the 26 properties is tied to a JSON key through
 * SerializedName. Parceling is positional: writeToParcel writes the properties in declaration
 * order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a String? that defaults to null, so a missing JSON key leaves it null. Values
 * such as dates, days or amounts stay as text, whatever their key.
 */
data class OneSlabCampaignConfig(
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
        val category: String? = null,
):Parcelable{
    // Reads 26 strings by position, because a Parcel stores no field names. The order must match
    // writeToParcel exactly. When adding or removing a property, change both places at the same
    // position, or every later field shifts. For example, a read dropped after endDate would put
    // optOutDays into perAmountToPoint. Nulls written by writeString come back as null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // The flags value is ignored. The writes follow declaration order, which the Parcel
    // constructor relies on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(enrollmentDays)
        parcel.writeString(perAmountToPoint)
        parcel.writeString(optOutDays)
        parcel.writeString(sortedBy)
        parcel.writeString(shiftingLimit)
        parcel.writeString(calculationType)
        parcel.writeString(campaignName)
        parcel.writeString(tcCampaignId)
        parcel.writeString(campaignDetails)
        parcel.writeString(fileType)
        parcel.writeString(bau)
        parcel.writeString(mainKpi)
        parcel.writeString(id)
        parcel.writeString(kpiBangla)
        parcel.writeString(clubShifting)
        parcel.writeString(campaignIncentive)
        parcel.writeString(startDate)
        parcel.writeString(slabRangeSetting)
        parcel.writeString(kpi)
        parcel.writeString(targetType)
        parcel.writeString(categoryType)
        parcel.writeString(brandId)
        parcel.writeString(incentiveCategory)
        parcel.writeString(tcCampaignType)
        parcel.writeString(category)
    }

    // Returns 0 because the object holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that it compiles to the static CREATOR field the Android
    // Parcelable runtime looks up when it rebuilds the object.
    companion object CREATOR : Parcelable.Creator<OneSlabCampaignConfig> {
        /**
         * Delegates to the secondary constructor, which does the positional reads.
         */
        override fun createFromParcel(parcel: Parcel): OneSlabCampaignConfig {
            return OneSlabCampaignConfig(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<OneSlabCampaignConfig?> {
            return arrayOfNulls(size)
        }
    }
}
