/*
 * Carries a campaign selection summary request whose fields Gson serializes under snake_case keys,
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens each field
 * into a Parcel in a fixed order. The Parcel constructor, reached through CREATOR, reads the
 * fields back in that same order. Lists of strings and the list of maps each carry their own
 * counts, so any change to the field order must be made in both places.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_selection_summary

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap
import com.google.gson.annotations.SerializedName

/**
 * Only usedGiftPoint and unusedGiftPoint are nullable; every other field must be non-null to
 * survive a round trip through the Parcel constructor.
 */
data class CydSelectionSummaryRequestData(
    @SerializedName("kpi") var kpi: List<String>,
    @SerializedName("target_point") var targetPoint: List<String>,
    @SerializedName("el_number") var elNumber: String,
    @SerializedName("distributor_code") var distributorCode: String,
    @SerializedName("created_by") var createdBy: String,
    @SerializedName("campaign_id") var campaignId: String,
    @SerializedName("scope") var scope: String,
    @SerializedName("duration") var duration: String,
    @SerializedName("total_target_point") var totalTargetPoint: String,
    @SerializedName("slab") var slab: String,
    @SerializedName("floor") var floor: List<String>,
    @SerializedName("ceiling") var ceiling: List<String>,
    @SerializedName("point_slab_list") var pointSlabList: List<Map<String, String>>,
    @SerializedName("gift_flag") var giftFlag: String,
    @SerializedName("used_gift_point") var usedGiftPoint: String?,
    @SerializedName("unused_gift_point") var unusedGiftPoint: String?,
    @SerializedName("multiple_gift_per_point_to_amount") var multipleGiftPerPointToAmount: String,
    @SerializedName("kpi_bau") var kpiBau: String,
    @SerializedName("point_table_type") var pointTableType: String,
    @SerializedName("slab_cal") var slabCal: String,
    @SerializedName("incentive") var incentive: String,
    @SerializedName("cash") var cash: String,
    @SerializedName("gift_name") var giftName: List<String>,
    @SerializedName("gift_master_id") var giftMasterId: List<String>,
    @SerializedName("gift_image") var giftImage: List<String>
): Parcelable {

    // Reads fields positionally in the order writeToParcel writes them, and each !! throws
    // NullPointerException if a non-nullable slot holds null.
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        kotlin.run {
            // Count-prefixed list of count-prefixed key/value maps
            val size = parcel.readInt()
            // The count comes from the writeInt(pointSlabList.size) call, so it is never negative
            // for a parcel written by this class and is safe to use as the initial capacity.
            val list = ArrayList<Map<String, String>>(size)
            for (i in 0 until size) {
                val mapSize = parcel.readInt()
                // The map is declared with nullable types because readString can return null, and
                // LinkedHashMap rebuilds the entries in the order they were written.
                val map = LinkedHashMap<String?, String?>(mapSize)
                for (j in 0 until mapSize) {
                    // Key is read before value, mirroring the write loop; the right-hand read
                    // happens after the key read, so the pairing stays aligned.
                    map[parcel.readString()] = parcel.readString()
                }
                // The cast is unchecked, so a null key or value read from the parcel would pass
                // into a Map<String, String> unnoticed.
                @Suppress("UNCHECKED_CAST")
                list.add(map as Map<String, String>)
            }
            list
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    // Write order defines the parcel layout. For example, two slab maps of three entries each are
    // written as 2, then 3 followed by six strings, then 3 followed by six strings.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(kpi)
        parcel.writeStringList(targetPoint)
        parcel.writeString(elNumber)
        parcel.writeString(distributorCode)
        parcel.writeString(createdBy)
        parcel.writeString(campaignId)
        parcel.writeString(scope)
        parcel.writeString(duration)
        parcel.writeString(totalTargetPoint)
        parcel.writeString(slab)
        parcel.writeStringList(floor)
        parcel.writeStringList(ceiling)
        parcel.writeInt(pointSlabList.size)
        for (map in pointSlabList) {
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(giftFlag)
        // writeString accepts null here, and the constructor reads these two slots without !!.
        parcel.writeString(usedGiftPoint)
        parcel.writeString(unusedGiftPoint)
        parcel.writeString(multipleGiftPerPointToAmount)
        parcel.writeString(kpiBau)
        parcel.writeString(pointTableType)
        parcel.writeString(slabCal)
        parcel.writeString(incentive)
        parcel.writeString(cash)
        parcel.writeStringList(giftName)
        parcel.writeStringList(giftMasterId)
        parcel.writeStringList(giftImage)
    }

    // Zero means no file descriptors are flattened into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion must be named CREATOR so the Android framework can find it when unparceling.
    companion object CREATOR : Parcelable.Creator<CydSelectionSummaryRequestData> {
        override fun createFromParcel(parcel: Parcel): CydSelectionSummaryRequestData {
            return CydSelectionSummaryRequestData(parcel)
        }

        /**
         * The framework fills the slots of the returned null array afterwards.
         */
        override fun newArray(size: Int): Array<CydSelectionSummaryRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
