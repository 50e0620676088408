/*
 * Models one selectable pack whose mutable flags track enabled, selected and editing state, and
 * flattens it into a BririBexSelectedData record.
 */
package bd.com.robi.redcube.ui.easy_plan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BririBexPack(
    val key: String = "",
    val summaryDisplay: String,
    val slabDisplay: String,
    val value: Long,
    val details: String,
    var isEnabled: Boolean,
    var isSelected: Boolean,
    var color: String? = null,
    val image: String? = null,
    var sectionTitle: String = "",
    var isVas: Boolean = false,
    var isEditSelected: Boolean = false,
    var isEditing: Boolean = false
) : Parcelable {

    /**
     * Encodes a flag as "1" or "0"; it reads its parameter, not the isEnabled property it shadows.
     */
    fun vasValue(isEnabled: Boolean): String {
        if (isEnabled) return "1"
        return "0"
    }

    /**
     * VAS packs send selection state as value plus a fixed Bengali title; others send value as
     * text, e.g. 500 becomes "500", with sectionTitle.
     */
    fun toBririBexSelectedData() = BririBexSelectedData(
        key = key,
        value = if (isVas) vasValue(isSelected) else value.toString(),
        isVas = isVas,
        icon = image,
        color = color,
        title = if (isVas) "সাবস্ক্রিপশন" else sectionTitle,
        display = summaryDisplay
    )
}
