/*
 * Holds one row keyed by month_name, with club, campaign, target, achievement and winning-status
 * values, all nullable strings filled by Gson, and makes it Parcelable. writeToParcel emits the
 * nine strings in declaration order, and Creator.createFromParcel rebuilds the row by reading them
 * back in that same order. CREATOR exposes the Creator under the name Android looks up.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MWise(
    @SerializedName("month_name")
    val monthName: String? = null,

    @SerializedName("ach_point")
    val achPoint: String? = null,

    @SerializedName("tgt_amount")
    val tgtAmount: String? = null,

    @SerializedName("club_id")
    val clubId: String? = null,

    @SerializedName("tgt_point")
    val tgtPoint: String? = null,

    @SerializedName("club_name")
    val clubName: String? = null,

    @SerializedName("campaign_id")
    val campaignId: String? = null,

    @SerializedName("ach_amount")
    val achAmount: String? = null,

    @SerializedName("winning_status")
    val winningStatus: String? = null
) : Parcelable {

    /**
     * This order is the parcel layout, so any change here needs the same change to the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monthName)
        parcel.writeString(achPoint)
        parcel.writeString(tgtAmount)
        parcel.writeString(clubId)
        parcel.writeString(tgtPoint)
        parcel.writeString(clubName)
        parcel.writeString(campaignId)
        parcel.writeString(achAmount)
        parcel.writeString(winningStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MWise> {
        override fun createFromParcel(parcel: Parcel): MWise {
            // The nine reads fill the constructor positionally: the first becomes monthName and
            // the last winningStatus.
            return MWise(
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

        override fun newArray(size: Int): Array<MWise?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MWise> = Creator()
    }
}
