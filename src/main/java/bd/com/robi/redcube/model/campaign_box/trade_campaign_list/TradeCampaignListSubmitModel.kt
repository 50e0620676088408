/*
 * Carries the distributor code and el number for a trade campaign list request as non-null
 * strings, which Gson serializes under snake_case keys. It parcels them in a fixed order,
 * distributorCode and then elNumber.
 */
package bd.com.robi.redcube.model.campaign_box.trade_campaign_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TradeCampaignListSubmitModel(
        @SerializedName("distributor_code") var distributorCode: String,
        @SerializedName("el_number") var elNumber: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TradeCampaignListSubmitModel> {
        override fun createFromParcel(parcel: Parcel): TradeCampaignListSubmitModel {
            // The !! throws a NullPointerException if readString returns null at either position.
            // Values written by writeToParcel come from non-null properties, so a round trip
            // yields two strings.
            return TradeCampaignListSubmitModel(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TradeCampaignListSubmitModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distributorCode)
        parcel.writeString(elNumber)
    }
}
