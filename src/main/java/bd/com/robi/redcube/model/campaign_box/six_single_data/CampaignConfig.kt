/*
 * Holds one campaign's configuration as received in JSON and lets it be passed between Android
 * components as a Parcelable. Gson fills the properties by the JSON key in each SerializedName
 * annotation. writeToParcel flattens the object into a Parcel, and the CREATOR companion rebuilds
 * it from that Parcel. The two sides share no field names, only the order of values, so the write
 * sequence and the read sequence must always match. Every value is kept as a raw string, and no
 * parsing or checking happens here.
 */
package bd.com.robi.redcube.model.campaign_box.six_single_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so any key missing from the JSON
 * stays null rather than failing. The constructor order of these 26 properties is the order that
 * writeToParcel writes and createFromParcel reads, so a new property must go in the same position
 * in all three places.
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


):Parcelable{

    // Writes one string per property, strictly in constructor order, and ignores flags.
    // writeString accepts null and readString returns it as null, so absent values survive the
    // round trip.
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

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
    // unmarshals this class from a Parcel or Bundle.
    companion object CREATOR : Parcelable.Creator<CampaignConfig> {
        /**
         * Reads 26 strings back by position into the constructor, in the same order they were
         * written. If one write were added or removed without a matching read, every later value
         * would shift by one slot; for example, startDate would receive the slabRangeSetting
         * string.
         */
        override fun createFromParcel(parcel: Parcel): CampaignConfig {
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
                parcel.readString())
        }

        /**
         * Gives the framework an array of the requested size with every slot null, which it fills
         * as it unmarshals a list.
         */
        override fun newArray(size: Int): Array<CampaignConfig?> {
            return arrayOfNulls(size)
        }
    }

}
