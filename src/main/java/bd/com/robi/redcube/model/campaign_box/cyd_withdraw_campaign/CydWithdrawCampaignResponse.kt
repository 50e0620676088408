/*
 * Holds the reply to a campaign withdraw call, a string list under the key data and an optional
 * Errors object under errors, both filled by Gson. Parceling writes the list, then a presence
 * flag, then the Errors fields inline, and createFromParcel reads them in that same order.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydWithdrawCampaignResponse(
    @SerializedName("data")
    val `data`: List<String>? = null,
    @SerializedName("errors")
    val errors: Errors? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(data)
        // Presence flag followed by the inline errors payload
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Errors writes its fields straight into this parcel without a class name, so the
            // reader must call Errors.CREATOR directly.
            errors.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydWithdrawCampaignResponse> {
        override fun createFromParcel(parcel: Parcel): CydWithdrawCampaignResponse {
            return CydWithdrawCampaignResponse(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Errors.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CydWithdrawCampaignResponse?> {
            return arrayOfNulls(size)
        }
    }
}
