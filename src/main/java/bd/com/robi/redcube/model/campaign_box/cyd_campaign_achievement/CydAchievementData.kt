/*
 * Holds a campaign achievement response that Gson maps from JSON, and lets Android pass it between
 * components as a Parcelable. The response carries campaign details, enrollment info, gift text, a
 * u_campaign integer and a list of enrollment detail entries. writeToParcel and the Parcel
 * constructor must use the same field order. Nested objects are written by their own writeToParcel
 * and rebuilt by their own creators.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydAchievementData(
    @SerializedName("cyd_camapign_details")
    val cydCamapignDetails: CydCamapignDetails? = null,
    @SerializedName("enrollment_info")
    val enrollmentInfo: EnrollmentInfo? = null,
    @SerializedName("gift_info")
    val giftInfo: String? = null,
    @SerializedName("u_campaign")
    val uCampaign: Int? = null,
    @SerializedName("enrollment_details")
    val enrollmentDetails: List<EnrollmentDetailsData>? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CydCamapignDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<EnrollmentInfo>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<EnrollmentDetailsData>(size).apply {
                // The list is read as a size and then exactly that many entries. For example, two
                // entries come back from the ints 1 and 2 followed by the two entries. An empty
                // list is written as 1 then 0, so it comes back as an empty list, not as null.
                repeat(size) { add(EnrollmentDetailsData.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * The field order here must match the constructor step for step, because a Parcel carries no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cydCamapignDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cydCamapignDetails.writeToParcel(parcel, flags)
        }
        if (enrollmentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enrollmentInfo.writeToParcel(parcel, flags)
        }
        // No presence flag is written here. The constructor reads this value back with a plain
        // readString at this same position.
        parcel.writeString(giftInfo)
        if (uCampaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uCampaign)
        }
        if (enrollmentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes in before the entries so that the reader knows how many entries to
            // read.
            parcel.writeInt(enrollmentDetails.size)
            for (data in enrollmentDetails) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<CydAchievementData> {
        override fun createFromParcel(parcel: Parcel): CydAchievementData {
            return CydAchievementData(parcel)
        }

        override fun newArray(size: Int): Array<CydAchievementData?> {
            return arrayOfNulls(size)
        }
    }
}
