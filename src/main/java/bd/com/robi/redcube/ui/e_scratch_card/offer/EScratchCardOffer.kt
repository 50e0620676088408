/*
 * Parcelable scratch-card offer record whose only mutable field is quantity, which defaults to 1
 * when omitted.
 */
package bd.com.robi.redcube.ui.e_scratch_card.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EScratchCardOffer(
    val id: Int,
    val banner: String,
    val brand: String,
    val category: String,
    val text: String,
    val amount: Double,
    val validity: String,
    var quantity: Int = 1
) : Parcelable
