package bd.com.robi.redcube.model.campaign_box.cyd_selection_summary

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap
import com.google.gson.annotations.SerializedName as c_2

data class CydSelectionSummaryRequestData(
    @c_2("kpi") var kpi: List<String>,
    @c_2("target_point") var targetPoint: List<String>,
    @c_2("el_number") var elNumber: String,
    @c_2("distributor_code") var distributorCode: String,
    @c_2("created_by") var createdBy: String,
    @c_2("campaign_id") var campaignId: String,
    @c_2("scope") var scope: String,
    @c_2("duration") var duration: String,
    @c_2("total_target_point") var totalTargetPoint: String,
    @c_2("slab") var slab: String,
    @c_2("floor") var floor: List<String>,
    @c_2("ceiling") var ceiling: List<String>,
    @c_2("point_slab_list") var pointSlabList: List<Map<String, String>>,
    @c_2("gift_flag") var giftFlag: String,
    @c_2("used_gift_point") var usedGiftPoint: String?,
    @c_2("unused_gift_point") var unusedGiftPoint: String?,
    @c_2("multiple_gift_per_point_to_amount") var multipleGiftPerPointToAmount: String,
    @c_2("kpi_bau") var kpiBau: String,
    @c_2("point_table_type") var pointTableType: String,
    @c_2("slab_cal") var slabCal: String,
    @c_2("incentive") var incentive: String,
    @c_2("cash") var cash: String,
    @c_2("gift_name") var giftName: List<String>,
    @c_2("gift_master_id") var giftMasterId: List<String>,
    @c_2("gift_image") var giftImage: List<String>
): Parcelable {

    /**
     * Every non-null field is read with !!, so a parcel holding a null list or string for one of
     * them throws here. Only usedGiftPoint and unusedGiftPoint may come back null.
     */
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
            // The size read from the parcel is only a capacity hint, so zero gives an empty list
            // and no maps are read.
            val list = ArrayList<Map<String, String>>(size)
            for (i in 0 until size) {
                val mapSize = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(mapSize)
                for (j in 0 until mapSize) {
                    // Map entries are rebuilt in the order they were written, since LinkedHashMap
                    // keeps insertion order. A null key or value is written as null and read back
                    // as null, despite the cast on the next lines.
                    map[parcel.readString()] = parcel.readString()
                }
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

    /**
     * Field order must match the Parcel constructor exactly, because Parcel data carries no field
     * names and is read back by position. Adding, removing or reordering a field here without the
     * same change there shifts every later read.
     */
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
        // Each slab map is written as a count followed by key/value string pairs, and the whole
        // list is prefixed with its own count. For example, two maps of three entries each give 2,
        // then 3 and six strings, then 3 and six strings.
        parcel.writeInt(pointSlabList.size)
        for (map in pointSlabList) {
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(giftFlag)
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<CydSelectionSummaryRequestData> {
        override fun createFromParcel(parcel: Parcel): CydSelectionSummaryRequestData {
            return CydSelectionSummaryRequestData(parcel)
        }

        override fun newArray(size: Int): Array<CydSelectionSummaryRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
