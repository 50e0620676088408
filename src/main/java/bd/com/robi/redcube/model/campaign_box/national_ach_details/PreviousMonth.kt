/*
 * Holds the previous month's DataItem list, which unlike NextMonth may contain null entries. It
 * parcels the list as a list flag, a count, and then a flag plus a payload for each entry, and the
 * secondary constructor reverses this in the same order.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreviousMonth(

    @SerializedName("data")
    val data: List<DataItem?>? = null,
    ) : Parcelable {
    // Like the list itself, every item is preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each counted slot reads its own flag before deciding whether to read an item, so
            // null entries keep their positions in the list.
            if (parcel.readInt() == 0) null else DataItem.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                // A null entry writes only its 0 flag; for example, [a, null] becomes 1, 2, 1, a's
                // payload, 0.
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviousMonth> {
        override fun createFromParcel(parcel: Parcel): PreviousMonth {
            return PreviousMonth(parcel)
        }

        override fun newArray(size: Int): Array<PreviousMonth?> {
            return arrayOfNulls(size)
        }
    }
}
