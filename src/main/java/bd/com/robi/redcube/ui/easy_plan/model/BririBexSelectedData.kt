/*
 * Flattened, parcelable record of one chosen pack, with its value already as text and every field
 * mutable.
 */
package bd.com.robi.redcube.ui.easy_plan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BririBexSelectedData(
    var key: String,
    var value: String,
    var isVas: Boolean,
    var icon: String? = null,
    var color: String? = null,
    var title: String = "",
    var display: String = "",
) : Parcelable
