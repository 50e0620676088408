/*
 * Holds one club entry from the campaign details JSON, with every field kept as a nullable string,
 * and lets it travel in a Parcel. writeToParcel writes the six strings in declaration order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always change together.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableClubItem(

    @SerializedName("club_id")
    val clubId: String? = null,

    @SerializedName("slab_no")
    val slabNo: String? = null,

    @SerializedName("club_name")
    val clubName: String? = null,

    @SerializedName("incentive_amount")
    val incentiveAmount: String? = null,

    @SerializedName("brand_id")
    val brandId: String? = null,

    @SerializedName("target")
    val target: String? = null,

    ) : Parcelable {
    /**
     * Reads fields by position only. A null written by writeString comes back as null from
     * readString, so missing JSON values survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clubId)
        parcel.writeString(slabNo)
        parcel.writeString(clubName)
        parcel.writeString(incentiveAmount)
        parcel.writeString(brandId)
        parcel.writeString(target)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableClubItem> {
        override fun createFromParcel(parcel: Parcel): AvailableClubItem {
            return AvailableClubItem(parcel)
        }

        override fun newArray(size: Int): Array<AvailableClubItem?> {
            return arrayOfNulls(size)
        }
    }
}
