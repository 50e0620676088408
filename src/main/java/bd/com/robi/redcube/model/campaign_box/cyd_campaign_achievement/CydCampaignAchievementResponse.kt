/*
 * Holds a Gson-parsed response built from the JSON keys data, errors, code, status and message,
 * and lets it travel between Android components as a Parcelable. writeToParcel writes the fields
 * in declaration order, and Creator.createFromParcel reads them back in that same order, so the
 * two methods must be changed together. The two nested objects are written and read by their own
 * writeToParcel and CREATOR.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData
import com.google.gson.annotations.SerializedName as JsonKey

data class CydCampaignAchievementResponse(
    @JsonKey("data")
    val cydAchievementData: CydAchievementData? = null,
    @JsonKey("errors")
    val statusData: StatusData? = null,
    @JsonKey("code")
    val code: Int? = null,
    @JsonKey("status")
    val status: String? = null,
    @JsonKey("message")
    val message: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CydCampaignAchievementResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CydCampaignAchievementResponse> {
        override fun createFromParcel(parcel: Parcel): CydCampaignAchievementResponse {
            // Arguments are evaluated left to right, matching writeToParcel: a flag and then a
            // payload for each of the two objects and for code, then the two strings. A flag of 0
            // yields null and reads nothing further for that field.
            return CydCampaignAchievementResponse(
                if (parcel.readInt() == 0) null else CydAchievementData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else StatusData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CydCampaignAchievementResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (cydAchievementData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cydAchievementData.writeToParcel(parcel, flags)
        }
        if (statusData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusData.writeToParcel(parcel, flags)
        }
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // The strings need no flag because Parcel.writeString records null itself.
        parcel.writeString(status)
        parcel.writeString(message)
    }
}
