/*
 * Carries a plan configuration between Android components by hand-written Parcelable code:
 * writeToParcel emits every field in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order. Each map and list is written as its size followed by its entries, and
 * nested maps repeat this pattern at every level. SectionDetails, BririBexData and
 * BririBexPromotion write themselves into the same stream inline, with no length prefix. Any
 * change to the write order must be mirrored in the read order, or every later field is misread.
 */
package bd.com.robi.redcube.model.easy_plan

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.ui.easy_plan.model.BririBexData

import java.util.HashSet
import java.util.LinkedHashMap

/**
 * selectedDisplayData and promotion are var, and data class equals and hashCode cover all
 * constructor properties, so reassigning either one changes equality and hashing.
 */
data class BririBexFormattedConfig(
    val version: String,
    val customerBrand: String,
    val base: String,
    val defaultKey: String,
    val defaultMatrix: MutableMap<String, String>,
    val sectionList: MutableList<String>,
    val sectionDetails: MutableMap<String, SectionDetails>,
    val matrix: Map<String, Map<String, HashSet<Long>>>,
    val dataList: MutableList<BririBexData> = mutableListOf(),
    var selectedDisplayData: Map<String, String> = emptyMap(),
    var promotion: BririBexPromotion? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeString(customerBrand)
        dest.writeString(base)
        dest.writeString(defaultKey)
        
        // Write defaultMatrix
        dest.writeInt(defaultMatrix.size)
        // Entries are written in the map's iteration order, and the reader rebuilds them into a
        // LinkedHashMap, so that order survives a round trip.
        defaultMatrix.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        
        // Write sectionList
        dest.writeStringList(sectionList)
        
        // Write sectionDetails
        dest.writeInt(sectionDetails.size)
        sectionDetails.forEach { (key, value) ->
            dest.writeString(key)
            // SectionDetails writes itself directly after its key, so SectionDetails.CREATOR must
            // consume exactly those bytes before the next key is read.
            value.writeToParcel(dest, flags)
        }
        
        // Write nested matrix
        dest.writeInt(matrix.size)
        // Example: {"a": {"x": {5, 7}}} is written as int 1, "a", int 1, "x", int 2, long 5, long
        // 7, with the longs in HashSet iteration order.
        matrix.forEach { (mainKey, innerMap) ->
            dest.writeString(mainKey)
            dest.writeInt(innerMap.size)
            innerMap.forEach { (innerKey, hashSet) ->
                dest.writeString(innerKey)
                dest.writeInt(hashSet.size)
                hashSet.forEach { value ->
                    dest.writeLong(value)
                }
            }
        }
        
        // Write dataList
        dest.writeInt(dataList.size)
        dataList.forEach { data ->
            data.writeToParcel(dest, flags)
        }
        
        // Write selectedDisplayData
        dest.writeInt(selectedDisplayData.size)
        selectedDisplayData.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        
        // Write promotion
        if (promotion != null) {
            // The int flag tells the reader whether a promotion follows: 1 is followed by the
            // promotion's fields, and 0 stands alone.
            dest.writeInt(1)
            // The !! is needed because promotion is a var property, so the compiler does not
            // smart-cast it after the null check.
            promotion!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririBexFormattedConfig> = Creator()
    }

    class Creator : Parcelable.Creator<BririBexFormattedConfig> {
        // Map entries are taken as read from the parcel, without null checks on keys or values
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BririBexFormattedConfig {
            // Kotlin evaluates constructor arguments left to right, so the reads below happen in
            // the same order the fields were written.
            return BririBexFormattedConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                } as MutableMap<String, String>,
                parcel.createStringArrayList()!!,
                parcel.readInt().let { size ->
                    LinkedHashMap<String?, SectionDetails>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), SectionDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                } as MutableMap<String, SectionDetails>,
                parcel.readInt().let { mainSize ->
                    LinkedHashMap<String?, Map<String?, HashSet<Long>>>(mainSize).apply {
                        repeat(mainSize) {
                            val mainKey = parcel.readString()
                            // Each inner map has its own size prefix, read right after its main
                            // key.
                            val innerSize = parcel.readInt()
                            val innerMap = LinkedHashMap<String?, HashSet<Long>>(innerSize)
                            repeat(innerSize) {
                                val innerKey = parcel.readString()
                                val hashSetSize = parcel.readInt()
                                val hashSet = HashSet<Long>(hashSetSize)
                                repeat(hashSetSize) {
                                    hashSet.add(parcel.readLong())
                                }
                                innerMap[innerKey] = hashSet
                            }
                            put(mainKey, innerMap)
                        }
                    }
                } as Map<String, Map<String, HashSet<Long>>>,
                parcel.readInt().let { dataSize ->
                    ArrayList<BririBexData>(dataSize).apply {
                        repeat(dataSize) {
                            // Each item is read with the parcelize-generated creator, which must
                            // consume exactly what data.writeToParcel wrote for it.
                            add(parcelableCreator<BririBexData>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { displaySize ->
                    LinkedHashMap<String?, String?>(displaySize).apply {
                        repeat(displaySize) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                } as Map<String, String>,
                if (parcel.readInt() == 0) null else BririBexPromotion.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BririBexFormattedConfig?> {
            return arrayOfNulls(size)
        }
    }
}
