/*
 * Holds an optional list of DataItem entries for the next month. It stores the list in a parcel as
 * a presence flag, a count and then each item in turn, and the secondary constructor rebuilds it
 * with List(size), calling DataItem.CREATOR once per slot.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextMonth(

    @SerializedName("data")
    val data: List<DataItem>? = null,

    ) : Parcelable {
    // An int flag marks whether the list is present, followed by its size and the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DataItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Items carry no per-item flag, so a two-item list writes 1, 2 and then both items, while an
     * empty list writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextMonth> {
        override fun createFromParcel(parcel: Parcel): NextMonth {
            return NextMonth(parcel)
        }

        override fun newArray(size: Int): Array<NextMonth?> {
            return arrayOfNulls(size)
        }
    }
}
