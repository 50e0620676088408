/*
 * Parcelable holder for one summary entry, with a value, an optional icon and color, and a title.
 * writeToParcel and CREATOR must handle the four strings in the same order.
 */
package bd.com.robi.redcube.ui.easy_plan.summary_data

import android.os.Parcel
import android.os.Parcelable

data class SummaryData(
    var value: String,
    var icon: String? = null,
    var color: String? = null,
    var title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(icon)
        parcel.writeString(color)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryData> {
        override fun createFromParcel(parcel: Parcel): SummaryData {
            // Reads the fields in the order writeToParcel wrote them. The !! on value and title
            // relies on both being non-null when they were written.
            return SummaryData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SummaryData?> {
            return arrayOfNulls(size)
        }
    }
}
