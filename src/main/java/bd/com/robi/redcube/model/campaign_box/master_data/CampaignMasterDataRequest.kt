/*
 * Carries a non-null campaign id and target scope, named for Gson, and parcels both strings in the
 * same order on write and read.
 */
package bd.com.robi.redcube.model.campaign_box.master_data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CampaignMasterDataRequest(
    @SerializedName("campaign_id")
    var campaignId: String,
    @SerializedName("target_scope")
    var targetScope: String
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignMasterDataRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignId)
        out.writeString(targetScope)
    }

    class Creator : Parcelable.Creator<CampaignMasterDataRequest> {
        override fun createFromParcel(parcel: Parcel): CampaignMasterDataRequest {
            // The !! assertions throw NullPointerException if the parcel yields null for either
            // string, since both constructor parameters are non-null.
            return CampaignMasterDataRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CampaignMasterDataRequest?> {
            return arrayOfNulls(size)
        }
    }
}
