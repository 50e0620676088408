/*
 * Carries one enrollment record as ten nullable strings mapped from JSON keys by Gson. Points,
 * flags, the gift slab and cash are all kept as text, not numbers. Parceling writes the ten
 * strings in declaration order, and Creator reads them back by position into the constructor, so
 * the two lists must stay aligned field for field.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EnrollmentData(
    @SerializedName("tc_campaign_id")
    val tcCampaignId: String? = null,
    @SerializedName("umbrella_flag")
    val umbrellaFlag: String? = null,
    @SerializedName("achievement_point")
    val achievementPoint: String? = null,
    @SerializedName("target_point")
    val targetPoint: String? = null,
    @SerializedName("el_number")
    val elNumber: String? = null,
    @SerializedName("enroll_flag")
    val enrollFlag: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("gift_slab")
    val giftSlab: String? = null,
    @SerializedName("cash")
    val cash: String? = null,
    @SerializedName("remarks")
    val remarks: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each null string is written and read back as null without a flag. A record with only id set
     * round-trips with the other nine fields still null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tcCampaignId)
        dest.writeString(umbrellaFlag)
        dest.writeString(achievementPoint)
        dest.writeString(targetPoint)
        dest.writeString(elNumber)
        dest.writeString(enrollFlag)
        dest.writeString(id)
        dest.writeString(giftSlab)
        dest.writeString(cash)
        dest.writeString(remarks)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrollmentData> = Creator()
    }

    class Creator : Parcelable.Creator<EnrollmentData> {
        override fun createFromParcel(parcel: Parcel): EnrollmentData {
            // Swapping two reads here would not fail, because every argument has the same type;
            // the two values would silently land in each other's fields.
            return EnrollmentData(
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

        override fun newArray(size: Int): Array<EnrollmentData?> {
            return arrayOfNulls(size)
        }
    }
}
