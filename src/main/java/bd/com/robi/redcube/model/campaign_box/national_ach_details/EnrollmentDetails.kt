/*
 * Holds one enrollment record whose eight values Gson fills from the keys named in SerializedName,
 * and lets it travel between Android components as a Parcelable. Every value, amounts and points
 * included, stays a nullable string, so callers must parse numbers themselves.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EnrollmentDetails(

    @SerializedName("achievement_amount")
    val achievementAmount: String? = null,

    @SerializedName("tc_campaign_id")
    val tcCampaignId: String? = null,

    @SerializedName("umbrella_flag")
    val umbrellaFlag: String? = null,

    @SerializedName("achievement_point")
    val achievementPoint: String? = null,

    @SerializedName("target_amount")
    val targetAmount: String? = null,

    @SerializedName("target_point")
    val targetPoint: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("winning_status")
    val winningStatus: String? = null
) : Parcelable {

    /**
     * The write order is the parcel layout: createFromParcel reads the same eight strings
     * positionally, so reordering, adding or dropping a write without the matching read shifts
     * every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(achievementAmount)
        parcel.writeString(tcCampaignId)
        parcel.writeString(umbrellaFlag)
        parcel.writeString(achievementPoint)
        parcel.writeString(targetAmount)
        parcel.writeString(targetPoint)
        parcel.writeString(id)
        parcel.writeString(winningStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EnrollmentDetails> {
        override fun createFromParcel(parcel: Parcel): EnrollmentDetails {
            // The first readString fills achievementAmount and the eighth fills winningStatus; a
            // null written earlier comes back as null.
            return EnrollmentDetails(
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

        override fun newArray(size: Int): Array<EnrollmentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrollmentDetails> = Creator()
    }
}
