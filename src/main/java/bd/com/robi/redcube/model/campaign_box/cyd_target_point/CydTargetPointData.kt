/*
 * Holds one target-point campaign entry, filled from the JSON keys named in SerializedName, and
 * makes it Parcelable so it can be written to a Parcel and rebuilt from one. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order.
 * List items are handed to the Gift and CydInputData parcel code, so their formats must stay in
 * step with this one.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_target_point

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydTargetPointData(
    @SerializedName("input_info")
    val inputInfo: List<CydInputData>? = null,
    @SerializedName("target_point")
    val targetPoint : Int? = null,
    @SerializedName("incentive_type")
    val incentiveType : String? = null,
    @SerializedName("point_tbl_type")
    val pointTblType: String? = null,
    @SerializedName("target_cash")
    val targetCash: String? = null,
    @SerializedName("point_slab_list")
    val pointSlabList: Map<String, String> = emptyMap(),
    @SerializedName("slab")
    val slab : String = "",
    @SerializedName("per_point_to_amount")
    val perPointToAmount: String = "0.00",
    @SerializedName("target_gift")
    val targetGift : List<Gift>? = null,
    @SerializedName("target_gift_limit")
    val targetGiftLimit : String = "0",
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to non-null holds for the size and loop below.
        val inputInfo = this.inputInfo
        if (inputInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many CydInputData records to
            // consume; an empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(inputInfo.size)
            for (data in inputInfo) {
                data.writeToParcel(parcel, flags)
            }
        }
        // A present zero writes 1, 0, while null writes only 0, so the two stay distinct after a
        // round trip.
        val targetPoint = this.targetPoint
        if (targetPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetPoint)
        }
        // writeString accepts null, so these nullable strings need no presence flag; readString
        // returns the null again.
        parcel.writeString(incentiveType)
        parcel.writeString(pointTblType)
        parcel.writeString(targetCash)
        // The map has no null flag because the field is non-null; it is the size followed by key,
        // value pairs, e.g. {"1":"10","2":"20"} writes 2, "1", "10", "2", "20".
        parcel.writeInt(pointSlabList.size)
        for ((key, value) in pointSlabList) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // slab, perPointToAmount and targetGiftLimit are non-null here, which the reader relies on
        // with !!.
        parcel.writeString(slab)
        parcel.writeString(perPointToAmount)
        val targetGift = this.targetGift
        if (targetGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetGift.size)
            for (gift in targetGift) {
                gift.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(targetGiftLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must read in exactly the order writeToParcel wrote; a field added or moved on one side only
     * shifts every later read onto the wrong value.
     */
    class Creator : Parcelable.Creator<CydTargetPointData> {
        override fun createFromParcel(parcel: Parcel): CydTargetPointData {
            val inputInfo: ArrayList<CydInputData>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CydInputData>(size)
                for (index in 0 until size) {
                    list.add(CydInputData.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The first readInt consumes the flag; the value is read only when the flag is not 0.
            val targetPoint = if (parcel.readInt() == 0) null else parcel.readInt()
            val incentiveType = parcel.readString()
            val pointTblType = parcel.readString()
            val targetCash = parcel.readString()
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, which is the source
            // map's iteration order; a repeated key keeps its last value.
            val pointSlabList = LinkedHashMap<String?, String?>(mapSize)
            for (index in 0 until mapSize) {
                pointSlabList[parcel.readString()] = parcel.readString()
            }
            // !! throws NullPointerException if a null string sits at this position in the parcel.
            val slab = parcel.readString()!!
            val perPointToAmount = parcel.readString()!!
            var targetGift: ArrayList<Gift>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                targetGift = ArrayList(size)
                for (index in 0 until size) {
                    targetGift.add(Gift.CREATOR.createFromParcel(parcel))
                }
            }
            val targetGiftLimit = parcel.readString()!!
            // Keys and values are read as String?; the cast to Map<String, String> is not checked
            // at runtime and only changes the static type.
            @Suppress("UNCHECKED_CAST")
            return CydTargetPointData(
                inputInfo,
                targetPoint,
                incentiveType,
                pointTblType,
                targetCash,
                pointSlabList as Map<String, String>,
                slab,
                perPointToAmount,
                targetGift,
                targetGiftLimit
            )
        }

        /**
         * Gives an array of null slots of the requested size for the Parcel code to fill.
         */
        override fun newArray(size: Int): Array<CydTargetPointData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CydTargetPointData> = Creator()
    }
}
