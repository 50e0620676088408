/*
 * Wraps an optional list of RechargeResultsItem from a Gson-mapped response and makes it
 * Parcelable. writeToParcel and the parcel constructor share one layout, and each element goes
 * through RechargeResultsItem's own writeToParcel and CREATOR, so the item's field order must stay
 * in step with both.
 */
package bd.com.robi.redcube.model.recharge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeResult(
    @SerializedName("rechargeResults")
    val rechargeResults: ArrayList<RechargeResultsItem>? = null
) : Parcelable {
    // Null flag, then size and items, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<RechargeResultsItem>(size).apply {
                repeat(size) {
                    add(RechargeResultsItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rechargeResults == null) {
            parcel.writeInt(0)
        } else {
            // An empty list is written as 1 then 0, so it comes back as an empty list, not null.
            // Three items give 1, 3, then three item records.
            parcel.writeInt(1)
            parcel.writeInt(rechargeResults.size)
            for (item in rechargeResults) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeResult> {
        override fun createFromParcel(parcel: Parcel): RechargeResult {
            return RechargeResult(parcel)
        }

        override fun newArray(size: Int): Array<RechargeResult?> {
            return arrayOfNulls(size)
        }
    }

}
