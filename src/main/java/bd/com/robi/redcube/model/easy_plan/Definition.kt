/*
 * Describes a plan definition received as JSON: brand, ordered section names, per-section details,
 * slab lists keyed by name and a nested matrix of long-valued sets. writeToParcel flattens each
 * nested collection as a presence flag, then a size, then its entries. The Parcel constructor
 * reads that same sequence back into LinkedHashMaps, so map key order survives the round trip.
 * SectionDetails and Slab are parceled through their own writeToParcel and CREATOR, so their
 * formats must agree too.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashSet
import java.util.LinkedHashMap

data class Definition(
    @SerializedName("customerBrand")
    val customerBrand: String? = null,

    @SerializedName("sections")
    val sections: List<String>? = null,

    @SerializedName("base")
    val base: String? = null,

    @SerializedName("defaultKey")
    val defaultKey: String? = null,

    @SerializedName("sectionDetails")
    val sectionDetails: Map<String, SectionDetails>? = null,

    @SerializedName("slabs")
    val slabs: Map<String, List<Slab>>? = null,

    @SerializedName("matrix")
    val matrix: Map<String, Map<String, HashSet<Long>>>? = null,
): Parcelable {
    /**
     * Reads in writeToParcel's order: brand, section list, base, default key, and then the three
     * flagged maps.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.createStringArrayList(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) LinkedHashMap<String, SectionDetails>().also {
            // After the flag come the entry count and that many pairs, each a key string followed
            // by a parceled SectionDetails.
            val size = source.readInt()
            for (i in 0 until size) {
                it[source.readString()!!] = SectionDetails.CREATOR.createFromParcel(source)
            }
        } else null,
        if (source.readInt() != 0) LinkedHashMap<String, List<Slab>>().also {
            val size = source.readInt()
            for (i in 0 until size) {
                it[source.readString()!!] = ArrayList<Slab>().also { slabList ->
                    val slabSize = source.readInt()
                    for (j in 0 until slabSize) {
                        slabList.add(Slab.CREATOR.createFromParcel(source))
                    }
                }
            }
        } else null,
        if (source.readInt() != 0) LinkedHashMap<String, Map<String, HashSet<Long>>>().also {
            // The matrix has three levels: outer key, inner map size, inner key, set size, then
            // the longs. For example, {"a": {"b": [5]}} is written as 1, 1, "a", 1, "b", 1, 5.
            val size = source.readInt()
            for (i in 0 until size) {
                it[source.readString()!!] = LinkedHashMap<String, HashSet<Long>>().also { map ->
                    val mapSize = source.readInt()
                    for (j in 0 until mapSize) {
                        // Values come back in a fresh HashSet, so iteration order may differ from
                        // the written order, but the members are kept.
                        map[source.readString()!!] = HashSet<Long>().also { set ->
                            val setSize = source.readInt()
                            for (k in 0 until setSize) {
                                set.add(source.readLong())
                            }
                        }
                    }
                }
            }
        } else null,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(customerBrand)
            // Parcel encodes a null list itself, so sections needs no separate presence flag,
            // unlike the maps below.
            writeStringList(sections)
            writeString(base)
            writeString(defaultKey)
            if (sectionDetails != null) {
                writeInt(1)
                writeInt(sectionDetails.size)
                for ((key, value) in sectionDetails) {
                    writeString(key)
                    value.writeToParcel(this, flags)
                }
            } else writeInt(0)
            if (slabs != null) {
                writeInt(1)
                writeInt(slabs.size)
                for ((key, value) in slabs) {
                    writeString(key)
                    writeInt(value.size)
                    for (slab in value) {
                        slab.writeToParcel(this, flags)
                    }
                }
            } else writeInt(0)
            if (matrix != null) {
                writeInt(1)
                writeInt(matrix.size)
                for ((key, value) in matrix) {
                    writeString(key)
                    writeInt(value.size)
                    for ((key2, value2) in value) {
                        writeString(key2)
                        writeInt(value2.size)
                        for (longValue in value2) {
                            writeLong(longValue)
                        }
                    }
                }
            } else writeInt(0)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Definition> = object : Parcelable.Creator<Definition> {
            override fun createFromParcel(source: Parcel): Definition = Definition(source)
            override fun newArray(size: Int): Array<Definition?> = arrayOfNulls(size)
        }
    }
}
