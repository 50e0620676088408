/*
 * Carries the six string fields of a campaign withdraw request, mapped to snake_case JSON keys
 * through Gson's SerializedName and passable between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back by
 * position in that same order, so both must change together when a field is added, removed or
 * moved.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydWithdrawCampaignRequest(
    @SerializedName("el_number")
    val elNumber: String? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("dh_code")
    val dhCode: String? = null,
    @SerializedName("enrolment_id")
    val enrolmentId: String? = null,
    @SerializedName("deleted_by")
    val deletedBy: String? = null,
    @SerializedName("campaign_id")
    val campaignId: String? = null
) : Parcelable {

    /**
     * Each field is written as a nullable string, so a null property comes back as null rather
     * than as an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elNumber)
        parcel.writeString(scope)
        parcel.writeString(dhCode)
        parcel.writeString(enrolmentId)
        parcel.writeString(deletedBy)
        parcel.writeString(campaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydWithdrawCampaignRequest> {
        override fun createFromParcel(parcel: Parcel): CydWithdrawCampaignRequest {
            // Arguments match by position: the third readString becomes dhCode only because dhCode
            // was written third.
            return CydWithdrawCampaignRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CydWithdrawCampaignRequest?> {
            return arrayOfNulls(size)
        }
    }
}
