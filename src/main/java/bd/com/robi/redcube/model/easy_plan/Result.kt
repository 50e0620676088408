/*
 * Groups an optional Selection, an optional Defaults and a five-level string-keyed map ending in
 * Double values, and parcels them. The writer emits a presence marker for each optional field. For
 * matrix it then writes, at every level, the map size followed by each key and its nested map.
 * Creator reads the same sequence back into LinkedHashMaps, so entries come back in the order they
 * were written.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class Result(

        @field:SerializedName("selectionos", alternate = ["selection"])
        val selection: Selection? = null,

        @field:SerializedName("defaults")
        val defaults: Defaults? = null,

        @field:SerializedName("matrix")
        val matrix: Map<String, Map<String, Map<String, Map<String, Map<String, Double>>>>>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            selection?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            defaults?.let {
                writeInt(1)
                defaults.writeToParcel(this, flags)
            } ?: writeInt(0)

            // Traced layout: {"a":{"b":{"c":{"d":{"e":1.5}}}}} writes 1, 1, "a", 1, "b", 1, "c",
            // 1, "d", 1, "e", 1.5. An empty inner map writes only its size of 0.
            matrix?.let {
                writeInt(1)
                writeInt(it.size)

                it.forEach { outerEntry ->
                    writeString(outerEntry.key)

                    val innerMap = outerEntry.value
                    writeInt(innerMap.size)

                    innerMap.forEach { innerEntry ->
                        writeString(innerEntry.key)

                        val deepMap = innerEntry.value
                        writeInt(deepMap.size)

                        deepMap.forEach { deepEntry ->
                            writeString(deepEntry.key)

                            val innermostMap = deepEntry.value
                            writeInt(innermostMap.size)

                            innermostMap.forEach { entry ->
                                writeString(entry.key)
                                // entry.value is the fifth-level map, whose pairs are written as a
                                // key string followed by a double.
                                writeInt(entry.value.size)
                                entry.value.forEach { leaf ->
                                    writeString(leaf.key)
                                    writeDouble(leaf.value)
                                }
                            }
                        }
                    }
                }
            } ?: writeInt(0)

        }
    }

    class Creator : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            // The reads run in the writer's order: selection, defaults, then matrix, each behind
            // its own presence marker.
            val selection: Selection? = if (parcel.readInt() == 0) null else Selection.CREATOR.createFromParcel(parcel)
            val defaults: Defaults? = if (parcel.readInt() == 0) null else Defaults.CREATOR.createFromParcel(parcel)
            val matrix: Map<String, Map<String, Map<String, Map<String, Map<String, Double>>>>>? = if (parcel.readInt() == 0) null else {
                val outerSize = parcel.readInt()
                // The capacity comes from the written count, and the insertion order follows the
                // stream.
                val outerLevel = LinkedHashMap<String, Map<String, Map<String, Map<String, Map<String, Double>>>>>(outerSize)
                repeat(outerSize) {
                    // The !! relies on the writer only ever emitting keys taken from non-null
                    // String map keys.
                    val outerKey = parcel.readString()!!
                    val innerSize = parcel.readInt()

                    val secondLevel = LinkedHashMap<String, Map<String, Map<String, Map<String, Double>>>>(innerSize)
                    repeat(innerSize) {
                        val middleKey = parcel.readString()!!
                        val middleSize = parcel.readInt()

                        val thirdLevel = LinkedHashMap<String, Map<String, Map<String, Double>>>(middleSize)
                        repeat(middleSize) {
                            val innerKey = parcel.readString()!!
                            val finalSize = parcel.readInt()

                            val finalMap = LinkedHashMap<String, Map<String, Double>>(finalSize)
                            repeat(finalSize) {
                                val key = parcel.readString()!!
                                val leafSize = parcel.readInt()
                                val leafMap = LinkedHashMap<String, Double>(leafSize)
                                repeat(leafSize) {
                                    // The key is read before its value, mirroring writeString
                                    // followed by writeDouble.
                                    leafMap[parcel.readString()!!] = parcel.readDouble()
                                }
                                finalMap[key] = leafMap
                            }
                            thirdLevel[innerKey] = finalMap
                        }
                        secondLevel[middleKey] = thirdLevel
                    }
                    outerLevel[outerKey] = secondLevel
                }
                outerLevel
            }
            return Result(
                    selection = selection,
                    defaults = defaults,
                    matrix = matrix
            )
        }

        override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = Creator()
    }
}
