/*
 * Holds one campaign's configuration as Gson reads it from JSON, with each value kept as a
 * nullable raw string under the JSON key named in its SerializedName annotation. The class is
 * Parcelable so it can be passed through Android Bundles and Intents. writeToParcel writes the 26
 * fields in constructor order, and the nested Creator reads them back positionally. Those two
 * sequences must stay in step, and the companion's CREATOR is how the framework reaches the
 * Creator.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON stay null. Dates, amounts and ids are not parsed here.
 */
data class CampaignConfig(
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("enrollment_days") val enrollmentDays: String? = null,
    @SerializedName("per_amount_to_point") val perAmountToPoint: String? = null,
    @SerializedName("opt_out_days") val optOutDays: String? = null,
    @SerializedName("sorted_by") val sortedBy: String? = null,
    @SerializedName("shifting_limit") val shiftingLimit: String? = null,
    @SerializedName("calculation_type") val calculationType: String? = null,
    @SerializedName("campaign_name") val campaignName: String? = null,
    @SerializedName("tc_campaign_id") val tcCampaignId: String? = null,
    @SerializedName("campaign_details") val campaignDetails: String? = null,
    @SerializedName("file_type") val fileType: String? = null,
    @SerializedName("bau") val bau: String? = null,
    @SerializedName("main_kpi") val mainKpi: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("kpi_bangla") val kpiBangla: String? = null,
    @SerializedName("club_shifting") val clubShifting: String? = null,
    @SerializedName("campaign_incentive") val campaignIncentive: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("slab_range_setting") val slabRangeSetting: String? = null,
    @SerializedName("kpi") val kpi: String? = null,
    @SerializedName("target_type") val targetType: String? = null,
    @SerializedName("category_type") val categoryType: String? = null,
    @SerializedName("brand_id") val brandId: String? = null,
    @SerializedName("incentive_category") val incentiveCategory: String? = null,
    @SerializedName("tc_campaign_type") val tcCampaignType: String? = null,
    @SerializedName("category") val category: String? = null
) : Parcelable {

    // writeString accepts null, so absent fields survive the round trip as null. To add a field,
    // add a write here and a readString at the same position in createFromParcel, or every later
    // value shifts into the wrong property.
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

    // Returns 0 because nothing but strings is written, so no file descriptors are involved.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CampaignConfig> {
        override fun createFromParcel(parcel: Parcel): CampaignConfig {
            // Arguments are positional, and each readString takes the next string in write order.
            // For example, the 14th read lands in id because id was the 14th value written.
            return CampaignConfig(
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
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CampaignConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on CampaignConfig itself, which is where
         * Parcelable unmarshalling looks for it; without it the framework would not find the
         * Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignConfig> = Creator()
    }
}
