/*
 * Holds one campaign's configuration as read from JSON through Gson, and passes it between Android
 * components as a Parcelable. Every value is a nullable String, including ones that look numeric
 * or date-like, so any parsing is left to whoever reads it. writeToParcel writes all 26 fields in
 * declaration order, and createFromParcel reads them back by position into the constructor.
 * Changing the order, adding a field or removing one must therefore be done in both places the
 * same way.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignConfigTwoSlab (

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
): Parcelable{
    // Android finds this object through the CREATOR field that a Parcelable class must expose. The
    // object is the companion object, so it is reached as CampaignConfigTwoSlab.CREATOR.
    companion object CREATOR : Parcelable.Creator<CampaignConfigTwoSlab> {

        /**
         * Rebuilds an instance from a parcel written by writeToParcel. The fields carry no names
         * or tags in the parcel, so the read order is the only link to the write order.
         */
        override fun createFromParcel(parcel: Parcel): CampaignConfigTwoSlab {
            // There are 26 positional readString calls, and each fills the next constructor
            // parameter in turn. For example, the first call fills endDate and the fourteenth
            // fills id, matching the first and fourteenth writeString calls in writeToParcel.
            return CampaignConfigTwoSlab(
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
         * Returns an array of the requested size with every slot null, for Android to fill when it
         * unparcels an array of these objects.
         */
        override fun newArray(size: Int): Array<CampaignConfigTwoSlab?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because the object holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The flags value is ignored, since the output is the same whatever flags are passed.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // run makes out the receiver of the block, so each writeString below goes to the same
        // parcel. A null field is written as a null string, and readString returns it as null.
        out.run {
            writeString(endDate)
            writeString(enrollmentDays)
            writeString(perAmountToPoint)
            writeString(optOutDays)
            writeString(sortedBy)
            writeString(shiftingLimit)
            writeString(calculationType)
            writeString(campaignName)
            writeString(tcCampaignId)
            writeString(campaignDetails)
            writeString(fileType)
            writeString(bau)
            writeString(mainKpi)
            writeString(id)
            writeString(kpiBangla)
            writeString(clubShifting)
            writeString(campaignIncentive)
            writeString(startDate)
            writeString(slabRangeSetting)
            writeString(kpi)
            writeString(targetType)
            writeString(categoryType)
            writeString(brandId)
            writeString(incentiveCategory)
            writeString(tcCampaignType)
            writeString(category)
        }
    }
}
