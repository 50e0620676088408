/*
 * Parcelable group of packs with display text, color, optional logo, a VAS flag, a pack list
 * starting empty and a toggle for showing all packs.
 */
package bd.com.robi.redcube.ui.easy_plan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BririBexData(
    val key: String,
    val title: String,
    val description: String,
    val color: String,
    var isVas: Boolean,
    val packList: MutableList<BririBexPack> = arrayListOf(),
    var isAllPackVisible: Boolean = false,
    var logo: String? = null
) : Parcelable
