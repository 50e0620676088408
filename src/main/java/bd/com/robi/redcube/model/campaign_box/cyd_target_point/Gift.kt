/*
 * Describes one gift option of a target-point campaign, filled from the SerializedName JSON keys,
 * with isSelected as a mutable flag beside them. writeToParcel writes the ten strings and then the
 * flag in declaration order. Creator.createFromParcel rebuilds a Gift by passing its reads
 * positionally to the constructor, so both sides must list the fields in the same order.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_target_point

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("cyd_gift_master_bangla_name")
    val cydGiftMasterBanglaName: String? = null,
    @SerializedName("gift_image")
    val giftImage: String? = null,
    @SerializedName("qty")
    val qty: String? = null,
    @SerializedName("gift_id")
    val giftId: String? = null,
    @SerializedName("gift_name")
    val giftName: String? = null,
    @SerializedName("mrp")
    val mrp: String? = null,
    @SerializedName("gift_type")
    val giftType: String? = null,
    @SerializedName("procurement_cost")
    val procurementCost: String? = null,
    @SerializedName("max_point")
    val maxPoint: String = "0",
    @SerializedName("slab")
    val slab: String? = null,

    var isSelected: Boolean = false

): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cydGiftMasterBanglaName)
        parcel.writeString(giftImage)
        parcel.writeString(qty)
        parcel.writeString(giftId)
        parcel.writeString(giftName)
        parcel.writeString(mrp)
        parcel.writeString(giftType)
        parcel.writeString(procurementCost)
        // maxPoint is the only non-null string, and the reader applies !! at this ninth position.
        parcel.writeString(maxPoint)
        parcel.writeString(slab)
        // The Boolean travels as an int, 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            // Arguments are positional, and all but the last are strings of the same type, so
            // swapping two writes or two reads swaps their values without any error.
            return Gift(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field through which Android locates the Creator when reading a Gift.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = Creator()
    }
}
