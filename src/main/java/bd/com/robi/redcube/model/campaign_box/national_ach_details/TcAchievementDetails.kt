/*
 * Groups the umbrella flag, enrollment data, campaign info and enrollment detail items of an
 * achievement details payload, and makes the whole tree Parcelable. Each field is written as a
 * presence flag followed by its own payload. The secondary constructor reads the four fields back
 * in the same order and passes nested reads to each type's creator. For CampaignInfo and
 * EnrollmentDetailsItem, that creator comes from kotlinx.parcelize's parcelableCreator, which
 * looks up the creator of the given Parcelable type; the other types use a named CREATOR.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * enrollmentDetails defaults to an empty list rather than null, so an instance built without it
 * still writes a present flag.
 */
data class TcAchievementDetails(
    @SerializedName("umbrella_flag")
    val umbrellaFlag: UmbrellaFlag? = null,
    @SerializedName("enrollment_data")
    val enrollmentData: EnrollmentData? = null,
    @SerializedName("campaign_info")
    val campaignInfo: CampaignInfo? = null,
    @SerializedName("enrollment_details")
    val enrollmentDetails: List<EnrollmentDetailsItem>? = emptyList(),
    ) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UmbrellaFlag.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else EnrollmentData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<CampaignInfo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Runs once per counted slot; the items have no null flags, which matches the writer's
            // plain loop.
            parcelableCreator<EnrollmentDetailsItem>().createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (umbrellaFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            umbrellaFlag.writeToParcel(parcel, flags)
        }
        if (enrollmentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enrollmentData.writeToParcel(parcel, flags)
        }
        if (campaignInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaignInfo.writeToParcel(parcel, flags)
        }
        // Left at its default empty list, this field writes 1 then 0; only an explicit null writes
        // the single 0 flag.
        if (enrollmentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enrollmentDetails.size)
            for (item in enrollmentDetails) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TcAchievementDetails> {
        override fun createFromParcel(parcel: Parcel): TcAchievementDetails {
            return TcAchievementDetails(parcel)
        }

        override fun newArray(size: Int): Array<TcAchievementDetails?> {
            return arrayOfNulls(size)
        }
    }
}
