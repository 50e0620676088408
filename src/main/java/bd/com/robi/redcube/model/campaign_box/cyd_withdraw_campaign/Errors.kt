/*
 * Holds the message and status strings of an error in a withdraw response, read by Gson from JSON
 * and parceled either alone or inline inside CydWithdrawCampaignResponse.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * createFromParcel reads message first and status second, and the inline read in
     * CydWithdrawCampaignResponse depends on that order too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Errors> {
        override fun createFromParcel(parcel: Parcel): Errors {
            return Errors(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }
}
