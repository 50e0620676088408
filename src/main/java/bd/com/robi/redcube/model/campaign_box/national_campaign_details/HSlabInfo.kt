/*
 * Holds one slab entry parsed from JSON by Gson, with all seven values kept as nullable strings,
 * and carries it between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel pass the fields by position only, in constructor order, so both sides
 * must list them in exactly the same sequence.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HSlabInfo(
    @SerializedName("stress") val stress: String? = null,
    @SerializedName("ceiling") val ceiling: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("gift_id") val giftId: String? = null,
    @SerializedName("capping") val capping: String? = null,
    @SerializedName("slab_no") val slabNo: String? = null
) : Parcelable {
    /**
     * No tags or lengths are written, so adding or reordering a field here needs the same change
     * in createFromParcel; a null string is written as null and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(stress)
        out.writeString(ceiling)
        out.writeString(amount)
        out.writeString(unit)
        out.writeString(giftId)
        out.writeString(capping)
        out.writeString(slabNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HSlabInfo> {
        override fun createFromParcel(parcel: Parcel): HSlabInfo {
            return HSlabInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HSlabInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HSlabInfo> = Creator()
    }
}
