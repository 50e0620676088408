/*
 * A month name with its list of string values. Gson reads it from JSON, and it passes through a
 * Parcel as two writes that createFromParcel reads back in the same order.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("month_name")
    val monthName: String? = null,
    @SerializedName("month_data")
    val monthData: List<String>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(monthName)
        // writeStringList stores a null list as null, and createStringArrayList then returns null,
        // so no separate presence flag is written.
        dest.writeStringList(monthData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataItem> = Creator()
    }

    class Creator : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            return DataItem(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }
}
