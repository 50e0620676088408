/*
 * Keeps the state of a plan builder: a parsed config, the pack groups shown to the user, a
 * key-to-value mapping of the current choices and a map of selected entries. process() must run
 * first. It copies the config's groups, seeds the choices from the default matrix and fires both
 * callbacks. Clicks, resets, promotion keys and edits synced from another processor then rewrite
 * the mapping and the selected entries. Each of these ends by reporting the config version
 * together with bririBexKey. The class writes itself to a Parcel by hand, and CREATOR reads the
 * fields back in the same order.
 */
package bd.com.robi.redcube.ui.easy_plan

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.easy_plan.BririBexFormattedConfig
import bd.com.robi.redcube.ui.easy_plan.model.BririBexData
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack
import bd.com.robi.redcube.ui.easy_plan.model.BririBexSelectedData

import app.keys.KeyCodec
import util.ToastUtils

/**
 * selectedDataMapping maps a group or pack key to the chosen value as a string, while
 * bririBexSelectedDataList holds the matching selected entries in insertion order; totalAmount and
 * totalCommission are only copied and parceled here.
 */
data class BririBexProcessor(
    var bririBexConfig: BririBexFormattedConfig,
    var bririBexSelectedDataList: LinkedHashMap<String, BririBexSelectedData> = LinkedHashMap(),
    var totalAmount: Double = 0.0,
    var totalCommission: Double = 0.0,
    val bririBexList: MutableList<BririBexData> = mutableListOf(),
    val selectedDataMapping: MutableMap<String, String> = mutableMapOf()
) : Parcelable {

    /**
     * Re-encoded on every read, so it always reflects the mapping as it is at that moment.
     */
    val bririBexKey get() = KeyCodec.INSTANCE.encode(selectedDataMapping)
    var onInitialProcessingCompleted: ((status: Boolean) -> Unit)? = null
    /**
     * The third argument is false only after the defaults are applied, and is true after a reset,
     * a promotion or a sync.
     */
    var onSelectionChanged: ((version: String, key: String, isDefaultClicked: Boolean) -> Unit)? =
        null

    private fun initBririBexList() {
        // Clearing first keeps a repeated process() call from duplicating groups; addAll stores
        // the config's own objects, so later flag changes on packs also show through
        // bririBexConfig.dataList.
        bririBexList.clear()
        bririBexList.addAll(bririBexConfig.dataList)
    }

    /**
     * Selected entries are added on top of the existing ones; unlike processResetData,
     * bririBexSelectedDataList is not cleared first.
     */
    private fun processDefaultData() {
        selectedDataMapping.clear()
        selectedDataMapping.putAll(bririBexConfig.defaultMatrix)
        // Selection here is taken from each pack's isSelected flag, not from the default mapping
        // that was just loaded.
        bririBexList.forEach { bririBexData ->
            bririBexData.packList
                .filter { it.isSelected }
                .forEach { selectedPack ->
                    bririBexSelectedDataList[selectedPack.key] =
                        selectedPack.toBririBexSelectedData()
                }
        }
        // The completion callback fires before the first selection report.
        onInitialProcessingCompleted?.invoke(true)
        onSelectionChanged?.invoke(bririBexConfig.version, bririBexKey, false)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly.
        bririBexConfig.writeToParcel(dest, flags)
        // Each collection's size is written before its entries so that the reader knows how many
        // to read.
        dest.writeInt(bririBexSelectedDataList.size)
        bririBexSelectedDataList.forEach {
            dest.writeString(it.key)
            it.value.writeToParcel(dest, flags)
        }
        dest.writeDouble(totalAmount)
        dest.writeDouble(totalCommission)
        dest.writeInt(bririBexList.size)
        bririBexList.forEach { data ->
            data.writeToParcel(dest, flags)
        }
        dest.writeInt(selectedDataMapping.size)
        selectedDataMapping.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    fun onBririBexItemClicked(position: Int, subPosition: Int, pack: BririBexPack) {
        // For a non-base pack, the mapping takes the pack's value whatever its state; the selected
        // map follows the pack's isSelected flag as it already stands.
        if (pack.key != bririBexConfig.base) {
            val selectedData = pack.toBririBexSelectedData()
            selectedDataMapping[pack.key] = selectedData.value
            if (pack.isSelected) {
                bririBexSelectedDataList[pack.key] = selectedData
            } else {
                bririBexSelectedDataList.remove(pack.key)
            }
        } else {
            // The matrix is keyed by the price as a string, so a pack value of 500 looks up
            // matrix["500"].
            val basePackPrice = "${pack.value}"
            /**
             * update the vas and other packs to what the matrix allows for the chosen base pack price
             * */
            bririBexList.forEach { bririBexData ->
                if (bririBexData.isVas) {
                    // A vas pack is enabled only if the matrix row for this price contains its
                    // key, and a disabled pack also loses its selection.
                    bririBexData.packList.forEach { bririBexPack ->
                        bririBexPack.isEnabled =
                            bririBexConfig.matrix[basePackPrice]?.containsKey(bririBexPack.key)
                                ?: false
                        bririBexPack.isSelected = bririBexPack.isEnabled && bririBexPack.isSelected
                        val selectedData = bririBexPack.toBririBexSelectedData()
                        // The mapping keeps an entry even for unselected vas packs, so bririBexKey
                        // still encodes them.
                        selectedDataMapping[bririBexPack.key] = selectedData.value
                        if (bririBexPack.isSelected) {
                            bririBexSelectedDataList[bririBexPack.key] = selectedData
                        } else {
                            bririBexSelectedDataList.remove(bririBexPack.key)
                        }
                    }
                } else if (bririBexData.key != bririBexConfig.base) {
                    // The current choice is parsed as a Long, falling back to 0 when it is absent
                    // or not numeric. For example, with mapping "data"="2" and
                    // matrix["500"]["data"]=[5,10], 2 is not allowed, so the first value, 5, is
                    // chosen.
                    var selectPackKey: Long? =
                        selectedDataMapping[bririBexData.key]?.toLongOrNull() ?: 0L
                    val hasPackKey =
                        bririBexConfig.matrix[basePackPrice]?.get(bririBexData.key)
                            ?.contains(selectPackKey) == true
                    if (!hasPackKey) {
                        selectPackKey =
                            bririBexConfig.matrix[basePackPrice]?.get(bririBexData.key)?.firstOrNull()
                    }

                    if (selectPackKey != null) {
                        selectedDataMapping[bririBexData.key] = "$selectPackKey"
                    } else {
                        // When the row has no allowed value, the group is dropped from both the
                        // mapping and the selected map.
                        selectedDataMapping.remove(bririBexData.key)
                        bririBexSelectedDataList.remove(bririBexData.key)
                    }

                    bririBexData.packList.forEach { bririBexPack ->
                        bririBexPack.isEnabled =
                            bririBexConfig.matrix[basePackPrice]?.get(bririBexData.key)
                                ?.contains(bririBexPack.value) ?: false
                        // Only the pack whose value equals the chosen key is selected; a null key
                        // selects none.
                        bririBexPack.isSelected = bririBexPack.value == selectPackKey
                        if (bririBexPack.isSelected) {
                            val selectedData = bririBexPack.toBririBexSelectedData()
                            // Here the entry is stored under the group key, whereas vas entries
                            // are stored under each pack key.
                            bririBexSelectedDataList[bririBexData.key] = selectedData
                        }
                    }
                } else {
                    // For the base group, the clicked pack itself is recorded.
                    val selectedData = pack.toBririBexSelectedData()
                    selectedDataMapping[pack.key] = selectedData.value
                    bririBexSelectedDataList[pack.key] = selectedData
                }
            }
        }
        // The third argument is true only when the clicked pack is the base pack.
        onSelectionChanged?.invoke(
            bririBexConfig.version,
            bririBexKey,
            pack.key == bririBexConfig.base
        )
    }

    fun process() {
        initBririBexList()
        processDefaultData()
    }

    fun processResetData() {
        // Unlike processDefaultData, both maps are emptied first, and selection is rebuilt from
        // the mapping rather than from the pack flags.
        selectedDataMapping.clear()
        bririBexSelectedDataList.clear()
        selectedDataMapping.putAll(bririBexConfig.defaultMatrix)
        val basePack = selectedDataMapping[bririBexConfig.base]
        bririBexList.forEach { bririBexData ->
            bririBexData.packList.forEach { bririBexPack ->
                bririBexPack.isSelected =
                    selectedDataMapping[bririBexPack.key] == bririBexPack.value.toString()
                // Base packs are always enabled, while others are enabled only if the matrix row
                // for the base value in the mapping lists their value.
                bririBexPack.isEnabled = if (bririBexPack.key == bririBexConfig.base) {
                    true
                } else {
                    bririBexConfig.matrix[basePack]?.get(bririBexPack.key)
                        ?.contains(bririBexPack.value) ?: false
                }
                if (bririBexPack.isSelected) {
                    val selectedData = bririBexPack.toBririBexSelectedData()
                    bririBexSelectedDataList[bririBexPack.key] = selectedData
                }
            }
        }
        onSelectionChanged?.invoke(bririBexConfig.version, bririBexKey, true)
    }

    fun showPromotionData(key: String) {
        // The key is decoded back into a mapping, which is the reverse of bririBexKey; the rebuild
        // that follows mirrors processResetData.
        val selectedDataMappingNew = KeyCodec.INSTANCE.decode(key)
        selectedDataMapping.clear()
        selectedDataMapping.putAll(selectedDataMappingNew)
        bririBexSelectedDataList.clear()
        val basePack = selectedDataMapping[bririBexConfig.base]
        ToastUtils.log(selectedDataMapping.toString(), "EP_Promotion==>")
        bririBexList.forEach { bririBexData ->
            bririBexData.packList.forEach { bririBexPack ->
                bririBexPack.isSelected =
                    selectedDataMapping[bririBexPack.key] == bririBexPack.value.toString()
                bririBexPack.isEnabled = if (bririBexPack.key == bririBexConfig.base) {
                    true
                } else {
                    bririBexConfig.matrix[basePack]?.get(bririBexPack.key)
                        ?.contains(bririBexPack.value) ?: false
                }
                if (bririBexPack.isSelected) {
                    val selectedData = bririBexPack.toBririBexSelectedData()
                    bririBexSelectedDataList[bririBexPack.key] = selectedData
                }
            }
        }
        onSelectionChanged?.invoke(bririBexConfig.version, bririBexKey, true)
    }

    fun syncEditedData(bririBexProcessor: BririBexProcessor) {
        selectedDataMapping.clear()
        // The mapping and bririBexList receive copies of the other processor's contents, but
        // bririBexConfig is left unchanged.
        selectedDataMapping.putAll(bririBexProcessor.selectedDataMapping)

        totalAmount = bririBexProcessor.totalAmount
        totalCommission = bririBexProcessor.totalCommission

        bririBexList.clear()
        // The same BririBexData objects are added, so both processors then share the pack
        // instances.
        bririBexList.addAll(bririBexProcessor.bririBexList)

        // This assigns the other processor's map itself, so from here on both processors mutate
        // one shared selected map.
        bririBexSelectedDataList = bririBexProcessor.bririBexSelectedDataList
        onSelectionChanged?.invoke(bririBexConfig.version, bririBexKey, true)
    }

    companion object CREATOR : Parcelable.Creator<BririBexProcessor> {
        /**
         * Fields are read in the order that writeToParcel wrote them: config, selected map, the
         * two totals, list, then mapping.
         */
        override fun createFromParcel(parcel: Parcel): BririBexProcessor {
            return BririBexProcessor(
                BririBexFormattedConfig.CREATOR.createFromParcel(parcel),
                run {
                    val count = parcel.readInt()
                    // A LinkedHashMap keeps the entries in the order they were written.
                    val map = LinkedHashMap<String, BririBexSelectedData>(count)
                    repeat(count) {
                        map[parcel.readString()!!] =
                            parcelableCreator<BririBexSelectedData>().createFromParcel(parcel)
                    }
                    map
                },
                parcel.readDouble(),
                parcel.readDouble(),
                run {
                    val size = parcel.readInt()
                    // MutableList calls the initializer once per index in ascending order, so each
                    // element is read in sequence from the parcel.
                    val list = MutableList(size) {
                        parcelableCreator<BririBexData>().createFromParcel(parcel)
                    }
                    list
                },
                run {
                    val size = parcel.readInt()
                    // mutableMapOf returns a LinkedHashMap, so the mapping order survives the
                    // round trip.
                    val map = mutableMapOf<String, String>()
                    repeat(size) {
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                    map
                }
            )
        }

        override fun newArray(size: Int): Array<BririBexProcessor?> {
            return arrayOfNulls(size)
        }
    }
}
